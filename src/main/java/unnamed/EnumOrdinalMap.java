/*
 * Maps PermissionRequestResult ordinals to switch labels: ordinal 0 gives 1 and ordinal 1 gives 2,
 * and any further ordinal stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$PermissionRequestResult;

    static {
        int[] ordinals = new int[PermissionRequestResult.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PermissionRequestResult = ordinals;
    }
}
