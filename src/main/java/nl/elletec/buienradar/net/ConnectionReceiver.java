/*
 * Reacts to connectivity broadcasts and passes the online state on to in-process listeners through
 * LocalBroadcastManager. The connected flag remembers whether an offline state was reported. Going
 * offline is announced every time, while coming back online is announced once per offline spell.
 */
package nl.elletec.buienradar.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;

public class ConnectionReceiver extends BroadcastReceiver {

    public static final String BROADCAST_INTERNET_CONNECTION_STATUS = "BroadcastInternetConnectionStatus";
    public static final String EXTRA_INTERNET_CONNECTION_STATUS = "BroadcastInternetConnectionStatus";

    /**
     * Starts true, so an online event before any offline one sends nothing; only an earlier
     * offline event arms the reconnect broadcast.
     */
    private boolean connected = true;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isOnline = isOnline(getNetworkInfo(context));
        // Offline is broadcast on every call, including repeated offline events in a row.
        if (!isOnline) {
            connected = false;

            final Intent broadcast = new Intent(BROADCAST_INTERNET_CONNECTION_STATUS);
            broadcast.putExtra(EXTRA_INTERNET_CONNECTION_STATUS, false);
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
        } else {
            if (!connected) {
                connected = true;

                final Intent broadcast = new Intent(BROADCAST_INTERNET_CONNECTION_STATUS);
                broadcast.putExtra(EXTRA_INTERNET_CONNECTION_STATUS, true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadcast);
            }
        }
    }

    private NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    private boolean isOnline(NetworkInfo netInfo) {
        // No active network (a null NetworkInfo) counts as offline, as does a network that exists
        // but is not connected.
        return netInfo != null && netInfo.isConnected();
    }
}
