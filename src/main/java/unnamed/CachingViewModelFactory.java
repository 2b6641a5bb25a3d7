/*
 * Routes view-model creation by class. Classes present in the overrides store go to a
 * HiltViewModelFactory helper, and all other classes go to the fallback factory.
 */
package unnamed;

public final class CachingViewModelFactory implements ViewModelFactory {
    public static final FirebaseTrackerUtils DEFAULT_INSTANCE;
    public final HiltViewModelFactory creationHelper;
    public final ViewModelFactory fallbackFactory;
    public final ViewModelStore overrides;

    static {
        DEFAULT_INSTANCE = new FirebaseTrackerUtils();
    }

    public CachingViewModelFactory(ViewModelStore viewModelStore, ViewModelFactory viewModelFactory, CreationParams creationParams) {
        this.overrides = viewModelStore;
        this.fallbackFactory = viewModelFactory;
        this.creationHelper = new HiltViewModelFactory(creationParams, 1);
    }

    @Override
    public final ViewModelBase create(Class cls) {
        // Override classes cannot be built by the create that takes no extras. It reports the
        // error through Unsupported.error and returns null if that call returns.
        if (this.overrides.containsKey(cls)) {
            Unsupported.error("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            return null;
        }
        return this.fallbackFactory.create(cls);
    }

    @Override
    public final ViewModelBase create(Class cls, CopyOnAccessMap copyOnAccessMap) {
        // With extras present, the same map is passed either to the helper (for override classes)
        // or to the fallback.
        return this.overrides.containsKey(cls) ? this.creationHelper.create(cls, copyOnAccessMap) : this.fallbackFactory.create(cls, copyOnAccessMap);
    }
}
