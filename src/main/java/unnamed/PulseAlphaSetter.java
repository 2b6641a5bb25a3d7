/*
 * Sets the alpha of an AlphaTarget from how far a ForecastRepository's progress lies from a fixed
 * offset, as a q44 callback that returns yma.a.
 */
package unnamed;

public final class PulseAlphaSetter implements q44 {
    public final int kind;
    public final ForecastRepository source;
    public final int offset;

    public PulseAlphaSetter(ForecastRepository source, int offset, int i) {
        this.kind = i;
        this.source = source;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        yma unit = yma.a;
        int offset;
        ForecastRepository source;
        float clamp;
        switch (kind) {
            case 0:
                AlphaTarget animatableAlpha = (AlphaTarget) obj;
                offset = this.offset;
                source = this.source;
                // Every kind takes this same path. The distance |progress + position − offset|
                // goes to qb0.x with bounds 0 and 1, that result is subtracted from 1, and the
                // difference goes with 0.5 and 1 to nj9.T. For example, position 3, offset 2 and
                // progress 0.25 give a distance of 1.25.
                float progressBetweenAnchors = source.getPosition() - offset;
                animatableAlpha.getClass();
                clamp = 1.0f - qb0.x(Math.abs(source.getProgress() + progressBetweenAnchors), 0.0f, 1.0f);
                animatableAlpha.setAlpha(nj9.T(0.5f, 1.0f, clamp));
                return unit;
            default:
                AlphaTarget alphaTarget = (AlphaTarget) obj;
                offset = this.offset;
                source = this.source;
                float progressBetweenAnchors2 = source.getPosition() - offset;
                alphaTarget.getClass();
                clamp = 1.0f - qb0.x(Math.abs(source.getProgress() + progressBetweenAnchors2), 0.0f, 1.0f);
                alphaTarget.setAlpha(nj9.T(0.5f, 1.0f, clamp));
                return unit;
        }
    }
}
