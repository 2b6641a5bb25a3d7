/*
 * Returns one of two values built from a context source, depending on providerId. With 0 it
 * returns the context's package name and rejects null. Any other id builds an EventDatabaseHelper
 * with the schema version and the database name "com.google.android.datatransport.events". The
 * source is asked for the context on every get call.
 */
package unnamed;

import android.content.Context;

public final class ProviderSwitch implements ValueFactory {

    public final int providerId;
    public final ValueSource contextProvider;

    public ProviderSwitch(ValueSource provider, int id) {
        this.providerId = id;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int providerId = this.providerId;
        ValueSource provider = this.contextProvider;
        switch (providerId) {
            case 0:
                Context context = (Context) provider.get();
                String packageName = context.getPackageName();
                // A null package name goes to a helper that raises the null-pointer error with
                // this message, so callers never receive null.
                if (packageName == null) {
                    KeyManagerAdapter.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            default:
                Context appContext = (Context) provider.get();
                // Boxing and then unboxing passes SCHEMA_VERSION through unchanged.
                Integer bufferSize = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
                // Each call builds a new helper, so callers get a fresh instance rather than a
                // shared one.
                return new EventDatabaseHelper(appContext, bufferSize.intValue(), "com.google.android.datatransport.events");
        }
    }
}
