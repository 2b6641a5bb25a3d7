// Stand-in for the Swrve SDK (no registry serves it): called members only.
package com.swrve.sdk;

import java.util.Date;
import java.util.Map;

public interface ISwrve {
    String getUserId();

    void event(String name);

    void sendQueuedEvents();

    void userUpdate(Map<String, String> attributes);

    void userUpdate(String name, Date date);
}
