/*
 * Keyframe carrying a mutable double value; copyFrom overwrites only that value and keeps this
 * keyframe's time, while copyAtTime builds a new keyframe at another time.
 */
package unnamed;

public final class DoubleKeyframe extends Keyframe {
    public double value;

    public DoubleKeyframe(long time, double value) {
        super(time);
        this.value = value;
    }

    @Override // unnamed.Keyframe
    public final void copyFrom(Keyframe keyframe) {
        keyframe.getClass();
        // Passing any other Keyframe subclass throws ClassCastException.
        this.value = ((DoubleKeyframe) keyframe).value;
    }

    @Override // unnamed.Keyframe
    public final Keyframe copyAtTime(long time) {
        return new DoubleKeyframe(time, this.value);
    }
}
