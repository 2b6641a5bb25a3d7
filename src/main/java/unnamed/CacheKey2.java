/*
 * Key type whose equals defers to BaseKey, but only when the other object is also a CacheKey2.
 */
package unnamed;

public final class CacheKey2 extends BaseKey {
    public static CacheKey2 EMPTY;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey2) {
            return super.equals(obj);
        }
        return false;
    }
}
