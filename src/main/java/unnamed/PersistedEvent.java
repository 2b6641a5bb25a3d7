/*
 * Stores an event with its transport context and numeric id as an immutable value, with
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class PersistedEvent {
    public final long eventId;
    public final TransportContext transportContext;
    public final TransportEvent event;

    public PersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.eventId = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity shortcut, id, context and event must all match; transportContext and
        // event must be non-null, or equals throws NullPointerException.
        if (other == this) {
            return true;
        } else if (other instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) other;
            // Compare IDs
            if (this.eventId != that.eventId) {
                return false;
            }
            // Compare TransportContext
            if (!this.transportContext.equals(that.transportContext)) {
                return false;
            }
            // Compare event
            return this.event.equals(that.event);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fold the 64-bit eventId into 32 bits
        long idHighBits = this.eventId;
        long shiftedHigh = idHighBits >>> 32;
        // For example, eventId 0x100000002 shifts to 1 and XORs to 0x100000003, and the int cast
        // keeps 3; 3 ^ 1000003 is 1000000 before the first multiply.
        long xorSpread = idHighBits ^ shiftedHigh;

        long lowBits = xorSpread;
        int hash = (int) lowBits ^ 1000003;

        // Multiply by a prime to spread the bits
        int multiplier = 1000003;
        hash *= multiplier;

        // XOR with transport context hash
        hash ^= this.transportContext.hashCode();

        // Multiply again
        hash *= multiplier;

        // XOR with event hash
        hash ^= this.event.hashCode();

        // Uses the same three fields as equals, so equal events hash equally; int multiplication
        // wraps silently.
        return hash;
    }

    @Override
    public String toString() {
        // String.valueOf renders a null context or event as "null".
        String idStr = String.valueOf(this.eventId);
        String transportStr = String.valueOf(this.transportContext);
        String dataStr = String.valueOf(this.event);
        return "PersistedEvent{id=" + idStr + ", transportContext=" + transportStr + ", event=" + dataStr + "}";
    }
}
