/*
 * Routes one incoming value to one of twenty-three static handlers, each called with the fixed
 * target and the value cast to the type that handler expects. The selector is fixed at
 * construction, so an instance always calls the same handler, and whatever that handler returns is
 * passed back from invoke.
 */
package unnamed;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.X.A;
import com.bitmovin.player.core.y.Q;

import java.util.List;
import java.util.Map;
import java.util.Set;

// One shared callback class; the selector picks which state handler receives the value.
public final class DispatchFunction4 implements Function1 {
   /**
    * Values 0 to 21 each have their own case in invoke, and any other value falls to the default
    * branch.
    */
   public final int selector;
   /**
    * Passed unchanged as the first argument to whichever handler the selector picks.
    */
   public final com.bitmovin.player.core.t.u target;

   public DispatchFunction4(final com.bitmovin.player.core.t.u target, final int selector) {
      this.selector = selector;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      com.bitmovin.player.core.t.u target = this.target;
      // The cast in each case runs before the handler is called, so a value of the wrong type for
      // this selector fails here with ClassCastException, while a null value passes any of these
      // casts.
      switch (selector) {
         case 0:
            return com.bitmovin.player.core.t.v.h(target, (LoadingState) value);
         case 1:
            return com.bitmovin.player.core.t.v.o(target, (com.bitmovin.player.core.m.i) value);
         case 2:
            return com.bitmovin.player.core.t.v.s(target, (Q) value);
         case 3:
            return com.bitmovin.player.core.t.v.p(target, (com.bitmovin.player.core.m.i) value);
         case 4:
            return com.bitmovin.player.core.t.v.r(target, (VideoQuality) value);
         case 5:
            // Selectors 5 and 6 both take a Double but reach different handlers, so swapping them
            // changes behaviour without any cast failing.
            return com.bitmovin.player.core.t.v.v(target, (Double) value);
         case 6:
            return com.bitmovin.player.core.t.v.t(target, (Double) value);
         case 7:
            // Selectors 7, 9, 13 and 16 all take a raw Map, so the types of the entries are not
            // checked at this point.
            return com.bitmovin.player.core.t.v.n(target, (Map) value);
         case 8:
            return com.bitmovin.player.core.t.v.g(target, (List) value);
         case 9:
            return com.bitmovin.player.core.t.v.y(target, (Map) value);
         case 10:
            return com.bitmovin.player.core.t.v.l(target, (Set) value);
         case 11:
            return com.bitmovin.player.core.t.v.i(target, (AudioQuality) value);
         case 12:
            return com.bitmovin.player.core.t.v.z(target, (List) value);
         case 13:
            return com.bitmovin.player.core.t.v.e(target, (Map) value);
         case 14:
            return com.bitmovin.player.core.t.v.A(target, (List) value);
         case 15:
            return com.bitmovin.player.core.t.v.f(target, (AudioTrack) value);
         case 16:
            return com.bitmovin.player.core.t.v.q(target, (Map) value);
         case 17:
            return com.bitmovin.player.core.t.v.w(target, (AudioTrack) value);
         case 18:
            return com.bitmovin.player.core.t.v.j(target, (SubtitleTrack) value);
         case 19:
            return com.bitmovin.player.core.t.v.x(target, (SubtitleTrack) value);
         case 20:
            return com.bitmovin.player.core.t.v.k(target, (A) value);
         case 21:
            return com.bitmovin.player.core.t.v.u(target, (VideoQuality) value);
         // Any selector outside 0 to 21, negatives included, lands here and is treated as an
         // AudioQuality value.
         default:
            return com.bitmovin.player.core.t.v.m(target, (AudioQuality) value);
      }
   }
}
