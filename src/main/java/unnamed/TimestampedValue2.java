/*
 * Stores one Object value alongside the long passed to the TimestampedValue constructor; copyFrom
 * takes another record's value, and copyWithNewTimestamp clones the value stamped with the current
 * snapshot's id.
 */
package unnamed;

public final class TimestampedValue2
extends TimestampedValue {
    public Object value;

    public TimestampedValue2(Object object, long l2) {
        super(l2);
        this.value = object;
    }

    @Override
    public final void copyFrom(TimestampedValue timestampedValue) {
        // getClass() throws NullPointerException on a null argument, and the cast then requires a
        // TimestampedValue2.
        timestampedValue.getClass();
        this.value = ((TimestampedValue2) timestampedValue).value;
    }

    @Override
    public final TimestampedValue copyWithNewTimestamp(long l2) {
        long currentId = Snapshots.current().getId();
        return new TimestampedValue2(this.value, currentId);
    }
}
