/*
 * Resolves to whatever the wrapped ObservableState holds at the moment resolve is called, with no
 * caching.
 */
package unnamed;

public final class DynamicValueHolder implements Resolver {
    public final ObservableState state;

    public DynamicValueHolder(ObservableState state) {
        this.state = state;
    }

    @Override
    public final Object resolve(ResolveContext context) {
        return this.state.getValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Two holders are equal only when they wrap the very same state instance; hashCode
        // delegates to that state, which keeps equal holders hashing alike.
        return this.state == ((DynamicValueHolder) obj).state;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
