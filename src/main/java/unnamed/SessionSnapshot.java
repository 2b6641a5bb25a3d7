/*
 * Read-only record of a session's id, its start time in milliseconds, and its event and pending id
 * lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SessionSnapshot {
   public final String sessionId;
   public final long startTimeMillis;
   public final List eventIds;
   public final List pendingIds;

   public SessionSnapshot(String sessionId, long startTimeMillis, ArrayList eventIds, List pendingIds) {
      this.sessionId = sessionId;
      this.startTimeMillis = startTimeMillis;
      // unmodifiableList wraps the caller's list without copying it, so later changes made through
      // the caller's reference still show here.
      this.eventIds = Collections.unmodifiableList(eventIds);
      this.pendingIds = Collections.unmodifiableList(pendingIds);
   }
}
