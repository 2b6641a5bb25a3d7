/*
 * Holds the ordinal-to-case table used when switching on WidgetType: ordinals 0, 1 and 2 map to
 * case labels 1, 2 and 3, and every other slot stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$WidgetType;

    static {
        // The array is sized from the enum as it exists at runtime. Each store is guarded against
        // NoSuchFieldError, so a changed enum leaves that slot at 0 instead of failing class
        // initialization.
        int[] iArr = new int[WidgetType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        int[] iArr2 = new int[NewsType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$WidgetType = iArr;
    }
}
