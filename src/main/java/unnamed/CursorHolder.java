/*
 * Mutable box around one Cursor reference that callers may reassign.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
  public Cursor cursor;
}
