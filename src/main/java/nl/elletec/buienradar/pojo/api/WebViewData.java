/*
 * Holds a key and a URI as a plain pair of strings.
 */
package nl.elletec.buienradar.pojo.api;

public class WebViewData {
    public String key;
    public String uri;
}
