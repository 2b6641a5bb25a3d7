/*
 * Singleton value whose serializer is created on the first serializer() call through
 * CoroutineLaunches.lazy in publication mode. Any LorroviaScreen compares equal, and the hash and
 * string are fixed constants.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@Metadata2
public final class LorroviaScreen {
    public static final LorroviaScreen INSTANCE = new LorroviaScreen();
    public static final Serializer serializerLazy = CoroutineLaunches.lazy(LazyMode.PUBLICATION, new AlertSerializerFactory(14));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LorroviaScreen);
    }

    public final int hashCode() {
        return -516853183;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "LorroviaScreen";
    }
}
