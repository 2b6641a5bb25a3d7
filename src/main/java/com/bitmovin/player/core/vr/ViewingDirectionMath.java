/*
 * Static arithmetic on ViewingDirection values, each helper building a new ViewingDirection from
 * the components of its inputs.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

public abstract class ViewingDirectionMath {
   public static final ViewingDirection offsetBy(ViewingDirection $this$offsetBy, Vector3 modifier, double timeSec) {
      // Scales the rate vector by elapsed time and adds it per axis: y drives pitch, phi drives
      // roll and x drives yaw. Example: pitch 10, y 20 and timeSec 0.5 give pitch 20.
      double pitch = $this$offsetBy.getPitch() + modifier.getY() * timeSec;
      double roll = $this$offsetBy.getRoll() + modifier.getPhi() * timeSec;
      double yaw = $this$offsetBy.getYaw() + modifier.getX() * timeSec;
      return new ViewingDirection(pitch, roll, yaw);
   }

   public static final ViewingDirection plus(ViewingDirection $this$plus, ViewingDirection other) {
      double pitch = $this$plus.getPitch() + other.getPitch();
      double roll = $this$plus.getRoll() + other.getRoll();
      // Component-wise sum. Example: (1, 2, 3) plus (4, 5, 6) gives (5, 7, 9) in pitch, roll, yaw
      // order.
      ViewingDirection result = new ViewingDirection(pitch, roll, $this$plus.getYaw() + other.getYaw());
      return result;
   }

   /**
    * The same sum with separate components; the yaw parameter is reused to hold its result.
    */
   public static final ViewingDirection plus(ViewingDirection $this$plus, double pitch, double roll, double yaw) {
      double pitch1 = pitch + $this$plus.getPitch();
      double roll1 = roll + $this$plus.getRoll();
      yaw += $this$plus.getYaw();
      return new ViewingDirection(pitch1, roll1, yaw);
   }

   public static final ViewingDirection copy(ViewingDirection $this$copy) {
      return new ViewingDirection($this$copy.getPitch(), $this$copy.getRoll(), $this$copy.getYaw());
   }
}
