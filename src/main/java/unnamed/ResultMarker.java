/*
 * Marker interface with no members; it only extends BaseMarker.
 */
package unnamed;

public interface ResultMarker extends BaseMarker {
}
