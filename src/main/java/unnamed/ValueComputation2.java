/*
 * Computes one value per index from the owning scheduler's current state, so each instance is a
 * lazy accessor for one derived value.
 */
package unnamed;

public final class ValueComputation2 extends LambdaBase2 implements Action {
    public final int index;
    public final Scheduler owner;

    public ValueComputation2(Scheduler scheduler, int index) {
        super(0);
        this.index = index;
        this.owner = scheduler;
    }

    @Override
    public final Object invoke() {
        Object result;
        float fraction;
        int i = this.index;
        Scheduler scheduler = this.owner;
        switch (i) {
            // Indices 0 and 1 return the scheduler's `d()` result, and index 1 pairs it with `h`'s
            // current value.
            case 0:
                return scheduler.d();
            case 1:
                return new QueryParam(scheduler.d(), scheduler.h.getValue());
            case 2:
                // A non-null `l` wins outright. With no target from `j.h()`, the current `g` value
                // is used. Otherwise, when the current position differs from the target,
                // `positions.b` looks for the closest entry in the direction of travel, and the
                // current value is kept if nothing is found.
                Object value = scheduler.l.getValue();
                if (value == null) {
                    float target = scheduler.j.h();
                    if (Float.isNaN(target)) {
                        value = scheduler.g.getValue();
                    } else {
                        Object currentValue = scheduler.g.getValue();
                        iy5 positions = scheduler.d();
                        float currentPosition = positions.c(currentValue);
                        if (currentPosition != target && !Float.isNaN(currentPosition)) {
                            Object closest = positions.b(target, target - currentPosition > 0.0f);
                            if (closest != null) {
                                return closest;
                            }
                        }
                        return currentValue;
                    }
                }
                return value;
            case 3:
                // The fraction of the way from `g`'s position to `i`'s position. With positions 0
                // and 200 and `f()` at 50, this gives 0.25. A near-zero or NaN distance yields 1,
                // and results within 1e-6 of either end snap to 0 or 1.
                float startPosition = scheduler.d().c(scheduler.g.getValue());
                float endPosition = scheduler.d().c(scheduler.i.getValue());
                float distance = endPosition - startPosition;
                if (Math.abs(distance) <= 1.0E-6f || Float.isNaN(distance)) {
                    return Float.valueOf(1.0f);
                }
                float rawFraction = (scheduler.f() - startPosition) / distance;
                if (rawFraction < 1.0E-6f) {
                    fraction = 0.0f;
                } else if (rawFraction > 0.999999f) {
                    fraction = 1.0f;
                } else {
                    fraction = rawFraction;
                }
                return Float.valueOf(fraction);
            // Any other index returns a pending `l` value when one exists. Otherwise it returns
            // `g`'s value, or, when `j.h()` gives an offset, `c(offset, 0, current)`.
            default:
                Object pending = scheduler.l.getValue();
                if (pending == null) {
                    float offset = scheduler.j.h();
                    if (Float.isNaN(offset)) {
                        result = scheduler.g.getValue();
                    } else {
                        result = scheduler.c(offset, 0.0f, scheduler.g.getValue());
                    }
                    return result;
                }
                return pending;
        }
    }
}
