/*
 * Callback that receives the new playhead position together with the maximum duration on each
 * progress update.
 */
package nl.elletec.videoplayer.models;

public interface VideoProgressCallback
{
  public void onProgress(int $newPlayheadPosition, int $maxDuration );
}
