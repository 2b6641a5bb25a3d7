package nl.elletec.radargraph.ui.view.viewmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;
import nl.elletec.radargraph.domain.radar.usecases.HasGraph;

/**
 * Factory implementation for {@link ViewModeViewModel}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModeViewModel_Factory implements Factory<ViewModeViewModel> {
    /**
     * Service that will be inject
     */
    private final Provider<HasGraph> graphProvider;

    /**
     * Service that will be inject
     */
    private final Provider<RadarGraphPreferences> preferencesProvider;

    /**
     * Initializes an instance {@link ViewModeViewModel_Factory}
     *
     * @param graphProvider {@link HasGraph} service
     * @param preferencesProvider {@link RadarGraphPreferences} service
     */
    public ViewModeViewModel_Factory(Provider<HasGraph> graphProvider,
                                     Provider<RadarGraphPreferences> preferencesProvider) {
        // The providers are stored rather than resolved, so HasGraph and RadarGraphPreferences are
        // looked up only when get() runs.
        this.graphProvider = graphProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Creates a new factory by holding on an instance of this factory
     *
     * @param graphProvider {@link HasGraph} service
     * @param preferencesProvider {@link RadarGraphPreferences} service
     *
     * @return A new factory
     */
    public static ViewModeViewModel_Factory create(Provider<HasGraph> graphProvider,
                                                   Provider<RadarGraphPreferences> preferencesProvider) {
        // This factory holds providers, unlike the stateless ones, so each call to create returns
        // a new factory instead of a shared instance.
        return new ViewModeViewModel_Factory(graphProvider, preferencesProvider);
    }

    /**
     * Creates a new instance of ViewModeViewModel by calling constructor
     *
     * @param graph {@link HasGraph} service
     * @param preferences {@link RadarGraphPreferences} service
     *
     * @return A new instance of ViewModeViewModel initialized
     */
    public static ViewModeViewModel newInstance(HasGraph graph, RadarGraphPreferences preferences) {
        return new ViewModeViewModel(graph, preferences);
    }

    /**
     * Returns a new instance of ViewModeViewModel
     *
     * @return Get a new instance of ViewModeViewModel
     */
    @Override
    public ViewModeViewModel get() {
        // Both dependencies come from their providers on every call, graph first and then
        // preferences, matching the constructor order. Each call produces a new view model.
        return newInstance(graphProvider.get(), preferencesProvider.get());
    }
}
