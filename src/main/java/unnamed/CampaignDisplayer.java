/*
 * Decides whether a campaign form may be shown under a per-day display limit and, if so, attaches
 * a CampaignFragment to the host activity. show() reads the limit from the targeting rules of the
 * held campaigns and checks it against the date and count kept in the "app_prefs" shared
 * preferences. It then records the campaign ID in the shared CampaignState and refuses to add a
 * fragment when one with the banner tag is already present. With the initial empty rule list no
 * limit applies, and without a host nothing is shown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.lorrovia.sdk.ubform.Logger$Companion;
import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel;
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class CampaignDisplayer {

  public final CampaignConfig campaignConfig;

  public final CampaignState campaignState;

  public final String campaignId;

  public final boolean playStoreInfo;

  /**
   * Campaigns scanned by show(); starts as an empty list, which means no daily limit.
   */
  public List targetingRules;

  /**
   * Weak, so the displayer does not keep the host activity alive; while null or cleared, show()
   * returns false.
   */
  public WeakReference hostReference;

  public CampaignDisplayer(ResourceNames nameResolver, CampaignConfig campaignConfig,
      CampaignState campaignState, String campaignId, boolean playStoreInfo) {
    // getClass() on each argument throws NullPointerException for null.
    campaignConfig.getClass();
    campaignState.getClass();
    this.campaignConfig = campaignConfig;
    this.campaignState = campaignState;
    this.campaignId = campaignId;
    this.playStoreInfo = playStoreInfo;
    this.targetingRules = EmptyItemList.INSTANCE;
  }

  public final boolean show(FormModel model, String targetCampaignId, Context context) {
    model.getClass();
    targetCampaignId.getClass();
    context.getClass();
    Iterator iterator = ((Iterable) this.targetingRules).iterator();
    Object existingBanner;
    Integer dailyLimit;
    // the first active campaign with a ":smk_spd:" rule defines the daily limit
    do {
      boolean hasNext = iterator.hasNext();
      existingBanner = null;
      if (!hasNext) {
        dailyLimit = null;
        break;
      }
      Campaign campaign = (Campaign) iterator.next();
      TargetingOptionsModel targetingOptions = campaign.targetingOptions;
      if (targetingOptions != null) {
        AbstractNode abstractNode = targetingOptions.h;
        if (!ObjectUtils.isEqual(campaign.status, "inactive")) {
          ArrayList rules = Campaign.collectRules(abstractNode);
          // Rules are walked from last to first, so when a campaign has several ":smk_spd:" rules
          // the last one supplies the limit.
          ListIterator rulesIterator = rules.listIterator(rules.size());
          Object candidate;
          do {
            if (!rulesIterator.hasPrevious()) {
              candidate = null;
              break;
            }
            candidate = rulesIterator.previous();
          } while (!((String) ((TargetingRule) candidate).ruleValue.key).equalsIgnoreCase(":smk_spd:"));
          TargetingRule targetingRule = (TargetingRule) candidate;
          if (targetingRule != null) {
            RuleValue ruleValue = targetingRule.ruleValue;
            if (ruleValue != null) {
              // A non-null parsed value ends the outer loop; a null one sends the scan on to the
              // next campaign.
              dailyLimit = StringPrefixUtils.toIntOrNull((String) ruleValue.value);
              continue;
            }
          }
        }
      }
      dailyLimit = null;
    } while (dailyLimit == null);
    Logger$Companion logger = LoggerHolder.logger;
    logger.logInfo("daily limit is: " + dailyLimit);
    SharedPreferences prefs = context.getSharedPreferences("app_prefs", 0);
    // Without a limit, the stored date is cleared and the count is set to -1, and that -1 is what
    // gets passed on as SURVEYS_PER_DAY below.
    if (dailyLimit == null) {
      logger.logInfo("smkspd is not set or campaign is inactive, hence no daily limit");
      prefs.getClass();
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("CAMPAIGN_SHOWN_DATE", null);
      editor.putInt("SURVEYS_DISPLAYED", -1);
      editor.apply();
    } else {
      String shownDate = prefs.getString("CAMPAIGN_SHOWN_DATE", null);
      int surveysDisplayedToday = prefs.getInt("SURVEYS_DISPLAYED", 0);
      // Blocks only when the stored date is today and the limit is not -1. For example, a limit of
      // 3 with 3 shown today returns false, while 2 shown, or a date from another day, lets the
      // campaign through.
      if ((shownDate != null) && (shownDate.equalsIgnoreCase(Dates.today()))
          && dailyLimit.intValue() != -1 && dailyLimit.intValue() <= surveysDisplayedToday) {
        logger.logInfo("Daily limit reached, won't show campaign");
        logger.logInfo("Campaign should not be displayed based on daily limit or last shown date");
        return false;
      }
    }
    // Set before the host check, so the ID is recorded even when show() later returns false.
    CampaignState state = this.campaignState;
    state.getClass();
    state.currentCampaignId = targetCampaignId;
    int cameraDistance = context.getSharedPreferences("app_prefs", 0).getInt("SURVEYS_DISPLAYED", 0);
    CampaignFragment fragment = new CampaignFragment();
    fragment.displayer = this;
    Bundle b = new Bundle();
    b.putString("campaign ID", targetCampaignId);
    b.putBoolean("playstore info", playStoreInfo);
    b.putParcelable("form model", model);
    b.putInt("SURVEYS_PER_DAY", cameraDistance);
    fragment.applyArguments(b);
    WeakReference ref = hostReference;
    if (ref != null) {
      HostActivity host = (HostActivity) ref.get();
      if (host != null) {
        List fl = host.fragmentManager.listFragments();
        fl.getClass();
        // Any fragment carrying the banner tag counts as already showing, so a second one is not
        // added.
        for (Object element : fl) {
          if (ObjectUtils.isEqual(((ScreenFragment) element).tag, "LORROVIA_CAMPAIGN_BANNER_FRAGMENT_TAG")) {
            existingBanner = element;
            break;
          }
        }
        if (existingBanner != null) {
          return false;
        }
        LoggerHolder.logger.logInfo("Fragment not present, we can show it");
        fragment.showIn(host);
        return true;
      }
    }
    return false;
  }
}
