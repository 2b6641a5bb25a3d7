/*
 * Holds one string payload as an Atom whose getType returns the same fixed constant.
 */
package unnamed;

public final class TypedPayload implements Atom {
    public final String payload;

    @Override
    public final int getType() {
        return 1852994675;
    }

    public TypedPayload(String payload) {
        this.payload = payload;
    }

}
