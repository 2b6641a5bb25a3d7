/*
 * Value object naming a backend, optional extras bytes and a priority. builder() returns an
 * EventBuilder preset to DEFAULT priority. withPriority copies the backend name and extras into a
 * fresh builder with the new priority. Equality and hashing compare extras by content, not by
 * reference.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

  public final String backendName;
  public final byte[] extras;
  public final Priority priority;

  public TransportContext(String backendName, byte[] extras, Priority priority) {
    this.backendName = backendName;
    this.extras = extras;
    this.priority = priority;
  }

  public static EventBuilder builder() {
    EventBuilder builder = new EventBuilder(21, false);
    builder.priority = Priority.DEFAULT;
    return builder;
  }

  public final TransportContext withPriority(Priority priority) {
    EventBuilder builder = builder();
    builder.setBackendName(backendName);
    // A null priority goes to throwNullPointer; return null is reached only if that call returns.
    if (priority != null) {
      builder.priority = priority;
      builder.extras = extras;
      return builder.build();
    }
    KeyManagerAdapter.throwNullPointer("Null priority");
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportContext) {
      TransportContext that = (TransportContext) o;
      // Arrays.equals compares contents and treats two null arrays as equal.
      if (backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority.equals(that.priority)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Example: ((backend hash ^ 1000003) * 1000003 ^ extras hash) * 1000003, then XOR with the
    // priority hash; Arrays.hashCode(null) is 0.
    int h = ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003;
    return priority.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    byte[] extras = this.extras;
    // Null extras print as empty text; otherwise they are Base64 without line breaks.
    String encodedExtras = extras == null ? "" : Base64.encodeToString(extras, Base64.NO_WRAP);
    return TextUtil.finish(
        new StringBuilder("TransportContext(").append(backendName).append(", ").append(priority).append(", "),
        encodedExtras, ")");
  }
}
