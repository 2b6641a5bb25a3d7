/*
 * Builds, once at class load, a table from ActionType ordinal to case number. Slots 0 through 7
 * receive 1 through 8, and any further slots keep the default 0.
 */
package unnamed;

public abstract class ActionTypeOrdinalMap {

  public static final int[] $SwitchMap$unnamed$ActionType;

  static {
    // Sized from ActionType.values() so each constant has a slot, even past the eight filled
    // below.
    int[] ordinalMap = new int[ActionType.values().length];
    try {
      ordinalMap[0] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[1] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[3] = 4;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[4] = 5;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[5] = 6;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[6] = 7;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      ordinalMap[7] = 8;
    } catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$unnamed$ActionType = ordinalMap;
  }
}
