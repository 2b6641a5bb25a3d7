/*
 * Restarts location tracking after the device boots, but only when the stored preferences say the
 * manager was started. verifyBootReceiverDeclared checks that the manifest declares this receiver
 * and requests RECEIVE_BOOT_COMPLETED, and throws IllegalStateException otherwise.
 * LocationManager.checkManifest runs it together with the other component checks.
 */
package nl.elletec.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * The location boot completed broadcast receiver starts the location manager after the device has
 * booted.
 * <p>
 * The location manager will only start if it has been started before.
 */
public final class LocationBootCompletedBroadcastReceiver extends BroadcastReceiver {

  /**
   * Both checks read one PackageInfo fetched with receivers and permissions. The receiver check
   * runs first, so a missing receiver is reported even when the permission is missing too.
   */
  static void verifyBootReceiverDeclared(Context context) {
    try {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_RECEIVERS | PackageManager.GET_PERMISSIONS);

      String name = LocationBootCompletedBroadcastReceiver.class.getCanonicalName();

      boolean found = false;
      // A null array means nothing is declared, and it counts as not found instead of causing a
      // NullPointerException.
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

      // Reset so that the permission search starts fresh after the receiver was found.
      found = false;
      String permission = "android.permission.RECEIVE_BOOT_COMPLETED";
      if (packageInfo.requestedPermissions != null) {
        for (String requestedPermission : packageInfo.requestedPermissions) {
          if (requestedPermission.equals(permission)) {
            found = true;
            break;
          }
        }
      }
      if (!found) {
        throw new IllegalStateException("Permission not found: " + permission);
      }
    } catch (PackageManager.NameNotFoundException ex) {
      // Wrapped so that callers see IllegalStateException for every failure.
      throw new IllegalStateException("Package not found", ex);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    // Starting the location manager at bootup if previously started
    LocationPreferences prefs = new LocationPreferences(context);
    // A fresh LocationPreferences reads the stored started flag. start() only enqueues a start
    // job, so after a stop nothing is queued at boot.
    if (prefs.isStarted()) {
      LocationManager.getInstance(context).start();
    } else {
      Log.d("LocationBootCompleted", "Not starting location service at startup (stopped)");
    }
  }
}
