/*
 * Insets builder that maps each inset type to the platform type and hands it, converted, to the
 * base class's platformBuilder; both constructors defer to the base.
 */
package unnamed;

public class InsetsLayout extends InsetsBuilderBase {
    public InsetsLayout() {
        super();
    }

    @Override
    public void applyInsets(int type, InsetsValue insets) {
        this.platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
    }

    public InsetsLayout(CompatWindowInsets windowInsets) {
        super(windowInsets);
    }
}
