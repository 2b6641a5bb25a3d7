/*
 * Abstract base with no members of its own; it only inherits ColorMathUtils.
 */
package unnamed;

public abstract class BaseResult extends ColorMathUtils {
}
