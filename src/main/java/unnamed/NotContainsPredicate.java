/*
 * String predicate that is true when the string is absent from the lookup's values; both mode
 * branches give the same answer.
 */
package unnamed;

public final class NotContainsPredicate implements UnaryFunction {
    public final int mode;
    public final Lookup set;

    public NotContainsPredicate(Lookup set, int mode) {
        this.mode = mode;
        this.set = set;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Lookup lookup = this.set;
        String str = (String) obj;
        // true ^ contains negates the membership test; getClass() throws NullPointerException for
        // a null string first.
        if (i != 0) {
            str.getClass();
            return true ^ lookup.getValues().contains(str);
        }
        str.getClass();
        return true ^ lookup.getValues().contains(str);
    }
}
