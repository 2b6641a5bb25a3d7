/*
 * Reacts to a connectivity broadcast by checking the current network. On a change of state it
 * builds a status intent with a message string and hands it to the LocalBroadcastManager instance.
 * The static flag MainApplication.swrveEnabled records whether the last check found a connection,
 * and it decides whether the back-online message is sent.
 */
package com.sytanex.Buienradar.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.utils.Connectivity;

public class ConnectionReceiver
  extends BroadcastReceiver
{
  public static final String TAG = ConnectionReceiver.class.getSimpleName();
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // Read before the branches, but its type and subtype are used only after isConnected has
    // passed.
    NetworkInfo networkInfo = Connectivity.getNetworkInfo(context);
    if (!Connectivity.isConnected(context))
    {
      Log.d(TAG, "No internet connection");
      MainApplication.swrveEnabled = false;
      Intent statusIntent = new Intent("com.sytanex.Buienradar.BROADCAST_INTERNET_CONNECTION_STATUS");
      statusIntent.putExtra("com.sytanex.Buienradar.BROADCAST_MESSAGE", context.getString(R.string.no_internet_alert));
      LocalBroadcastManager.getInstance(context).a(statusIntent);
    }
    else if (!Connectivity.isConnectionFast(networkInfo.getType(), networkInfo.getSubtype()))
    {
      Log.d(TAG, "Internet connection is slow");
      MainApplication.swrveEnabled = true;
      Intent statusIntent = new Intent("com.sytanex.Buienradar.BROADCAST_INTERNET_CONNECTION_STATUS");
      statusIntent.putExtra("com.sytanex.Buienradar.BROADCAST_MESSAGE", context.getString(R.string.slow_internet_alert));
      LocalBroadcastManager.getInstance(context).a(statusIntent);
    }
    else if (!MainApplication.swrveEnabled)
    {
      Log.d(TAG, "Back online");
      MainApplication.swrveEnabled = true;
      Intent statusIntent = new Intent("com.sytanex.Buienradar.BROADCAST_INTERNET_CONNECTION_STATUS");
      statusIntent.putExtra("com.sytanex.Buienradar.BROADCAST_MESSAGE", context.getString(R.string.internal_connection_found));
      LocalBroadcastManager.getInstance(context).a(statusIntent);
    }
  }
}
