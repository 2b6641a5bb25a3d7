package unnamed;

import java.util.ArrayList;

/**
 * Mutable holder for a name, null until set, and an item list that starts empty.
 */
public final class SelectionState {

   public String name;
   public final ArrayList items = new ArrayList();
}
