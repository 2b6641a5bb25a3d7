/*
 * Contract for converting one MapRequest into a MapResult.
 */
package unnamed;

public interface Mapper {
    MapResult map(MapRequest request);
}
