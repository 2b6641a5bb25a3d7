/*
 * Two override modes, each paired with an integer code in the static initializer.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode {
   NOT_SET,
   EVENT_OVERRIDE;

   static {
      SparseArray<OverrideMode> values = new SparseArray<>();
      values.put(0, NOT_SET);
      values.put(5, EVENT_OVERRIDE);
   }
}
