/*
 * Abstract immutable list base that adds the RandomAccess marker and passes false upward.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList
    extends ImmutableList2 implements RandomAccess {
  protected ImmutableRandomAccessList() {
    super(false);
  }

}
