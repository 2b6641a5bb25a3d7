/*
 * Abstract pass-through that hands its list straight to the KeyframeAnimation constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase extends KeyframeAnimation {
    public ListBackedBase(List list) {
        super(list);
    }
}
