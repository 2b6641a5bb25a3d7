/*
 * Empty abstract base that lets subclasses implement AwRequest without adding any members.
 */
package unnamed;

public abstract class AbstractAwRequest implements AwRequest {
}
