/*
 * Turns one track definition per renderer into a track choice for that renderer. A definition with
 * one track gets a FixedTrackChoice, and a definition with several gets an AdaptiveTrackChoice.
 * Every adaptive choice is built from the same fixed defaults and from a per-index checkpoint list
 * that is computed once for all definitions.
 */
package unnamed;

import java.util.List;

public class AdaptiveTrackSelectionFactory implements SelectionFactory {
   protected final float bandwidthFraction;
   protected final float bufferedFractionToLiveEdgeForQualityIncrease;
   protected final ClockSource clock;
   protected final int maxDurationForQualityDecreaseMs;
   protected final int maxHeightToDiscard;
   protected final int maxWidthToDiscard;
   protected final int minDurationForQualityIncreaseMs;
   protected final int minDurationToRetainAfterDiscardMs;

   /**
    * Each tuning field gets a constant here, so every selection made by a factory built this way
    * uses the same values.
    */
   public AdaptiveTrackSelectionFactory() {
      this.minDurationForQualityIncreaseMs = 10000;
      this.maxDurationForQualityDecreaseMs = 25000;
      this.minDurationToRetainAfterDiscardMs = 25000;
      this.maxWidthToDiscard = 1279;
      this.maxHeightToDiscard = 719;
      this.bandwidthFraction = 0.7F;
      this.bufferedFractionToLiveEdgeForQualityIncrease = 0.75F;
      this.clock = ClockSource.DEFAULT;
   }

   /**
    * Ignores the type, clock and timeline arguments: it passes 0 as the type and the factory's own
    * clock field. All tuning values come from this factory's fields.
    */
   public AdaptiveTrackChoice createAdaptiveTrackSelection(TrackGroupData group, int[] tracks, int type, BandwidthEstimator bandwidthMeter, List adaptationCheckpoints, MediaPeriodKey clock, TimelineBase timeline) {
      return new AdaptiveTrackChoice(
         group, tracks, 0, bandwidthMeter, this.minDurationForQualityIncreaseMs, this.maxDurationForQualityDecreaseMs, this.minDurationToRetainAfterDiscardMs, this.maxWidthToDiscard, this.maxHeightToDiscard, this.bandwidthFraction, this.bufferedFractionToLiveEdgeForQualityIncrease, adaptationCheckpoints, this.clock);
   }

   @Override
   public final TrackChoice[] createTrackSelections(TrackDefinition[] definitions, BandwidthEstimator bandwidthMeter, MediaPeriodKey clock, TimelineBase timeline) {
      // Computed once over all definitions before the loop; entry i holds the checkpoints for
      // definitions[i], so this list must be indexable by every position the loop reaches.
      List listWithAllAdaptiveSelections = AdaptiveTrackChoice._access$000(definitions);
      TrackChoice[] result = new TrackChoice[definitions.length];

      for(int i = 0; i < definitions.length; ++i) {
         TrackDefinition definition = definitions[i];
         // A null definition, or one with no tracks, leaves result[i] null, and callers must allow
         // null slots.
         if (definition != null) {
            int[] tracks = definition.tracks;
            if (tracks.length != 0) {
               if (tracks.length == 1) {
                  // With a single track there is nothing to adapt between, so a fixed choice of
                  // that track is used and the checkpoint list is never read.
                  result[i] = new FixedTrackChoice(definition.group, new int[]{tracks[0]}, 0, 1);
               } else {
                  // For example, a definition with tracks {2, 5} gets an adaptive choice over both
                  // tracks, using checkpoint list entry i.
                  result[i] = this.createAdaptiveTrackSelection(
                     definition.group,
                     tracks,
                     0,
                     bandwidthMeter,
                     (List)listWithAllAdaptiveSelections.get(i),
                     clock,
                     timeline
                  );
               }
            }
         }
      }

      return result;
   }
}
