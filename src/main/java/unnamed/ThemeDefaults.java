/*
 * Holds one shared ComposableLambda created at class initialization with a fixed key and
 * ComposeLambdaSwitch.TWO.
 */
package unnamed;

public abstract class ThemeDefaults {

   public static final ComposableLambda defaultComposable = new ComposableLambda(-1092249270, ComposeLambdaSwitch.TWO, false);
}
