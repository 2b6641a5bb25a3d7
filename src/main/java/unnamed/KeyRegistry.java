/*
 * Static set filled once, at class load, from KeySource.instance.getKeys().
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class KeyRegistry {

  public static final HashSet keys = new HashSet<>(
      Arrays.asList(KeySource.instance.getKeys()));

}
