/*
 * Checks a downloaded or cached Config before it is used. Each listed URL field must be present
 * and must be an HTTP URL, while cloudURL is optional. Checks run in a fixed order and the first
 * failing field throws, so later fields are not examined. ConfigController.init runs this on a
 * restored config and discards the cache when it fails; applyConfig runs it only when asked to
 * validate.
 */
package com.elletec.networklayer.config;

import static com.elletec.networklayer.config.validate.Validations.requireHttpUrl;
import static com.elletec.networklayer.config.validate.Validations.requireNonNull;

import android.text.TextUtils;

import com.elletec.networklayer.config.validate.InvalidUrlException;
import com.elletec.networklayer.pojo.rtl.Config;

public class BackendConfigValidator {

  private final Config config;

  public BackendConfigValidator(Config config) {
    this.config = config;
  }

  /**
   * Each field gets requireNonNull before requireHttpUrl, so a missing value is reported with the
   * reason text given for that field.
   */
  public void validate() throws InvalidUrlException {
    requireNonNull(config.s4mBaseURL, "s4mBaseURL", "Needed to connect to the backend.");
    requireHttpUrl(config.s4mBaseURL, "s4mBaseURL");

    requireNonNull(config.legalNoticeURL, "legalNoticeURL", "Needed to display legal stuff.");
    requireHttpUrl(config.legalNoticeURL, "legalNoticeURL");

    requireNonNull(config.disclaimerURL, "disclaimerURL", "Needed to display a liability disclaimer.");
    requireHttpUrl(config.disclaimerURL, "disclaimerURL");

    requireNonNull(config.shareVideoURL, "shareVideoURL", "Needed for video sharing.");
    requireHttpUrl(config.shareVideoURL, "shareVideoURL");

    requireNonNull(config.CoverURL, "CoverURL", "Needed to download normal res cover images.");
    requireHttpUrl(config.CoverURL, "CoverURL");

    requireNonNull(config.hrCoverURL, "hrCoverURL", "Needed to download high res cover images.");
    requireHttpUrl(config.hrCoverURL, "hrCoverURL");

    requireNonNull(config.ScreenshotUrl, "ScreenshotUrl", "Needed to download normal res cover images.");
    requireHttpUrl(config.ScreenshotUrl, "ScreenshotUrl");

    requireNonNull(config.HrScreenshotUrl, "HrScreenshotUrl", "Needed to download high res cover images.");
    requireHttpUrl(config.HrScreenshotUrl, "HrScreenshotUrl");

    requireNonNull(config.SitestatDisplayURL, "SitestatDisplayURL", "Needed for comScore analytics.");
    requireHttpUrl(config.SitestatDisplayURL, "SitestatDisplayURL");

    requireNonNull(config.LAURL, "LAURL", "Needed to download play ready license information.");
    requireHttpUrl(config.LAURL, "LAURL");

    requireNonNull(config.FeedbackURL, "FeedbackURL", "Needed to refer users to our feedback form.");
    requireHttpUrl(config.FeedbackURL, "FeedbackURL");

    requireNonNull(config.TermsUrl, "TermsUrl", "Needed to show first-time users to our EULA.");
    requireHttpUrl(config.TermsUrl, "TermsUrl");

    // TextUtils.isEmpty is true for both null and "", so a missing or blank cloudURL is accepted
    // and only a non-empty one must be an HTTP URL.
    if (!TextUtils.isEmpty(config.cloudURL)) {
      requireHttpUrl(config.cloudURL, "cloudURL");
    }
  }

}
