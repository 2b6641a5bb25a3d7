/*
 * Keeps a list of Label entries, each tying one key across comscore, adobe, dfp and streamsense
 * fields to a value, plus an S4m season key. Three lookups scan the list in order for the first
 * label whose matching field equals the given key.
 */
package nl.elletec.buienradar.pojo.api;

import android.support.annotation.NonNull;

import java.util.List;

public class ComScoreInfo {

    private List<Label> labels;

    public S4m s4m;

    /**
     * Returns null when labels is null or no label matches.
     */
    public Label getAdobeLabel(@NonNull String adobeLabel) {
        if (labels != null) {
            for (final Label label : labels) {
                if (adobeLabel.equals(label.adobe)) {
                    return label;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other two lookups, a miss here yields a new label carrying the given id and an
     * empty value instead of null.
     */
    public Label getComscoreLabel(@NonNull String comScoreId) {
        if (labels != null) {
            for (final Label label : labels) {
                if (comScoreId.equals(label.comscore)) {
                    return label;
                }
            }
        }

        return Label.newEmptyComscoreLabel(comScoreId);
    }

    public Label getDfpLabel(@NonNull String dfpKey) {
        if (labels != null) {
            for (final Label label : labels) {
                if (dfpKey.equals(label.dfp)) {
                    return label;
                }
            }
        }
        return null;
    }

    public static class Label {
        public String comscore;
        public String adobe;
        public String dfp;
        public String streamsense;
        public String value = "";

        public static Label newEmptyComscoreLabel(String comScoreId) {
            Label label = new Label();
            label.comscore = comScoreId;
            label.value = "";
            return label;
        }
    }

    public static class S4m {
        public String season_key;
    }
}
