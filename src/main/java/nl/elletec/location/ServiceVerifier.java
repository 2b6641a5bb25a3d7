/*
 * Looks up the app's own package together with its services and returns quietly when one of them
 * has the WorkManager job service's class name. Otherwise it throws IllegalStateException, and it
 * does the same when the package lookup fails.
 */
package nl.elletec.location;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

/**
 * Checks that the app's manifest declares WorkManager's job service, which runs the library's
 * networking work.
 */
final class ServiceVerifier {
  private static final String WORK_MANAGER_SERVICE = "androidx.work.impl.background.systemjob.SystemJobService";

  private ServiceVerifier() {
  }

  static void verifyServiceDeclared(Context context) {
    try {
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
      // services is null when the manifest declares no service, which also ends in the throw.
      if (info.services != null) {
        for (ServiceInfo service : info.services) {
          if (WORK_MANAGER_SERVICE.equals(service.name)) {
            return;
          }
        }
      }
      throw new IllegalStateException("Service not found: " + WORK_MANAGER_SERVICE);
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("Package not found", e);
    }
  }
}
