/*
 * A Command value holding one int id. Equality and hash depend only on id, and toString renders it
 * as, for example, Close(id=3).
 */
package unnamed;

public final class CloseMessage extends Command {
    public final int id;

    public CloseMessage(int i) {
        this.id = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseMessage)) {
            return false;
        }
        return this.id == ((CloseMessage) obj).id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringUtils.wrapInt(this.id, "Close(id=", ")");
    }
}
