/*
 * Composable body of three arguments: a state loader, the composer and change flags. It either
 * skips its group when the composer is skipping and the flags show no change, or emits
 * ComposeHelper.content for the loader.
 */
package unnamed;

public final class ComposableContent extends LambdaBase2 implements ComposeLambda2 {
	public static final ComposableContent INSTANCE = new ComposableContent(3);

	@Override
	public final Object invoke(Object p0, Object p1, Object p2) {
		StateLoader ext = (StateLoader) p0;
		Composer composer = (Composer) p1;
		int intValue = ((Number) p2).intValue();
		// Record whether the argument changed unless the caller already did.
		if ((intValue & 14) == 0) {
			intValue |= composer.changed(ext) ? 4 : 2;
		}
		if ((intValue & 91) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			ComposeHelper.content(ext, null, null, composer, intValue & 14, 6);
		}
		return Unit.INSTANCE;
	}

    public ComposableContent(int arity) {
        super(arity);
    }
}
