/*
 * Supplies ColorMapper objects: each get or newInstance call builds a fresh one, while create
 * returns one shared factory held by a lazily loaded holder class.
 */
package unnamed;

public final class AnInstanceFactory implements ValueFactory {

    @Override
    public ColorMapper get() {
        return newInstance();
    }

    public static AnInstanceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ColorMapper newInstance() {
        return new ColorMapper();
    }

    public static final class InstanceHolder {
        static final AnInstanceFactory INSTANCE = new AnInstanceFactory();

        private InstanceHolder() {}
    }
}
