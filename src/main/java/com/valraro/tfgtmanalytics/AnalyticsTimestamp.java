/*
 * Formats the current time as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, for example
 * 2010-09-03 16:16:12.
 */
package com.valraro.tfgtmanalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnalyticsTimestamp {

  public static final String DATALAYER_TIMESTAMP_KEY = "timestamp";

  private final SimpleDateFormat dateFormat;

  AnalyticsTimestamp() {
    // Locale.ROOT keeps the digits and format stable across device languages.
    dateFormat = new SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss", Locale.ROOT);
  }

  /**
   * Get a formatted timestamp.
   *
   * @return Timestamp, example: 2010-09-03 16:16:12.
   */
  public String getTimestamp() {
    return dateFormat.format(new Date());
  }

}
