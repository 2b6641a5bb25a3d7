/*
 * Gives the app a persistent installation id. The first call creates a file named INSTALLATION in
 * the app's files directory, holding an upper-cased random UUID, and later calls read it back. The
 * value is cached in a static field, so all instances share it and the file is read at most once
 * per process.
 */
package com.valraro.tfgtmanalytics;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;
import java.util.UUID;

public class AnalyticsInstallation {

  public static final String DATALAYER_INSTALL_ID_KEY = "install_id";

  /**
   * Static, so the cache is shared by every instance in the process.
   */
  private static String cachedId = null;

  AnalyticsInstallation() {

  }

  /**
   * Returns the installation id.
   *
   * @param context Application context.
   * @return Installation id.
   */
  public synchronized String getId(Context context) {
    if (AnalyticsInstallation.cachedId == null) {
      File installationFile = new File(context.getFilesDir(), "INSTALLATION");
      try {
        if (!installationFile.exists()) {
          writeNewInstallationId(installationFile);
        }
        AnalyticsInstallation.cachedId = readInstallationId(installationFile);
      } catch (Exception e) {
        // Any read or write failure is rethrown unchecked, so callers such as pushEvent fail
        // rather than send an empty id.
        throw new RuntimeException(e);
      }
    }
    return AnalyticsInstallation.cachedId;
  }

  private static String readInstallationId(File f) throws IOException {
    RandomAccessFile raf = new RandomAccessFile(f, "r");
    // The whole file is taken as the id, e.g. a 36-character UUID string, decoded with the
    // platform default charset.
    byte[] bytes = new byte[(int) raf.length()];
    raf.readFully(bytes);
    raf.close();
    return new String(bytes);
  }

  private static void writeNewInstallationId(File installation) throws IOException {
    FileOutputStream out = new FileOutputStream(installation);
    // Locale.ROOT keeps the upper-casing independent of the device language.
    String id = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    out.write(id.getBytes());
    out.close();
  }
}
