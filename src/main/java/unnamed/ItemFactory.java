/*
 * Factory whose single shared instance lives in a lazily loaded holder class; get builds a new
 * RadarImageMapper on every call.
 */
package unnamed;

public final class ItemFactory implements InstanceFactory {

    public static ItemFactory create() {
        return Holder.INSTANCE;
    }

    public static RadarImageMapper newInstance() {
        return new RadarImageMapper();
    }

    @Override
    public RadarImageMapper get() {
        return newInstance();
    }

    public static final class Holder {
        static final ItemFactory INSTANCE = new ItemFactory();

        private Holder() {}
    }
}
