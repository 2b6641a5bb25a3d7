/*
 * Builds the key/value extras Bundle for an ad request. The constructor fills a fixed set of keys,
 * using "unknown" for values it cannot fill, and the chained setters then add or overwrite keys.
 * Because Bundle.putString replaces an existing key, the last call for a key wins. toBundle hands
 * out the builder's own Bundle.
 */
package nl.elletec.buienradar.utilities;

import android.os.Bundle;
import android.support.annotation.Nullable;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.pojo.api.ComScoreInfo;

public class AdExtrasBuilder {

    /**
     * One Bundle per builder. toBundle returns this same object without copying it, so later
     * setter calls also change a Bundle that was already handed out.
     */
    private final Bundle bundle = new Bundle();

    public AdExtrasBuilder (final String creative, final String pos) {

        final String device = BuienradarApplication.getInstance().isTablet() ? "tablet" : "phone";

        bundle.putString("ai", BuienradarApplication.getInstance().getAdId());
        bundle.putString("creative", creative);
        bundle.putString("pos", pos);
        bundle.putString("device", device);
        bundle.putString("os", "android");
        bundle.putString("context", "unknown");
        bundle.putString("uuid", "unknown");
        bundle.putString("s4mtag", "unknown");
        bundle.putString("appversion", "6.1.5");
        bundle.putString("bundleId", "com.sytanex.Buienradar");

        // Comscore fields
        bundle.putString("seizoen", "unknown");
        // These three defaults, like "seizoen", stay in place unless addComscoreInfo or
        // addComscoreInfoLabel later writes the same key.
        bundle.putString("neerslag", "unknown");
        bundle.putString("temp", "unknown");
        bundle.putString("wind", "unknown");

    }


    /**
     * A null argument leaves every default in place. A non-null info with a null s4m writes
     * "unknown" to "seizoen" again.
     */
    public AdExtrasBuilder addComscoreInfo(@Nullable final ComScoreInfo comScoreInfo) {
        if(comScoreInfo != null) {
            addComscoreInfoLabel(comScoreInfo.getDfpLabel("neerslag"));
            addComscoreInfoLabel(comScoreInfo.getDfpLabel("temp"));
            addComscoreInfoLabel(comScoreInfo.getDfpLabel("wind"));
        }

        if(comScoreInfo != null) {
            bundle.putString("seizoen", comScoreInfo.s4m != null ? comScoreInfo.s4m.season_key : "unknown");
        }

        return this;
    }

    public AdExtrasBuilder addComscoreInfoLabel(@Nullable final ComScoreInfo.Label label) {
        if(label != null) {
            // The key comes from label.dfp, not from the name passed to getDfpLabel, so a label
            // can write any key.
            bundle.putString(label.dfp, label.value);
        }

        return this;
    }

    public AdExtrasBuilder setCurrentLocation(final double[] currentLocation) {
        if(currentLocation == null) return this;
        // Any array whose length is not exactly two is ignored and no keys are added. For {52.1,
        // 5.2}, "lns" becomes "52.1" and "lew" becomes "5.2".
        if(currentLocation.length != 2) return this;

        bundle.putString("lns", String.valueOf(currentLocation[0]));
        bundle.putString("lew", String.valueOf(currentLocation[1]));

        return this;
    }

    public AdExtrasBuilder setRtlNav(final String rtlNav) {
        bundle.putString("nav", rtlNav);
        return this;
    }

    public AdExtrasBuilder setGraphIsFullscreen(final boolean isFullscreen) {

        bundle.putString("setting", isFullscreen ? "grafiek" : "radar");

        return this;
    }

    public Bundle toBundle() {
        return bundle;
    }
}
