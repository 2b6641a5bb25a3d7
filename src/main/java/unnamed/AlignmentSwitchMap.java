/*
 * Maps each Layout.Alignment ordinal to a small case number (normal 1, center 2, opposite 3) so
 * switch statements can branch on a dense int array.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    // Ordinal lookup table for switches over Layout.Alignment.
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] table = new int[Layout.Alignment.values().length];
        // Each store is guarded on its own: a constant missing at runtime leaves its slot at 0
        // while the others still fill.
        try {
            table[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = table;
    }
}
