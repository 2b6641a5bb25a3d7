/*
 * Declares one suspending GET request that fetches a show's TrackingInfoEntity, with abstractKey
 * filled into the path.
 */
package unnamed;

import nl.elletec.buienradar.data.components.xl.TrackingInfoEntity;

public interface TrackingLabelApi {
    @GetRequest("streaming/label/api/labels/show/{abstractKey}")
    Object fetchShowLabel(@PathParam("abstractKey") String abstractKey, Continuation<? super ApiResponse<TrackingInfoEntity>> continuation);
}
