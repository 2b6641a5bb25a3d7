package nl.elletec.buienradar.pojo.api;

/**
 * Result for a key validation call
 */
public class ValidateResult {

    /**
     * expires stays the raw string as received.
     */
    public boolean valid;
    public String key;
    public String expires;
}
