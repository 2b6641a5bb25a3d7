/*
 * Builds one of three objects on each get() call, chosen by caseId, with arg1 and arg2 cast to the
 * types that case expects. Case 0 sorts a component's dependencies by injection style and kind
 * into five read-only key sets. When the component publishes events, it also adds a
 * DataCollectionController dependency, then hands the resulting spec to the component's factory.
 * Case 1 builds a PersistenceHelper from a context and a key. Any other caseId builds a
 * DataCollectionConfig whose enabled flag comes from per-app shared preferences, else from
 * manifest meta-data, else defaults to true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentFactory3 implements Provider2 {
    /**
     * Only 0 and 1 have their own branches; every other value, negatives included, takes the
     * default branch.
     */
    public final int caseId;
    /**
     * The expected types of arg1 and arg2 depend on caseId, and a mismatch surfaces only as a
     * ClassCastException when get() runs.
     */
    public final Object arg1;
    public final Object arg2;

    public ComponentFactory3(final int caseId, final Object arg1, final Object arg2) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object get() {
        final int caseId = this.caseId;
        // Starts true so the default branch reports enabled when neither the preferences nor the
        // meta-data hold the key.
        boolean enabled = true;
        switch (caseId) {
            default: {
                final FirebaseAppHolder firebaseAppHolder = (FirebaseAppHolder)this.arg1;
                final Context context = (Context)this.arg2;
                final Object lock = FirebaseAppHolder.LOCK;
                final String name = firebaseAppHolder.getName();
                final DataCollectionController dataCollectionController = (DataCollectionController)firebaseAppHolder.container.get(DataCollectionController.class);
                final DataCollectionConfig dataCollectionConfig = new DataCollectionConfig();
                // Preferences are read from device-protected storage, which Android makes readable
                // before the user first unlocks the device.
                final Context deviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
                // The file name ends with the app name, so each named app instance keeps its own
                // stored setting.
                final SharedPreferences sharedPreferences = deviceProtectedStorageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(name), 0);
                // Checking contains first means the manifest fallback is consulted only when no
                // value was ever stored, not when false was stored.
                if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
                }
                else {
                    // Without a stored preference, fall back to the manifest meta-data.
                    try {
                        final PackageManager packageManager = deviceProtectedStorageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA; without it the returned
                            // metaData bundle would not be filled in.
                            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(deviceProtectedStorageContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                final BaseBundle metaData = applicationInfo.metaData;
                                // A missing bundle or key leaves enabled at its true default.
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    }
                    catch (PackageManager.NameNotFoundException ex) {}
                }
                dataCollectionConfig.enabled = enabled;
                return dataCollectionConfig;
            }
            case 1: {
                final Context context = (Context)this.arg1;
                final String persistenceKey = (String)this.arg2;
                return new PersistenceHelper(context, persistenceKey);
            }
            case 0: {
                final ComponentBuilder componentBuilder = (ComponentBuilder)this.arg1;
                final ComponentData componentData = (ComponentData)this.arg2;
                final ComponentCreator factory = componentData.factory;
                final ComponentSpec componentSpec = new ComponentSpec();
                // Hash sets collapse a key that appears in several dependencies into a single
                // entry.
                final HashSet directTypes = new HashSet<>();
                final HashSet providerTypes = new HashSet<>();
                final HashSet deferredTypes = new HashSet<>();
                final HashSet setTypes = new HashSet<>();
                final HashSet setProviderTypes = new HashSet<>();
                final Set dependencies = componentData.dependencies;
                final Set publishedEvents = componentData.publishedEvents;
                // Sort the dependency keys by injection and kind.
                for (final Dependency dependency : (Set<Dependency>)dependencies) {
                    final int injection = dependency.injection;
                    final int kind = dependency.kind;
                    final DependencyKey dependencyKey = dependency.key;
                    // Injection 0 sends kind 2 to setTypes and other kinds to directTypes.
                    // Injection 2 always goes to deferredTypes whatever the kind. Any other
                    // injection sends kind 2 to setProviderTypes and the rest to providerTypes;
                    // for example, injection 1 with kind 2 lands in setProviderTypes.
                    if (injection == 0) {
                        if (kind == 2) {
                            setTypes.add(dependencyKey);
                            continue;
                        }
                        directTypes.add(dependencyKey);
                        continue;
                    }
                    if (injection == 2) {
                        deferredTypes.add(dependencyKey);
                        continue;
                    }
                    if (kind == 2) {
                        setProviderTypes.add(dependencyKey);
                        continue;
                    }
                    providerTypes.add(dependencyKey);
                }
                // The component gets this direct dependency even if it never declared it, and the
                // set absorbs it if it already did.
                if (!publishedEvents.isEmpty()) {
                    directTypes.add(DependencyKey.of(DataCollectionController.class));
                }
                // The spec exposes read-only views, so any attempt by the factory to add or remove
                // keys throws UnsupportedOperationException.
                componentSpec.directTypes = Collections.unmodifiableSet(directTypes);
                componentSpec.providerTypes = Collections.unmodifiableSet(providerTypes);
                componentSpec.deferredTypes = Collections.unmodifiableSet(deferredTypes);
                componentSpec.setTypes = Collections.unmodifiableSet(setTypes);
                componentSpec.setProviderTypes = Collections.unmodifiableSet(setProviderTypes);
                componentSpec.delegate = componentBuilder;
                return factory.apply(componentSpec);
            }
        }
    }
}
