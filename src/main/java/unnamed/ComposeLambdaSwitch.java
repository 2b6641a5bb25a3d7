/*
 * One function object that branches on the int given to its constructor, so each shared constant
 * acts as a different three-argument callback. Modes 0, 1, 4 and 5 read an int from the third
 * argument and pass composer.O one bit of it plus a comparison. Modes 4 and 5 then pass the PM or
 * AM time-picker string resource to o1a.b. Modes 0 and 1 only call composer.R on the other branch.
 * Mode 3 handles a PairKey item, mode 2 returns the unit value, and mode 7 and every other value
 * pass a packed value and a colour to c79.h.
 */
package unnamed;

import com.sytanex.Buienradar.R;

public final class ComposeLambdaSwitch implements f54 {
   public static final ComposeLambdaSwitch EMPTY_CONTENT = new ComposeLambdaSwitch(0);
   public static final ComposeLambdaSwitch EMPTY_ITEM_CONTENT = new ComposeLambdaSwitch(1);
   public static final ComposeLambdaSwitch NO_CONTENT = new ComposeLambdaSwitch(2);
   public static final ComposeLambdaSwitch ITEM_CONTENT = new ComposeLambdaSwitch(3);
   public static final ComposeLambdaSwitch PM_LABEL = new ComposeLambdaSwitch(4);
   public static final ComposeLambdaSwitch AM_LABEL = new ComposeLambdaSwitch(5);
   public static final ComposeLambdaSwitch NULL_RESULT = new ComposeLambdaSwitch(6);
   public static final ComposeLambdaSwitch DRAW = new ComposeLambdaSwitch(7);
   public static final ComposeLambdaSwitch DRAW_ALT = new ComposeLambdaSwitch(8);
   public final int arity;

   public ComposeLambdaSwitch(int arity) {
      this.arity = arity;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int arity = this.arity;
      yma unit = yma.a;
      switch(arity) {
         case 0: {
            e64 composer = (e64) second;
            int flags = ((Number) third).intValue();
            // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
            // example, flags 16 gives false, while 17 or 0 gives true.
            if (!composer.O(flags & 1, (flags & 0x11) != 16)) {
               composer.R();
            }
            return unit;
         }
         case 1: {
            e64 composer = (e64) second;
            int flags = ((Number) third).intValue();
            if (!composer.O(flags & 1, (flags & 0x11) != 16)) {
               composer.R();
            }
            return unit;
         }
         case 2:
            return unit;
         case 3: {
            PairKey item = (PairKey) first;
            e64 composer = (e64) second;
            int flags = ((Number) third).intValue();
            // When bits 1 and 2 are both clear they are filled from composer.f(item): 4 if it
            // returns true, 2 otherwise. For example, flags 0 with a true result becomes 4; 4 &
            // 0x13 is 0, not 18, so render runs with 4 & 0xe = 4.
            if ((flags & 6) == 0) {
               flags |= composer.f(item) ? 4 : 2;
            }
            if (composer.O(flags & 1, (flags & 0x13) != 18)) {
               ResourceUtils.render(item, null, null, 0L, 0L, 0L, 0L, 0L, composer, flags & 0xe);
            } else {
               composer.R();
            }
            return unit;
         }
         case 4: {
            e64 composer = (e64) second;
            int flags = ((Number) third).intValue();
            if (composer.O(flags & 1, (flags & 0x11) != 16)) {
               o1a.b(us2.N(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
         case 5: {
            e64 composer = (e64) second;
            int flags = ((Number) third).intValue();
            if (composer.O(flags & 1, (flags & 0x11) != 16)) {
               o1a.b(us2.N(R.string.m3c_time_picker_am, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.R();
            }
            return unit;
         }
         // Mode 6 is the only branch that returns null instead of the unit object.
         case 6:
            return null;
         case 7: {
            o13 scope = (o13) first;
            long packedValue = ((ly6) second).a;
            long color = ((tm1) third).a;
            c79 instance = c79.a;
            c79.h(scope, packedValue, c79.c, color);
            return unit;
         }
         // Mode 8 and any value outside 0–7 land here; the body is the same as mode 7.
         default: {
            o13 scope = (o13) first;
            long packedValue = ((ly6) second).a;
            long color = ((tm1) third).a;
            c79 instance = c79.a;
            c79.h(scope, packedValue, c79.c, color);
            return unit;
         }
      }
   }
}
