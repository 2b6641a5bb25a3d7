/*
 * Computes a dp offset as a new DpValue each time invoke runs, reading the base, ratio and extra
 * values lazily and picking one of three formulas from the expanded flag and the ratio check.
 */
package unnamed;

public final class DpSizeCalculator implements CompletionCallback {

	public final boolean expanded;
	public final boolean useRatio;
	public final LazyValue ratioDp;
	public final LazyValue baseDp;
	public final LazyValue extraDp;

	public DpSizeCalculator(boolean expanded, boolean useRatio, LazyValue ratioDp, LazyValue baseDp, LazyValue extraDp) {
		super();
		this.expanded = expanded;
		this.useRatio = useRatio;
		this.ratioDp = ratioDp;
		this.baseDp = baseDp;
		this.extraDp = extraDp;
	}

	@Override
	public final Object invoke() {
		float f;
		// Expanded with the ratio above 0.58, or with the ratio ignored, gives base*0.16.
		// Otherwise the result is base*0.16+extra-f2; for example collapsed, base 100 and extra 30
		// give 16+30-36=10.
		if (this.expanded && (!this.useRatio || ((DpValue) this.ratioDp.getValue()).value / ((DpValue) this.baseDp.getValue()).value > 0.58f)) {
			f = ((DpValue) this.baseDp.getValue()).value * 0.16f;
		} else {
			float f2;
			if (this.expanded) {
				f2 = ((DpValue) this.baseDp.getValue()).value * 0.42f;
			} else {
				f2 = (((DpValue) this.baseDp.getValue()).value * 0.16f) + 20.0f;
			}
			f = (((DpValue) this.baseDp.getValue()).value * 0.16f) + ((DpValue) this.extraDp.getValue()).value - f2;
		}
		return new DpValue(f);
	}

}
