/*
 * Builds a lookup table from each SwrveNotificationButton.ActionType ordinal to a switch case
 * number from 1 to 4, so code can branch on a fixed case number instead of on the enum itself.
 */
package unnamed;

import com.swrve.sdk.notifications.model.SwrveNotificationButton;

public abstract class ActionTypeSwitchMap {
   // Switch case index for each action type ordinal.
   public static final int[] ACTION_TYPE_ORDINALS = new int[SwrveNotificationButton.ActionType.values().length];

   static {
      // Each entry sits in its own try block, so a constant missing from the enum at runtime only
      // leaves its own slot at 0. Any constant not listed here also stays 0.
      try {
         ACTION_TYPE_ORDINALS[SwrveNotificationButton.ActionType.OPEN_URL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ACTION_TYPE_ORDINALS[SwrveNotificationButton.ActionType.OPEN_APP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ACTION_TYPE_ORDINALS[SwrveNotificationButton.ActionType.OPEN_CAMPAIGN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ACTION_TYPE_ORDINALS[SwrveNotificationButton.ActionType.DISMISS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
   }
}
