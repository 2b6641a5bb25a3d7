package com.valraro.tfgtmanalytics;

/**
 * getValue() is called on every pushed event, so it may return a changing value. The key is used
 * exactly as given in the dataLayer map.
 */
public abstract class AnalyticsDefaultValue {

  private String key;

  /**
   * Defines a default value that must be triggered with every event.
   *
   * Example:
   * Analytics.get().setDefaultValues(
   *   new AnalyticsDefaultValue("environment") { @Override public Object getValue() { return BuildConfig.DEBUG ? "development" : "production"; } },
   *   new AnalyticsDefaultValue("version") { @Override public Object getValue() { return BuildConfig.VERSION; } }
   * );
   *
   * Use this for keys like version, environment, etc.
   *
   * @param key Default value key.
   */
  public AnalyticsDefaultValue(String key) {
    this.key = key;
  }

  /**
   * Get the value key.
   * This is the same key that will be triggered in the dataLayer.push.
   *
   * @return Value key.
   */
  public String getKey() {
    return key;
  }

  /**
   * Get your dynamically changing value.
   *
   * @return Value.
   */
  public abstract Object getValue();

}
