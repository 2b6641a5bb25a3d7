/*
 * Carries a teaser flag together with its teaser text and full body text.
 */
package nl.elletec.buienradar.pojo.api;

public class BackendInfo {

    public boolean showteaser;
    public String teasertext;
    public String body;
}
