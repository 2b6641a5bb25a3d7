/*
 * Builds logging messages for billing events and shortens exceptions for those messages. summarize
 * reduces an exception to its simple class name and message. createLogEvent fills a LogEvent from
 * an EventInfo and wraps it in a Payload. createPayload builds a PayloadEnvelope that holds only
 * an event type and a broadcast action. Each method catches its own failures, logs a warning under
 * the BillingLogger tag and returns null instead of throwing.
 */
package unnamed;

public abstract class BillingUtils {
  public static final int NONE;
  private static final int MAX_EXC_MSG_LEN = 40;

  static {
    NONE = 0;
    int statusCode = BillingBroadcastActions.statusCode;
  }

  /**
   * Returns null for a null exception. A missing message becomes empty, so an IOException with no
   * message gives "IOException:". Any result longer than 40 characters is cut to its first 40.
   */
  public static String summarize(final Exception ex) {
    if (ex == null) {
      return null;
    }
    try {
      final String simpleName = ex.getClass().getSimpleName();
      String str;
      if (ex.getMessage() == null) {
        str = "";
      } else {
        str = ex.getMessage();
      }
      final String s = simpleName + ":" + str;
      int level = BillingLog.level;
      if (s.length() > MAX_EXC_MSG_LEN) {
        return s.substring(0, MAX_EXC_MSG_LEN);
      }
      return s;
    } catch (final Throwable t) {
      BillingLog.warn("BillingLogger", t, "Unable to get truncated exception info");
      return null;
    }
  }

  public static Payload createLogEvent(final int n, final int n2, final EventInfo req, final String s, final BroadcastAction broadcastAction) {
    try {
      final LogEventBuilder builder = LogEvent.newBuilder();
      final int responseCode = req.responseCode;
      builder.copyOnWrite();
      LogEvent.setResponseCode((LogEvent)builder.instance, responseCode);
      final String debugMessage = req.debugMessage;
      builder.copyOnWrite();
      LogEvent.setDebugMessage((LogEvent)builder.instance, debugMessage);
      final int subResponseCode = req.subResponseCode;
      // Optional fields are set only when present: a zero sub-response code, a zero reason code
      // and a null info string are all left unset on the event.
      if (subResponseCode != 0) {
        builder.copyOnWrite();
        LogEvent.setSubResponseCode((LogEvent)builder.instance, subResponseCode);
      }
      if (n != 0) {
        builder.copyOnWrite();
        LogEvent.setReasonCode((LogEvent)builder.instance, n);
      }
      if (s != null) {
        builder.copyOnWrite();
        LogEvent.setAdditionalInfo((LogEvent)builder.instance, s);
      }
      final PayloadBuilder r = Payload.newBuilder();
      r.setLogEvent(builder);
      r.copyOnWrite();
      Payload.setEventType((Payload)r.instance, n2);
      // BROADCAST_ACTION_UNSPECIFIED is left unset. A null broadcastAction or a null req throws,
      // and the catch turns that into a null result.
      if (!broadcastAction.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
        r.copyOnWrite();
        Payload.setBroadcastAction((Payload)r.instance, broadcastAction);
      }
      return (Payload)r.build();
    } catch (final Throwable t) {
      BillingLog.warn("BillingLogger", t, "Unable to create logging payload");
      return null;
    }
  }

  public static PayloadEnvelope createPayload(final int n, final BroadcastAction broadcastAction) {
    try {
      final PayloadEnvelopeBuilder builder = PayloadEnvelope.newBuilder();
      builder.copyOnWrite();
      PayloadEnvelope.setEventType((PayloadEnvelope)builder.instance, n);
      if (!broadcastAction.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
        builder.copyOnWrite();
        PayloadEnvelope.setBroadcastAction((PayloadEnvelope)builder.instance, broadcastAction);
      }
      return (PayloadEnvelope)builder.build();
    } catch (final Exception ex) {
      BillingLog.warn("BillingLogger", ex, "Unable to create logging payload");
      return null;
    }
  }
}
