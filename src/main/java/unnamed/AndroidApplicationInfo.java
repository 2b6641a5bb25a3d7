/*
 * Holds an app's package name, version name, build version and process details, and combines them
 * with the device manufacturer for comparison and logging. The manufacturer is not stored: the
 * constructor, equals, hashCode and toString each read Build.MANUFACTURER when they run. equals
 * and hashCode cover every stored field, so two instances built from the same values compare
 * equal.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {

   public final String packageName;
   public final String versionName;
   public final String appBuildVersion;
   public final ProcessDetails currentProcessDetails;
   public final ArrayList appProcessDetails;

   public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
      String manufacturer = Build.MANUFACTURER;
      // versionName, appBuildVersion and the manufacturer must be non-null; packageName and both
      // process details are not checked here, though equals and hashCode call methods on them.
      versionName.getClass();
      appBuildVersion.getClass();
      manufacturer.getClass();
      this.packageName = packageName;
      this.versionName = versionName;
      this.appBuildVersion = appBuildVersion;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AndroidApplicationInfo) {
            AndroidApplicationInfo that = (AndroidApplicationInfo)other;
            // packageName is compared with equals on this instance, while the other strings go
            // through ObjectsUtil.areEqual.
            if(this.packageName.equals(that.packageName) && ObjectsUtil.areEqual(this.versionName, that.versionName) && ObjectsUtil.areEqual(this.appBuildVersion, that.appBuildVersion) && ObjectsUtil.areEqual(Build.MANUFACTURER, Build.MANUFACTURER) && this.currentProcessDetails.equals(that.currentProcessDetails) && this.appProcessDetails.equals(that.appProcessDetails)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      // Folds, with multiplier 31, the package name, then through combineHash the version name,
      // build version and manufacturer in that order, then the current process details and the app
      // process list.
      return this.appProcessDetails.hashCode() + (this.currentProcessDetails.hashCode() + StringUtils.combineHash(StringUtils.combineHash(StringUtils.combineHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER)) * 31;
   }

   public final String toString() {
      String packageName = this.packageName;
      String versionName = this.versionName;
      String appBuildVersion = this.appBuildVersion;
      String manufacturer = Build.MANUFACTURER;
      // String.valueOf renders null process details as "null" instead of throwing.
      String currentProcess = String.valueOf(this.currentProcessDetails);
      String appProcesses = String.valueOf(this.appProcessDetails);
      StringBuilder builder = new StringBuilder("AndroidApplicationInfo(packageName=");
      builder.append(packageName);
      builder.append(", versionName=");
      builder.append(versionName);
      builder.append(", appBuildVersion=");
      builder.append(appBuildVersion);
      builder.append(", deviceManufacturer=");
      builder.append(manufacturer);
      builder.append(", currentProcessDetails=");
      builder.append(currentProcess);
      builder.append(", appProcessDetails=");
      builder.append(appProcesses);
      builder.append(")");
      return builder.toString();
   }
}
