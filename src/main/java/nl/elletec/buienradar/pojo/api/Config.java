package nl.elletec.buienradar.pojo.api;

/**
 * Config for the Buienradar app.
 */
public class Config {

    /**
     * comscoreEnabled has no setter, so it stays false unless filled reflectively, for example by
     * Gson.
     */
    public Config() {
    }

    private boolean comscoreEnabled;

    public boolean isComscoreEnabled() {
        return comscoreEnabled;
    }

}
