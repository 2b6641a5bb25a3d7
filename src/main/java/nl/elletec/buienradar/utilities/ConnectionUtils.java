/*
 * Answers connectivity questions from the system ConnectivityManager. Every check goes through
 * getActiveNetworkInfo, which yields null when either the service or the active network is
 * missing. That null makes each check return false.
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ConnectionUtils {

    private ConnectionUtils() {
        // Hidden constructor
    }

    @Nullable
    private static NetworkInfo getActiveNetworkInfo(@NonNull Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(@NonNull Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);

        // Counts a connecting network as connected. The Wi-Fi and mobile checks require a fully
        // connected network, so while connecting this returns true and both type checks return
        // false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static boolean isConnectedWifi(@NonNull Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);

        return activeNetwork != null && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isConnectedMobile(@NonNull Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);

        return activeNetwork != null && activeNetwork.isConnected()
                && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
