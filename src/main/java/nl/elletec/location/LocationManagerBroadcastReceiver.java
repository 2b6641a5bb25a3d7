/*
 * Passes each broadcast it receives, unchanged, to LocationManagerJobIntentService as queued work.
 * verifyReceiverDeclared confirms the manifest lists this receiver and throws
 * IllegalStateException if it does not. LocationManager.checkManifest calls it alongside the other
 * component checks.
 */
package nl.elletec.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

/*
 * A broadcast receiver that starts any of the location manager intents as a job intent service.
 */
public class LocationManagerBroadcastReceiver extends BroadcastReceiver {

  static void verifyReceiverDeclared(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_RECEIVERS | PackageManager.GET_PERMISSIONS);

      String name = LocationManagerBroadcastReceiver.class.getCanonicalName();

      boolean found = false;
      // A null receivers array, which means none are declared, is treated as not found.
      if (packageInfo.receivers != null) {
        for (ActivityInfo receiver : packageInfo.receivers) {
          if (receiver.name.equals(name)) {
            found = true;
            break;
          }
        }
      }
      if (!found) {
        throw new IllegalStateException(
            String.format("Receiver not found: " + name));
      }
    } catch (PackageManager.NameNotFoundException ex) {
      throw new IllegalStateException("Package not found", ex);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    // Enqueue the work
    Log.d("LocationManagerReceiver", "Received intent: " + intent.toString());
    // Job id 1000 matches the id LocationManager uses for the same service, and JobIntentService
    // expects one id per service class. The whole intent, with its action and extras, is passed
    // through as is.
    JobIntentService.enqueueWork(context, LocationManagerJobIntentService.class, 1000,
        intent);
  }
}
