/*
 * Chooses the process-wide FlagsService once, when the class is loaded. It scans candidate
 * implementations while StrictMode allows disk reads, takes the first and fails the at-most-one
 * check if another follows; with no candidate it creates a default FlagsService.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsLoader {
    public static final FlagsService flagsService;

    static {
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        FlagsService loaded = null;
        boolean found = false;
        try {
            Iterator<FlagsService> it;
            try {
                // The candidate list is an empty array, so hasNext is false and the default
                // FlagsService is chosen.
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                // A failure while building the iterator surfaces as ServiceConfigurationError,
                // keeping the cause.
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            if (it.hasNext()) {
                loaded = it.next();
                found = true;
                Checks.checkArgument("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            // The earlier policy is restored on every path, including an error thrown by the scan
            // or by checkArgument.
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
        // The default implementation is created only after the thread policy is restored.
        flagsService = found ? loaded : new FlagsService();
    }
}
