/*
 * Value holder for a list of articles; equality, hash and string form all come from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class WeerzineTips {
    public final ArrayList articles;

    public WeerzineTips(ArrayList arrayList) {
        this.articles = arrayList;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Equal only to another WeerzineTips whose list is equal element by element, in order.
            if ((other instanceof WeerzineTips) && this.articles.equals(((WeerzineTips) other).articles)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.articles.hashCode();
    }

    public final String toString() {
        return "WeerzineTips(articles=" + this.articles + ")";
    }
}
