/*
 * Holds a transform list copied and sorted by TransformSequence.sortedCopy using the shared
 * DEFAULT pair.
 */
package unnamed;

import java.util.List;

public final class ValueTransformConfig {

  public static final TransformPair DEFAULT;

  public static final ValueTransformConfig EMPTY;

  public final TransformList transforms;

  static {
    final ValueComparator comparator = ValueComparator.INSTANCE;
    final ValueMapper mapper = new ValueMapper(6);
    // DEFAULT is assigned before EMPTY is built because the constructor reads it. Swapping the
    // order would pass null to sortedCopy.
    DEFAULT = new TransformPair(mapper, comparator);
    final SequenceIterator iterator = TransformSequence.DEFAULT_ITERATOR;
    EMPTY = new ValueTransformConfig(TransformList.EMPTY);
    FieldKeys.forIndex(0);
    FieldKeys.forIndex(1);
  }

  public ValueTransformConfig(List elements) {
    transforms = TransformSequence.sortedCopy(DEFAULT, elements);
  }
}
