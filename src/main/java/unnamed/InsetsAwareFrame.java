/*
 * Inset builder that forwards each inset, with its type converted to the platform form, into the
 * inherited platformBuilder.
 */
package unnamed;

public class InsetsAwareFrame extends BaseInsetsBuilder {
	public InsetsAwareFrame() {
	}

	@Override
	public void applyInsets(int i, oy4 insets) {
		platformBuilder.setInsets(InsetsTypes.toPlatformType(i), insets.asPlatform());
	}

	public InsetsAwareFrame(InsetsSnapshot snapshot) {
		super(snapshot);
	}
}
