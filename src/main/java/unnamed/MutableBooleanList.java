/*
 * Random-access list base that adds primitive boolean appends and removal by index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class MutableBooleanList extends ProtoListBase implements RandomAccess {
    public abstract void addBoolean(boolean value);

    public abstract void removeAt(int index);
}
