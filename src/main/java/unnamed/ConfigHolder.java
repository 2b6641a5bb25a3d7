/*
 * Holds one mutable ConfigData reference, which starts out null.
 */
package unnamed;

public final class ConfigHolder {
    public ConfigData config;
}
