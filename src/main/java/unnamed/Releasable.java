/*
 * Declares a single dispose method for implementers to release resources.
 */
package unnamed;

public interface Releasable {
   void dispose();
}
