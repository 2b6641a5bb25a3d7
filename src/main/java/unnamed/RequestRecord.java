/*
 * Immutable holder pairing a recorded request with a tag and a long time value, all supplied by
 * the caller and stored unchanged.
 */
package unnamed;

public final class RequestRecord {

  public final RecordedRequest request;

  public final String tag;

  public final long timestampMillis;

  public RequestRecord(RecordedRequest builder,
      String tag,
      long now) {
    this.request = builder;
    this.tag = tag;
    this.timestampMillis = now;
  }
}
