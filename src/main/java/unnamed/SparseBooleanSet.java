/*
 * Wraps a SparseBooleanArray and hands key lookup, equality and hashing to it, so two sets holding
 * equal arrays compare and hash alike.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseBooleanSet {

  public final SparseBooleanArray sparseBooleanArray;

  public SparseBooleanSet(SparseBooleanArray sparseBooleanArray) {
    this.sparseBooleanArray = sparseBooleanArray;
  }

  /** 이 컬렉션의 희소 부울 값 배열에서 '키' 반환 */
  public int keyAt(int index) {
    SparseBooleanArray array = this.sparseBooleanArray;
    // Rejects an index outside 0 to size minus 1 before the array is read. SparseBooleanArray
    // keeps keys in ascending order, so index 0 yields the smallest key.
    Assertions.checkIndex(index, array.size());
    return sparseBooleanArray.keyAt(index);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SparseBooleanSet)) {
      return false;
    } else {
      SparseBooleanSet set = (SparseBooleanSet) other;
      return sparseBooleanArray.equals(set.sparseBooleanArray);
    }
  }

  @Override
  public int hashCode() {
    return sparseBooleanArray.hashCode();
  }
}
