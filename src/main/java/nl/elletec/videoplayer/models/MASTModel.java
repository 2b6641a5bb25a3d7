package nl.elletec.videoplayer.models;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import nl.elletec.videoplayer.net.RTLVolleyManager;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to fetch and parse a MAST entity via a specified url
 */
public class MASTModel extends BaseModel {
  // Our TAG
  private static final String TAG = MASTModel.class.getName();
  // Our Debug flag
  private static final boolean DEBUG = false;


  // Our event constants
  public static final String
    EVENT_ITEMSTART = "OnItemStart",
    EVENT_ITEMEND = "OnItemEnd";

  /**
   * A simple completion handler interface
   */
  public interface FetchCompletionHandler {

    void onComplete(MASTEntity mastEntity);

  }

  /**
   * Standard Constructor
   *
   * @param $androidContext
   */
  public MASTModel(Activity $androidContext) {
    super($androidContext);
  }

  /**
   * Fetch the MAST entity
   * @param $videoUrl
   * @param $callback
   */
  public void fetchMASTEntity(String $videoUrl, final FetchCompletionHandler $callback) {
    // A null or empty URL starts no request, so the callback is never called.
    if ($videoUrl != null && $videoUrl.equalsIgnoreCase("") == false) {

      // Fetch the MAST entity from the specified url
      RTLVolleyManager.getInstance().getStringFromUrl(new RTLVolleyManager.StringResponseListener() {
        @Override
        public void onResponse(String response) {
          // The callback fires only after a full parse. A parse exception, a null document or a
          // request error ends without calling it.
          try {
            MASTEntity _mastEntity = new MASTEntity();
            Document _responseDoc = _documentFromString(response);
            if (_responseDoc != null) {
              // Get our array of triggers & extract MAST data from the tree
              XPath _xPath = XPathFactory.newInstance().newXPath();
              NodeList _triggerArray = (NodeList) _xPath.evaluate("/MAST/triggers/trigger", _responseDoc, XPathConstants.NODESET);
              for (int i = 0; i != _triggerArray.getLength(); ++i) {
                Node _triggerNode = _triggerArray.item(i);

                MASTTrigger _mastTrigger = new MASTTrigger();
                // An XPath STRING result is never null, so a missing attribute gives an empty id
                // and the startsWith checks below stay safe.
                _mastTrigger.id = (String) _xPath.evaluate("@id", _triggerNode, XPathConstants.STRING);

                // Get the sources from the source array
                NodeList _sourceArray = (NodeList) _xPath.evaluate("sources/source", _triggerNode, XPathConstants.NODESET);
                for (int j = 0; j != _sourceArray.getLength(); ++j) {
                  _mastTrigger.addSourceURI((String) _xPath.evaluate("@uri", _sourceArray.item(j), XPathConstants.STRING));
                }

                // Get triggers
                NodeList _conditionArray = (NodeList) _xPath.evaluate("startConditions/condition", _triggerNode, XPathConstants.NODESET);
                for (int j = 0; j != _conditionArray.getLength(); ++j) {
                  Node _conditionNode = _conditionArray.item(j);

                  // Only one level of nested conditions is read. Deeper condition elements are
                  // ignored.
                  MASTCondition _mastTriggerCondition = _conditionFromNode(_xPath, _conditionNode);
                  // Check for child conditions
                  NodeList _subConditionArray = (NodeList) _xPath.evaluate("condition", _conditionNode, XPathConstants.NODESET);
                  for (int k = 0; k != _subConditionArray.getLength(); ++k) {
                    Node _subConditionNode = _subConditionArray.item(k);

                    MASTCondition _subTriggerCondition = _conditionFromNode(_xPath, _subConditionNode);
                    // subConditions stays null when there are no children, and _matchesCondition
                    // relies on that to mean "no extra requirements".
                    if (_mastTriggerCondition.subConditions == null) {
                      _mastTriggerCondition.subConditions = new ArrayList<>();
                    }

                    _mastTriggerCondition.subConditions.add(_subTriggerCondition);
                  }
                  _mastTrigger.conditions.add(_mastTriggerCondition);
                }

                // Add the trigger tot he meta-data object model
                _mastEntity.triggers.add(_mastTrigger);
              }

              if (DEBUG) {
                Log.d(TAG, "Found \"" + _mastEntity.triggers.size() + "\" triggers.");
              }

              // Callback, we're done
              $callback.onComplete(_mastEntity);
            }
          } catch (Exception v_e) {
            if (DEBUG) {
              Log.d(TAG, "Error parsing the MAST entity.");
              v_e.printStackTrace();
            }
          }
        }
      },
        new RTLVolleyManager.ErrorListener() {
          @Override
          public void onErrorResponse(String string) {
            if (DEBUG) {
              Log.d(TAG, string);
            }
          }
        },
        parseVideoURL($videoUrl, true), // Parse the url and append the parameters
        _androidContext
      );
    }
  }


  /**
   * Returns the matching trigger with the strictly highest getPosition(). On a tie the earlier
   * trigger in the list wins. A null filter disables the id check. A trigger with no conditions
   * never matches, because _matchesAnyCondition is false on an empty list.
   */
  public MASTTrigger getMatchingTrigger(MASTEntity $mastEntity, String $eventName, Integer $position, Integer $duration, String $filterByIDStartsWith) {
    MASTTrigger _highestScoring = null;

    if ($mastEntity != null) {
      // Loop over all triggers

      for (MASTTrigger _trigger : $mastEntity.triggers) {
        // Skip triggers that don't match the id filter or any condition, or don't have a higher position
        if (($filterByIDStartsWith != null && _trigger.id.startsWith($filterByIDStartsWith) == false)
         || !_matchesAnyCondition(_trigger.conditions, $eventName, $position, $duration)
         || (_highestScoring != null && _highestScoring.getPosition() >= _trigger.getPosition())
        ) {

        } else {
          _highestScoring = _trigger;
        }
      }

      // Return the trigger with the highest score...
      return _highestScoring;
    }

    return null;
  }

  /**
   * Returns the first postroll trigger that still has sources left to play.
   */
  public MASTTrigger getPostrollTrigger(MASTEntity $mastEntity) {
    if ($mastEntity != null) {
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        // Find out if the trigger is a postroll trigger, if so return immediately
        if (_trigger.executed() == false && _trigger.id.startsWith("postroll")) {
          return _trigger;
        }
      }
    }
    return null;
  }

  /**
   * Unlike the postroll lookup, this ignores whether the trigger has already been executed.
   */
  public MASTTrigger getPrerollTrigger(MASTEntity $mastEntity) {
    if ($mastEntity != null) {
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        // Find out if the trigger is a preroll trigger, if so return immediately
        if (_trigger.id.startsWith("preroll")) {
          return _trigger;
        }
      }
    }
    return null;
  }

  /**
   * Find the closest lowest number in the triggers relative to the current playhead position
   * @param $mastEntity
   * @param $currentPosition
   * @return
   */
  public int getPreviousMidrollTriggerPosition(MASTEntity $mastEntity, int $currentPosition) {
    // Only the first position condition of each midroll counts. With no earlier midroll, or a null
    // entity, the result is 0. Example: midrolls at 300000 and 600000 with current 450000 give
    // 300000.
    int _currentClosest = 0;

    if ($mastEntity != null) {
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        if (_trigger.id.startsWith("midroll")) {
          // Cycle over all conditions
          for (MASTCondition _condition : _trigger.conditions) {
            // If we find a position condition...
            if (_condition.name.equalsIgnoreCase("position")) {
              // Then find out if it's lower then the current position, that the currentClosest is less but be as high as possible
              if (_condition.timeValue < $currentPosition && _condition.timeValue > _currentClosest) {
                _currentClosest = _condition.timeValue;
              }
              break;
            }
          }
        }
      }
    }

    return _currentClosest;
  }

  /**
   * Find the closest highes number in the triggers relative to the current playhead position
   * @param $mastEntity
   * @param $currentPosition
   * @return
   */
  public int getNextMidrollTriggerPosition(MASTEntity $mastEntity, int $currentPosition) {
    // With no later midroll the result is Integer.MAX_VALUE. It is 0 only for a null entity.
    // Example: midrolls at 300000 and 600000 with current 450000 give 600000.
    int _currentClosest = 0;

    if ($mastEntity != null) {
      _currentClosest = Integer.MAX_VALUE;
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        if (_trigger.id.startsWith("midroll")) {
          // Cycle over all conditions
          for (MASTCondition _condition : _trigger.conditions) {
            // If we find a position condition...
            if (_condition.name.equalsIgnoreCase("position")) {
              // Then find out if it's higher then the current position, that the currentClosest is higher but be as low as possible
              if (_condition.timeValue > $currentPosition && _condition.timeValue < _currentClosest) {
                _currentClosest = _condition.timeValue;
              }
              break;
            }
          }
        }
      }
    }

    return _currentClosest;
  }

  /**
   * Counts clips in playback order. Each midroll strictly before the position adds its ads plus
   * the main part after it. Example: a preroll plus earlier midrolls with 2 and 3 ads give 1+1+3+4
   * = 9.
   */
  public int getClipNumberUpIntillMainVideoPosition(MASTEntity $mastEntity, int $currentPosition) {
    // Intilize counter to point to first main video clip
    int _counter = 1;

    if ($mastEntity != null) {
      // Add one of there is a preroll
      if (getPrerollTrigger($mastEntity) != null) {
        ++_counter;
      }

      for (MASTTrigger _trigger : $mastEntity.triggers) {
        if (_trigger.id.startsWith("midroll")) {
          // Idee is to counter all midrolls that's start before the playhead position
          boolean _hasBeenStartedAfterPlayhead = false;

          // Cycle over all conditions
          for (MASTCondition _condition : _trigger.conditions) {
            // If we find a position condition...
            if (_condition.name.equalsIgnoreCase("position")) {
              // Then find out if it's lower then the current position
              if (_condition.timeValue < $currentPosition) {
                // True
                _hasBeenStartedAfterPlayhead = true;
              }
              break;
            }
          }

          if (_hasBeenStartedAfterPlayhead) {
            _counter += (_trigger.getNumberOfAdds() + 1);
          }
        }
      }
    }

    return _counter;
  }

  /**
   * Example: midrolls at 300000 and 600000 with current 450000 give part 2. A midroll exactly at
   * the position is not counted.
   */
  public int getMainVideoPartNumber(MASTEntity $mastEntity, int $currentPosition) {
    // Intilize counter to point to first main video clip
    int _counter = 1;

    if ($mastEntity != null) {
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        if (_trigger.id.startsWith("midroll")) {
          // Idee is to counter all midrolls that's start before the playhead position
          boolean _hasBeenStartedAfterPlayhead = false;

          // Cycle over all conditions
          for (MASTCondition _condition : _trigger.conditions) {
            // If we find a position condition...
            if (_condition.name.equalsIgnoreCase("position")) {
              // Then find out if it's lower then the current position
              if (_condition.timeValue < $currentPosition) {
                // True
                _hasBeenStartedAfterPlayhead = true;
              }
              break;
            }
          }

          if (_hasBeenStartedAfterPlayhead) {
            ++_counter;
          }
        }
      }
    }

    return _counter;
  }

  /**
   * Sums the ad counts of midrolls strictly before the position. Example: earlier midrolls with 2
   * and 3 ads give 5.
   */
  public int getTotalNumberOfMidrollAdsUpIntillPosition(MASTEntity $mastEntity, int $currentPosition) {
    // Intilize the ad counter
    int _counter = 0;

    if ($mastEntity != null) {
      for (MASTTrigger _trigger : $mastEntity.triggers) {
        if (_trigger.id.startsWith("midroll")) {
          // Idee is to counter all midrolls that's start before the playhead position
          boolean _hasBeenStartedAfterPlayhead = false;

          // Cycle over all conditions
          for (MASTCondition _condition : _trigger.conditions) {
            // If we find a position condition...
            if (_condition.name.equalsIgnoreCase("position")) {
              // Then find out if it's lower then the current position
              if (_condition.timeValue < $currentPosition) {
                // True
                _hasBeenStartedAfterPlayhead = true;
              }
              break;
            }
          }

          if (_hasBeenStartedAfterPlayhead) {
            _counter += _trigger.getNumberOfAdds();
          }
        }
      }
    }

    return _counter;
  }

  /**
   * An empty list yields false.
   */
  protected boolean _matchesAnyCondition(ArrayList<MASTCondition> $conditions, String $eventName, Integer $position, Integer $duration) {
    for (MASTCondition _mastCondition : $conditions) {
      if (_matchesCondition(_mastCondition, $eventName, $position, $duration)) {
        return true;
      }
    }

    return false;
  }

  /**
   * An empty list yields true, so every matching parent is accepted.
   */
  protected boolean _matchesAllConditions(ArrayList<MASTCondition> $conditions, String $eventName, Integer $position, Integer $duration) {
    for (MASTCondition _mastCondition : $conditions) {
      if (!_matchesCondition(_mastCondition, $eventName, $position, $duration)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Operators match case-insensitively. Only eq and neq accept a null $a. The others unbox it and
   * throw NullPointerException, and mod throws ArithmeticException when $b is 0.
   */
  protected boolean _evaluateValue(Integer $a, Integer $b, String $operator) {
    if ($operator.equalsIgnoreCase("geq")) {
      return !($a < $b);
    } else if ($operator.equalsIgnoreCase("neq")) {
      return !($a == null ? $b == null : $a.equals($b));
    } else if ($operator.equalsIgnoreCase("eq")) {
      return ($a == null ? $b == null : $a.equals($b));
    } else if ($operator.equalsIgnoreCase("gtr")) {
      return ($a > $b);
    } else if ($operator.equalsIgnoreCase("lt")) {
      return !($a >= $b);
    } else if ($operator.equalsIgnoreCase("leq")) {
      return !($a > $b);
    } else if ($operator.equalsIgnoreCase("mod")) {
      // True on every multiple of $b. Example: a value of 300000 matches at 0, 300000 and 600000.
      return ($a % $b == 0);
    }

    // DEBUG is a compile-time false, so an unknown operator simply yields false.
    if (DEBUG) {
      throw new Error("Unsupported operator in MASTCondition");
    }

    return false;
  }

  protected boolean _matchesCondition(MASTCondition $mastCondition, String $eventName, Integer $position, Integer $duration) {
    if ($mastCondition != null) {

      // Event names compare case-insensitively. A null event name never satisfies an event
      // condition.
      if ($mastCondition.type.equalsIgnoreCase("event") && (($eventName != null && $eventName.equalsIgnoreCase($mastCondition.name)) == false)) {
        return false;
      }

      if ($mastCondition.type.equalsIgnoreCase("property")) {
        if ($mastCondition.name.equalsIgnoreCase("position")) {
          if (!_evaluateValue($position, $mastCondition.timeValue, $mastCondition.conditionOperator)) {
            return false;
          }
        } else if ($mastCondition.name.equalsIgnoreCase("duration")) {
          if (!_evaluateValue($duration, $mastCondition.timeValue, $mastCondition.conditionOperator)) {
            return false;
          }
        } else {
          // Unknown property names never match
          return false;
        }
      }

      // Children are checked in addition to the parent's own test, and all of them must match.
      if ($mastCondition.subConditions != null) {
        return _matchesAllConditions($mastCondition.subConditions, $eventName, $position, $duration);
      }

      // Types other than "event" and "property" pass unconditionally.
      return true;
    }
    return false;
  }

  /**
   * Missing attributes come back as empty strings, never null, so the equalsIgnoreCase calls on
   * name, type and operator cannot fail on null.
   */
  private MASTCondition _conditionFromNode(XPath $xPath, Node $conditionNode) throws XPathExpressionException {
    MASTCondition _mastTriggerCondition = new MASTCondition();
    _mastTriggerCondition.name = (String) $xPath.evaluate("@name", $conditionNode, XPathConstants.STRING);
    _mastTriggerCondition.type = (String) $xPath.evaluate("@type", $conditionNode, XPathConstants.STRING);
    _mastTriggerCondition.conditionOperator = (String) $xPath.evaluate("@operator", $conditionNode, XPathConstants.STRING);
    _mastTriggerCondition.timeValue = _stringStampToMillis((String) $xPath.evaluate("@value", $conditionNode, XPathConstants.STRING));

    return _mastTriggerCondition;
  }

  /**
   * String.replace rewrites every occurrence, and only after parseTimestampURL has run.
   */
  public String parseVastURL(String $videoURL) {
    // Always force nofb=0 in the VAST url
    return parseTimestampURL($videoURL).replace("nofb=1", "nofb=0");
  }
}
