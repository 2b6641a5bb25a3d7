/*
 * Produces view models for a given model class, with the behaviour chosen by `kind`.
 */
package unnamed;

public final class DecoderFactory implements ViewModelFactory {
    public static final DecoderFactory DEFAULT = new DecoderFactory(0);
    public final int kind;

    public DecoderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ViewModelBase c(fj1 modelClass, cm6 extras) {
        switch (kind) {
            case 0:
                return ColorMathUtils.newInstanceOf(ComposeUiHelpers.toJavaClass(modelClass));
            default:
                return new rk8();
        }
    }
}
