/*
 * Seed-0 128-bit Murmur3 hash function; all instances equal each other and share the class's hash
 * code, and toString names the matching Hashing factory call.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3128Function extends BaseHashFunction implements Serializable {

  public static final int SEED;

  static {
    SEED = 0;
    // Reading the field makes sure HashDefaults is initialized.
    int unused = HashDefaults.value;
  }

  @Override
  public String toString() {
    return "Hashing.murmur3_128(0)";
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof Murmur3128Function;
  }

  @Override
  public int hashCode() {
    return Murmur3128Function.class.hashCode();
  }
}
