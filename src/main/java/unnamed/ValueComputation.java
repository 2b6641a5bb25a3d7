/*
 * Derives one value from an AnchoredDragState, chosen by kind. Kinds 0 and 1 give a target value,
 * kind 2 a progress fraction between the current and target anchors, kind 3 the anchor set, and
 * any other kind a QueryParam of the anchors and the paired value. Nothing is cached: each call
 * reads the state as it is at that moment.
 */
package unnamed;

public final class ValueComputation implements Action {

   public final int kind;

   public final AnchoredDragState state;

   public ValueComputation(AnchoredDragState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      float fraction = 0.0F;
      AnchoredDragState state = this.state;
      switch(kind) {
      case 0: {
         // A pending drag target always wins; without one, a NaN offset means no offset is known
         // and the current value is returned.
         Object value = ((ValueState)state.dragTargetState).getValue();
         if(value == null) {
            float offset = ((FloatState)state.offsetState).getFloatValue();
            boolean offsetIsNaN = Float.isNaN(offset);
            ValueState current = (ValueState)state.currentValueState;
            if(!offsetIsNaN) {
               // Otherwise the target comes from computeTarget with the offset, 0.0F and the
               // current value.
               value = state.computeTarget(offset, 0.0F, current.getValue());
            } else {
               value = current.getValue();
            }
         }
         return value;
      }
      case 1: {
         Object value = ((ValueState)state.dragTargetState).getValue();
         if(value == null) {
            float offset = ((FloatState)state.offsetState).getFloatValue();
            boolean offsetIsNaN = Float.isNaN(offset);
            ValueState current = (ValueState)state.currentValueState;
            if(!offsetIsNaN) {
               Object currentValue = current.getValue();
               AnchorSet anchors = state.getAnchors();
               // Compares where the current value sits on the anchors with the live offset; if
               // they are equal, or the position is NaN, the current value is kept.
               float position = anchors.positionOf(currentValue);
               if(position != offset && !Float.isNaN(position)) {
                  // For example, with the current anchor at 0 and the offset at 40,
                  // closestAnchor(40, true) is used; if it returns null, the code falls back to
                  // the current value.
                  if(position < offset) {
                     value = anchors.closestAnchor(offset, true);
                     if(value != null) {
                        return value;
                     }
                  } else {
                     value = anchors.closestAnchor(offset, false);
                     if(value != null) {
                        return value;
                     }
                  }
               }
               value = currentValue;
            } else {
               value = current.getValue();
            }
         }
         return value;
      }
      case 2: {
         // The result is (offset − start) / (target − start); with start 0 and target 100, an
         // offset of 25 gives 0.25.
         float start = state.getAnchors().positionOf(((ValueState)state.currentValueState).getValue());
         float distance = state.getAnchors().positionOf(((DerivedValue)state.targetValueState).getValue()) - start;
         float absDistance = Math.abs(distance);
         // A NaN or near-zero distance between the anchors gives 1, which avoids dividing by zero.
         if(!Float.isNaN(absDistance) && absDistance > 1.0E-6F) {
            float progress = (state.requireOffset() - start) / distance;
            // Values under 1e-6 leave fraction at 0 and values over 0.999999 become 1; for
            // example, an offset of −5 gives −0.05, which becomes 0.
            if(!(progress < 1.0E-6F)) {
               if(!(progress > 0.999999F)) {
                  fraction = progress;
               } else {
                  fraction = 1.0F;
               }
            }
         } else {
            fraction = 1.0F;
         }
         return fraction;
      }
      case 3:
         return state.getAnchors();
      default: {
         AnchorSet anchors = state.getAnchors();
         Object value = ((DerivedValue)state.pairedValueState).getValue();
         // Pairs the current anchors with pairedValueState's value, both read on this call.
         return new QueryParam(anchors, value);
      }
      }
   }
}
