/*
 * Looks up, by tag name, a map of values and a separate map of defaults.
 */
package unnamed;

import java.util.Map;

public interface StringMapProvider {
    Map getTagValues(String tagName);

    Map getTagDefaults(String tagName);
}
