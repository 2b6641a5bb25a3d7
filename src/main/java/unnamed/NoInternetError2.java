/*
 * Widget state for the no-internet error: all instances are equal, and its hash and text come from
 * the message's string resource id.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class NoInternetError2 extends WidgetUiState {
   
   public boolean equals(Object other) {
      return this == other || other instanceof NoInternetError2;
   }
   
   @Override
   public int hashCode() {
      return Integer.hashCode(R.string.widget_no_internet_message);
   }
   
   @Override
   public String toString() {
      return StringUtils.wrap(R.string.widget_no_internet_message, "Error(message=", ")");
   }
}
