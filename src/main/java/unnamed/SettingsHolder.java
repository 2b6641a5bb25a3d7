/*
 * Gives each holder its own new in-memory MemorySettings as its settings store.
 */
package unnamed;

public final class SettingsHolder extends SettingsHolderBase {
    public final SettingsStore settings;

    public SettingsHolder() {
        super();
        MemorySettings memorySettings = new MemorySettings();
        this.settings = memorySettings;
    }
}
