/*
 * Static string helpers for the player UI: colouring a matched substring, formatting durations as
 * a clock string or as Dutch words, building image URLs, parsing colon-separated times to seconds,
 * and setting a toggle's checked state without firing its listener. The methods share no state,
 * and the private constructor blocks instances.
 */
package nl.elletec.dashvideoplayer.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.CompoundButton;

public class StringUtils {

  private StringUtils() {
    //no instances.
  }

  /**
   * Finds the first occurrence of normalized in search and colours that range in
   * highlightedString, so both texts must line up character for character. When there is no match,
   * no span is set.
   */
  public static void highlight(String search, String normalized, SpannableStringBuilder highlightedString, int color) {
    int startPos = search.indexOf(normalized);
    int endPos = startPos + normalized.length();
    if (startPos < 0 || endPos > search.length()) {
      return;
    }
    ForegroundColorSpan fcs = new ForegroundColorSpan(color);

    highlightedString.setSpan(fcs, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
  }

  /**
   * Splits total seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5,
   * formatted as "1:02:05", while 125 has no hours and gives "02:05".
   */
  public static String formatDuration(int seconds) {
    int hours = seconds / (60 * 60);
    int remaining = seconds - hours * 60 * 60;
    int minutes = remaining / 60;
    seconds = seconds - (hours * 60 * 60 + minutes * 60);

    return (hours == 0) ? String.format("%1$02d:%2$02d", minutes, seconds)
        : String.format("%1$d:%2$02d:%3$02d", hours, minutes, seconds);
  }

  public static String getNicamUrl(String url, String path, boolean bgWhite) {
    return bgWhite ? url.replace("*", "sd/" + path + "_w") : url.replace("*", "sd/" + path);
  }

  public static String getChannelUrl(String url, boolean isTablet, String channelUuid, boolean bgWhite) {
    String device = isTablet ? "ipad/" : "iphone/";
    String station;
    if (channelUuid != null && !TextUtils.isEmpty(channelUuid)) {
      // Only a uuid ending in 4, 5, 7 or 8 uses its last character as the station, so "abc7"
      // yields "7". Any other ending, or a null or empty uuid, falls back to "RTLXL".
      station = channelUuid.endsWith("4") || channelUuid.endsWith("5") || channelUuid.endsWith("7") ||
              channelUuid.endsWith("8") ? channelUuid.substring(channelUuid.length() - 1) : "RTLXL";
    } else {
      station = "RTLXL";
    }
    return String.format("%s%s%s%s.png", url, device, station, (bgWhite) ? "_diap" : "");
  }

  public static String getDuration(String time) {
    StringBuffer buffer = new StringBuffer();
    if (time.contains(".")) {
      time = time.substring(0, time.indexOf("."));
    }
    // Any fractional part is dropped first, and segments are then read by position as hours,
    // minutes and seconds. Zero or non-numeric segments add nothing, and seconds show only when
    // nothing precedes them. So "01:30:00.5" gives "1 uur, 30 minuten", and "00:00:45" gives "45
    // seconden".
    String[] split = time.split(":");
    int idx = 0;
    for (String segment : split) {
      try {
        int value = Integer.parseInt(segment);
        if (value > 0) {
          if (idx == 0) {
            buffer.append(value).append(" uur");
          } else if (idx == 1) {
            if (buffer.length() > 0) {
              buffer.append(", ");
            }
            buffer.append(value).append(" minuten");
          } else if (idx == 2) {
            if (buffer.length() == 0) {
              buffer.append(value).append(" seconden");
            }
          }
        }
      } catch (NumberFormatException nfe) {
        //ignore
      }
      idx++;
    }
    return buffer.toString();
  }

  public static int getSeconds(String time) {
    int remaining = 0;
    if (time.contains(".")) {
      time = time.substring(0, time.indexOf("."));
    }
    // Uses the same positional reading as getDuration but sums the values, so "01:02:03" gives
    // 3723. Segments after the third are ignored, and a two-part "02:03" counts its first part as
    // hours.
    String[] split = time.split(":");
    int idx = 0;
    for (String segment : split) {
      try {
        int value = Integer.parseInt(segment);
        if (value > 0) {
          if (idx == 0) {
            remaining += value * 3600;
          } else if (idx == 1) {
            remaining += value * 60;
          } else if (idx == 2) {
            remaining += value;
          }
        }
      } catch (NumberFormatException nfe) {
        //ignore
      }
      idx++;
    }
    return remaining;
  }

  /**
   * The listener passed in is reattached afterwards, replacing whatever listener was set before.
   */
  public static void updateCompoundButtonSafely(CompoundButton compoundButton, boolean state, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    compoundButton.setOnCheckedChangeListener(null);
    compoundButton.setChecked(state); //change button state without triggering listener.
    compoundButton.setOnCheckedChangeListener(onCheckedChangeListener);
  }

}
