package com.valraro.tfgtmanalytics;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class AnalyticsSession {

  public static final String DATALAYER_SESSION_ID_KEY = "session_id";

  private long lastAccessTime = -1;
  private String sessionId;

  AnalyticsSession() {

  }

  /**
   * Returns the session id.
   *
   * @param sessionTimeoutInMinutes Session timeout in minutes.
   * @return Session id.
   */
  public String getId(long sessionTimeoutInMinutes) {
    // Check timeout
    long currentTime = System.currentTimeMillis();
    // A new id is made on first use, or when the gap since the last call exceeds the timeout.
    // Example: 30 minutes is 1,800,000 ms, so a gap of 1,800,001 ms gives a new id. Every call,
    // even one that keeps the id, resets the clock.
    if (currentTime - lastAccessTime > TimeUnit.MILLISECONDS.convert(sessionTimeoutInMinutes, TimeUnit.MINUTES) || sessionId == null || lastAccessTime == -1) {
      // Update session id
      sessionId = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
    }
    // Store last time
    lastAccessTime = currentTime;
    return sessionId;
  }

}
