/*
 * A FrameMetadataListener whose callback ignores every argument and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class EmptyFrameListener implements FrameMetadataListener {

   @Override
   public final void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format, MediaFormat mediaFormat) {}
}
