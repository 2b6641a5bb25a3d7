/*
 * Semantics block that sets progressBarRangeInfo on the receiver. The stored threshold is passed
 * through RangeUtils.coerceIn with the stored range, and the result is combined with the same
 * range and the mode. invoke returns Unit.INSTANCE.
 */
package unnamed;

public final class ThresholdCallback implements Function1 {

   public final float threshold;

   public final RangeValue scope;

   public final int mode;

   public ThresholdCallback(float threshold, RangeValue scope, int mode) {
      this.threshold = threshold;
      this.scope = scope;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsReceiver semantics = (SemanticsReceiver)receiver;
      RangeValue scope = this.scope;
      ProgressBarRangeInfo rangeInfo = new ProgressBarRangeInfo(((Number)RangeUtils.coerceIn(this.threshold, scope)).floatValue(), scope, this.mode);
      PropertyReference[] properties = SemanticsReceiverProps.delegatedProperties;
      SemanticsKey key = SemanticsKeys.progressBarRangeInfo;
      PropertyReference property = SemanticsReceiverProps.delegatedProperties[1];
      // Overwrites any earlier progressBarRangeInfo value on this receiver.
      semantics.set(key, rangeInfo);
      return Unit.INSTANCE;
   }
}
