/*
 * Declares a two-argument callback that returns nothing and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object inputEndpoint, Object endpointOutput) throws IOException;
}
