/*
 * Keeps two shared instances, d with a false and c with a true, neither holding a Throwable; when
 * dbc.m is set, both stay null.
 */
package unnamed;

public final class rac {
    public static rac d;
    public static rac c;
    public final boolean a;
    public final Throwable b;

    static {
        if (dbc.m) {
            d = null;
            c = null;
        } else {
            d = new rac(false, null);
            c = new rac(true, null);
        }
    }

    public rac(boolean a, Throwable b) {
        this.a = a;
        this.b = b;
    }
}
