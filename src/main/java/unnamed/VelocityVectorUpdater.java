/*
 * Computes a velocity vector from a PhysicsModel, one component per index, and reuses a single
 * output ValueArray across calls.
 */
package unnamed;

public final class VelocityVectorUpdater {
    public final float scaleFactor;
    public final PhysicsModel physics;
    public ValueArray lastVector;
    public ValueArray velocityVector;
    public ValueArray tempVector;

    public VelocityVectorUpdater(PhysicsModel physics) {
        this.physics = physics;
        // Read once at construction and kept in a final field.
        this.scaleFactor = physics.getScaleFactor();
    }

    public final ValueArray computeVelocity(long durationNanos, ValueArray fromValue, ValueArray toValue) {
        // Only the first call's fromValue matters: its copy() result fixes the output array and
        // its size. Later calls ignore fromValue and overwrite that same instance, so a result
        // returned earlier changes too.
        if (this.velocityVector == null) {
            this.velocityVector = fromValue.copy();
        }

        ValueArray result = this.velocityVector;

        if (result == null) {
            ObjectsUtil.throwNullError("velocityVector");
            throw null;
        }

        int size = result.size();

        for (int i = 0; i < size; i++){
            result = this.velocityVector;

            if (result == null) {
                ObjectsUtil.throwNullError("velocityVector");
                throw null;
            }

            float value = toValue.getValue(i);

            // Each slot comes from physics.getVelocity on the matching toValue entry and the
            // duration, read at every index below the output's size.
            result.setValue(i, this.physics.getVelocity(value, durationNanos));
        }

        result = this.velocityVector;
        if (result == null) {
            ObjectsUtil.throwNullError("velocityVector");
            throw null;
        }

        return result;
    }
}
