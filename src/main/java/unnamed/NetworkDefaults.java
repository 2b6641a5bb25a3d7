/*
 * Groups fixed network settings as static constants: protocol, method, request mode, allowed TLS
 * versions, connection, retry and redirect limits, timeouts, intervals and a cache duration.
 */
package unnamed;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

public abstract class NetworkDefaults {
  public static final Protocol defaultProtocol = Protocol.HTTPS;
  public static final HttpMethod defaultMethod = HttpMethod.POST;
  public static final RequestMode defaultMode = RequestMode.Single;

  public static final EnumSet<TlsVersion> tlsVersions = EnumSet.of(TlsVersion.TLSv1_2);

  public static final int maxConnections = 25;

  public static final int maxRetries = 5;

  public static final int maxRedirects = 5;

  /**
   * Both timeouts are 40000 ms, that is 40 seconds.
   */
  public static final long connectTimeoutMs = 40000L;
  public static final long readTimeoutMs = 40000L;

  public static final int pingIntervalSeconds = 30;
  public static final int backoffSeconds = 15;

  public static final boolean enabled = true;
  public static final TimeUnit timeUnit = TimeUnit.SECONDS;
  /**
   * Computed once, when the class loads, from 30 days; its unit comes from Durations.of.
   */
  public static final long cacheDuration = Durations.of(30, DurationScale.DAYS);

  public static final long retryDelayMs = 1000L;
}
