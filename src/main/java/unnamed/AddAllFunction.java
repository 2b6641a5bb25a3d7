/*
 * Holds one of two deferred actions, chosen by the constructor, and applies it to the argument
 * passed to invoke. The Collection constructor sets kind 1, which inserts the stored elements into
 * the given list at index; the other constructor sets kind 0, which hands its source, index and
 * argument to F.d.
 */
package unnamed;

import com.bitmovin.player.core.ads.F;

import java.util.Collection;
import java.util.List;

public final class AddAllFunction implements Function1 {
    public final int index;
    public final Object payload;
    public final int kind;

    public AddAllFunction(int index, Collection elements) {
        this.kind = 1;
        this.index = index;
        this.payload = elements;
    }

    public AddAllFunction(com.bitmovin.player.core.a.e source, int index) {
        this.kind = 0;
        this.payload = source;
        this.index = index;
    }

    @Override
    public Object invoke(Object object) {
        switch (kind) {
            case 0: {
                com.bitmovin.player.core.a.e source = (com.bitmovin.player.core.a.e) payload;
                int offset = index;
                com.bitmovin.player.core.f.f value = (com.bitmovin.player.core.f.f) object;
                return F.d(source, offset, value);
            }
            default: {
                List list = (List) object;
                Collection collection = (Collection) payload;
                int offset = index;
                // Inserts at offset and shifts later elements right; returns true only if the list
                // changed, and the List contract throws IndexOutOfBoundsException when offset is
                // outside 0..size.
                return list.addAll(offset, collection);
            }
        }
    }
}
