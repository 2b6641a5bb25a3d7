package nl.elletec.videoplayer.models;

import java.util.ArrayList;

public class MASTTrigger {

  public String
    id;

  public ArrayList<MASTCondition> conditions = new ArrayList<MASTCondition>();

  private ArrayList<String> sourceURIs    = new ArrayList<String>();

  /**
   * -1 means no source has been handed out yet. getSourceURI increments before reading.
   */
  private int executedpos = -1;

  public boolean executed()
  {
    // Only an exact match counts. A trigger without sources starts out executed, and calls past
    // the last source make this false again.
    if ((executedpos + 1 ) == sourceURIs.size())
    {
      return true;
    }
    return false;
  }

  // Tells you if there are any ads to play for this trigger
  public boolean hasAdsToPlay()
  {
    return !executed();
  }
  // Increases the counter and then returns the matching source uri
  public String getSourceURI(String $adIdOverride)
  {
    executedpos++;
    String _sourceUri = "";
    // Past the end it falls back to the first source. With no sources at all, get(0) throws
    // IndexOutOfBoundsException.
    if (executedpos >= sourceURIs.size())
    {
      _sourceUri = sourceURIs.get(0);
    }
    else
    {
      _sourceUri = sourceURIs.get(executedpos);
    }

    if ($adIdOverride != null && $adIdOverride.length() > 0)
    {
      // Every occurrence of this literal is replaced, not just the first.
      _sourceUri = _sourceUri.replace("8932", $adIdOverride);
    }

    return _sourceUri;
  }

  public void addSourceURI(String $sourceURI) {
    sourceURIs.add($sourceURI);
  }

  public int getNumberOfAdds()
  {
    return sourceURIs.size();
  }

  /**
   * Returns a 1..n number indicating the curent add number
   * @return
   */
  public int getCurrentAdd()
  {
    // Returns 0 before the first getSourceURI call.
    return executedpos + 1;
  }

  /**
   * Uses the first position condition. Triggers without one report 0 and so rank lowest in
   * getMatchingTrigger.
   */
  public int getPosition() {
    for (MASTCondition _condition : conditions) {
      if (_condition.name.equalsIgnoreCase("position")) {
        return _condition.timeValue;
      }
    }

    return 0;
  }

}
