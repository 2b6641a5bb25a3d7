/*
 * Reads session settings from the application's manifest meta-data bundle, loaded once in the
 * constructor. Each getter returns null when its key is absent, and refresh does nothing because
 * the bundle never changes after construction.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

public final class ManifestMetadata implements ValueSource {
    public final Bundle metaData;

    public ManifestMetadata(Context context) {
        Bundle bundle;
        // context.getClass() fails at once on a null context.
        context.getClass();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            bundle = applicationInfo.metaData;
        } catch (Throwable thrown) {
            // A lookup failure such as NameNotFoundException is rethrown unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
        // When the app has no meta-data the bundle is null; falling back to Bundle.EMPTY lets the
        // getters skip null checks.
        this.metaData = bundle == null ? Bundle.EMPTY : bundle;
    }

    @Override
    public final Boolean getSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final TimeSpan getSessionRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds in an int, e.g. 1800 gives a TimeSpan of 1800
            // seconds.
            long value = PrimitiveDescriptors.toTimeSpan(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeSpanUnit.SECONDS);
            return new TimeSpan(value);
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
