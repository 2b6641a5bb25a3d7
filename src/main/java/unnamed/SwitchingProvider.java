/*
 * Provider whose id selects what each get call newly builds. Id 0 combines a context, an app
 * config and a shared dependency into a MultiRoleHolder; any other id builds a ClientSession from
 * fixed settings plus objects read from the same three providers.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements ValueProvider {
    public final SourceProvider contextProvider;
    public final SourceProvider configProvider;
    public final ValueProvider dependencyProvider;
    public final int id;

    public SwitchingProvider(
            SourceProvider contextProvider,
            SourceProvider configProvider,
            ValueProvider dependencyProvider,
            int id) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dependencyProvider = dependencyProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // The third provider must be a SharedDependencyProvider for this branch, or the
                // cast throws.
                return new MultiRoleHolder((Context) contextProvider.get(), (AppConfig) configProvider.get(), (SharedDependency) ((SharedDependencyProvider) dependencyProvider).get(), 13);

            default:
                // Here the same three fields are cast to other provider types, so an instance only
                // works with providers that match its id.
                return new ClientSession(new ClientConfig(5), new ClientMode(2), (InputSource) ((InputSourceProvider) contextProvider).get(), (ClientSettings) ((ClientSettingsProvider) configProvider).get(), (FetchSession) ((ProcessorFactory) dependencyProvider).get());
        }
    }
}
