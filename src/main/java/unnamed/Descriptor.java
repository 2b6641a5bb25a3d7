/*
 * Marker interface that adds no members to Tagged.
 */
package unnamed;

public interface Descriptor extends Tagged {

}
