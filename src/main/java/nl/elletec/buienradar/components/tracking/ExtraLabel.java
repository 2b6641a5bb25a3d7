/*
 * Keys for the extra-label map that page tracking passes on to Adobe and comScore.
 */
package nl.elletec.buienradar.components.tracking;

public enum ExtraLabel {
    SETTING, CONTENT_ID
}
