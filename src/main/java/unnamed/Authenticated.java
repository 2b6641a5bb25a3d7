/*
 * Immutable value holding a user id, with equality, hashing and text based only on that id.
 */
package unnamed;

public final class Authenticated extends ValueBase {
    public final String userId;

    public Authenticated(String userId) {
        super();
        // A null id throws a NullPointerException here before it is stored, so hashCode can
        // dereference it without a check.
        userId.getClass();
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authenticated)) {
            return false;
        }
        Authenticated authenticated = (Authenticated) obj;
        if (!ObjectsUtil.equal(this.userId, authenticated.userId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Authenticated(userId=<id>).
        return StringUtils.concat("Authenticated(userId=", this.userId, ")");
    }
}
