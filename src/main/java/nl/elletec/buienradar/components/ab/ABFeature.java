package nl.elletec.buienradar.components.ab;

public enum ABFeature {
    ;

    /**
     * The feature key as known by the Tag Manager container
     */
    private String key;

    /**
     * Key passed to Container.getBoolean by ABTestController.isFeatureEnabled.
     */
    public String getKey() {
        return key;
    }
}
