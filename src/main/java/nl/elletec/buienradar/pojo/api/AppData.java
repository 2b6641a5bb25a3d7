/*
 * Plain holder for app settings: update prompts and texts, the disabled state and its reason,
 * interstitial and umbrella flags, and whether A/B tests are on.
 */
package nl.elletec.buienradar.pojo.api;

public class AppData {

    public boolean custom_umbrella;
    public boolean show_update_once_per_version;
    public boolean interstitial;
    public boolean update_required;
    public boolean application_disabled;
    public String latest_version;
    public String update_text;
    public String update_button_text;
    public String update_url;
    public String disabled_reason;
    private Boolean abtest;

    /**
     * A missing abtest value counts as disabled.
     */
    public boolean areABTestsEnabled() {
        return abtest != null && abtest;
    }
}
