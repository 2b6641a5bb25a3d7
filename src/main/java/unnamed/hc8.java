/*
 * Two-method interface over an Object and p37; a may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface hc8 {
    boolean b(Object obj, p37 params);

    ec8 a(Object obj, int i, int i2, p37 params) throws IOException;
}
