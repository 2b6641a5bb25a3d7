/*
 * Plain HashMap subtype that adds no fields or behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class KeyValueMap extends HashMap {
}
