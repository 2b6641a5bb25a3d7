/*
 * Random-access list type that can produce a mutable copy with a requested initial capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ArrayList2 extends List, RandomAccess {

	ArrayList2 mutableCopyWithCapacity(int initialCapacity);
}
