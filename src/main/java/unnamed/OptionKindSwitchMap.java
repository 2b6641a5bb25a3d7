/*
 * Array sized to the number of OptionKind constants, in which slots 1 and 2 hold 1 and 2 and every
 * other slot stays 0.
 */
package unnamed;

public abstract class OptionKindSwitchMap {
  public static final int[] $SwitchMap$unnamed$OptionKind = new int[OptionKind.values().length];

  static {
    try {
      $SwitchMap$unnamed$OptionKind[1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$OptionKind[2] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
