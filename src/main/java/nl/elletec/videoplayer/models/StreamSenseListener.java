/*
 * Callback interface through which playback events are reported: clip load, finish, midroll
 * finish, pause, play, resume and seek start and end, each carrying clip details such as names,
 * durations or positions.
 */
package nl.elletec.videoplayer.models;

// This is a 'generic' interface that gives you access to all playerdata

public interface StreamSenseListener
{
  public void onClipFinished( boolean $isAd, String $clipName, String $episodeName, int $clipDuration );
  public void onClipMidrollFinished( boolean $isAd, String $clipName, String $episodeName, int $clipDuration );
  public void onLoad( boolean $isAd, String $clipName, String $episodeName, int $clipDuration  );
  /**
   * Argument order differs from onPlay: here the clip position comes before the episode name, so
   * callers and implementers must follow each method's own order.
   */
  public void onPause( boolean $initiatedByUser, String $clipName, int $clipPosition, String $episodeName, boolean $disallowSeeking );
  public void onPlay( boolean $initiatedByUser, String $clipName, String $episodeName, int $clipPosition, boolean $disallowSeeking );
  public void onResume( boolean $isAd, String $clipName, String $episodeName, int $clipPosition );
  public void onSeekStart();
  public void onSeekEnd(int $afterSeekTime);
}
