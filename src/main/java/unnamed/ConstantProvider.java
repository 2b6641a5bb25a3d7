/*
 * Action whose invoke returns one of four fixed results chosen by kind; the four shared instances
 * cover kinds 0 to 3.
 */
package unnamed;

public final class ConstantProvider implements Action {
    public static final ConstantProvider FIXED_TIME = new ConstantProvider(0);
    public static final ConstantProvider ZERO_TIME = new ConstantProvider(1);
    public static final ConstantProvider NULL_PROVIDER = new ConstantProvider(2);
    public static final ConstantProvider UNIT_PROVIDER = new ConstantProvider(3);
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 wraps a color converted from a fixed packed int, 1 wraps ColorHolder.DEFAULT, 2
        // returns null, and 3 or any other kind returns yma.a.
        switch (kind) {
            case 0:
                return new ColorHolder(ColorSpaceConverter.fromInt(1308617531));
            case 1:
                return new ColorHolder(ColorHolder.DEFAULT);
            case 2:
                return null;
            default:
                return yma.a;
        }
    }
}
