/*
 * Exposes a map, plus a shared MapWrapper around MapDefaults.DEFAULT that is built once when the
 * interface initializes.
 */
package unnamed;

import java.util.Map;

public interface MapHolder {
    Map getMap();

    MapWrapper instance = createInstance();

    static MapWrapper createInstance() {
        Object empty = MapDefaults.DEFAULT;
        Map map = MapDefaults.DEFAULT;
        return new MapWrapper(map);
    }
}
