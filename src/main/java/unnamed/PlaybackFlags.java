/*
 * Immutable pair of booleans, hasValue and value, written to a Bundle under two short keys along
 * with a type tag of 3. The no-argument constructor sets both flags false to mean no value. The
 * one-argument constructor sets hasValue true and stores the given value, and equality and the
 * hash compare both flags.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

/**
 * Two flags: whether a value was set, and the value itself.
 *
 * <p>Instances are immutable.
 */
public final class PlaybackFlags extends Bundleable {
    public final boolean hasValue, value;

    public static final String FIELD_KEY_FIRST;
    public static final String FIELD_KEY_SECOND;

    static {
        // reading the field initializes MediaUtil before the keys are built
        int sdkLevel = MediaUtil.sdkLevel;
        // Base 36 turns 1 and 2 into the keys "1" and "2".
        FIELD_KEY_FIRST = Integer.toString(1, 36);
        FIELD_KEY_SECOND = Integer.toString(2, 36);
    }

    public PlaybackFlags() {
      hasValue = false;
      value=false;
    }

    @Override
    public Bundle toBundle() {
      Bundle result = new Bundle();
      // FIELD_TYPE, inherited from Bundleable, gets the tag 3. Both booleans are always written,
      // so an instance without a value still stores false under each key.
      result.putInt(FIELD_TYPE, 3);
      if(hasValue) result.putBoolean(FIELD_KEY_FIRST,true); else result.putBoolean(FIELD_KEY_FIRST,false);
      if(value) result.putBoolean(FIELD_KEY_SECOND,true); else result.putBoolean(FIELD_KEY_SECOND,false);
      return result;
    }

    public PlaybackFlags(boolean v) {
     hasValue=true;
     value=v;
    }

    @Override
    public boolean equals( Object obj) {
      if (obj instanceof PlaybackFlags) {
        PlaybackFlags other = (PlaybackFlags) obj;
        return value== other.value&&hasValue==other.hasValue;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Objects.hash boxes both flags, so instances that are equal under equals also hash alike.
      return Objects.hash(hasValue,value);
    }

}
