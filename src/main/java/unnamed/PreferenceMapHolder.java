/*
 * Holds three values under keys 0, 1 and 2 and returns them in a new HashMap on each toMap call.
 * The no-argument constructor sets kind 0, where slots 1 and 2 hold Longs; the string constructor
 * sets kind 1 and fills Booleans parsed by LazyFactory.parseMap.
 */
package unnamed;

import java.util.HashMap;

public final class PreferenceMapHolder extends LazyFactory {

    public final int kind;
    public Long first;
    public Object second;
    public Object third;

    public PreferenceMapHolder() {

        this.kind = 0;
    }

    public final HashMap toMap() {int i = this.kind;

        switch (i) {
            case 0:HashMap hashMap = new HashMap();

                hashMap.put(0, this.first);
                // Casts throw ClassCastException if second or third holds another type.
                hashMap.put(1, (Long) this.second);
                hashMap.put(2, (Long) this.third);
                return hashMap;
            default:HashMap hashMap2 = new HashMap();

                hashMap2.put(0, this.first);
                hashMap2.put(1, (Boolean) this.second);
                hashMap2.put(2, (Boolean) this.third);
                return hashMap2;
        }
    }

    public PreferenceMapHolder(String str) {

        this.kind = 1;
        HashMap hashMap = LazyFactory.parseMap(str);
        // If parseMap returns null, all fields stay null and toMap returns three null values.
        if (hashMap != null) {
            this.first = (Long) hashMap.get(0);
            this.second = (Boolean) hashMap.get(1);
            this.third = (Boolean) hashMap.get(2);
        }
    }
}
