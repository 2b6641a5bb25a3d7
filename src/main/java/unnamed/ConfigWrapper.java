/*
 * Adapts a ConfigSource into a ConfigProvider by holding it in a public final field.
 */
package unnamed;

public final class ConfigWrapper implements ConfigProvider {
    public final ConfigSource source;

    public ConfigWrapper(ConfigSource source) {
        this.source = source;
    }
}
