/*
 * Abstract base that adds no members and leaves the PlayerFactory contract to its subclasses.
 */
package unnamed;

public abstract class AbstractDataReader implements PlayerFactory {
}
