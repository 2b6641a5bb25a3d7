/*
 * Packs five small suspend blocks into one class, chosen by kind 0 to 4, and each kind acts on a
 * different target object. invoke calls create to get a fresh instance with the same kind and
 * target, then runs that instance's invokeSuspend with Unit. invokeSuspend casts target back to
 * the type its kind expects, so a kind paired with the wrong target type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import nl.elletec.buienradar.main.MainActivity;

public final class AppActionCoroutine extends SuspendBlock implements PlayerStateCoroutine {
   /**
    * Chooses the behavior in create and invokeSuspend. Values 0 to 3 have their own cases, and any
    * other value falls to the receiver-toggling default.
    */
   public final int kind;
   public final Object target;
   /**
    * For kinds 0 and 4, create overwrites this with the Boolean argument. Kinds 1 to 3 carry it
    * over from the instance being copied.
    */
   public boolean flag;

   /**
    * Always builds kind 1. The flag later decides whether the state with ordinal 0 yields -1
    * instead of 1.
    */
   public AppActionCoroutine(MainActivity activity, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.target = activity;
      this.flag = flag;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Kinds 1 to 3 ignore value, which is a scope object there. Kind 0 and the default take
      // their flag from it.
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            AppActionCoroutine coroutine = new AppActionCoroutine((ToggleController) target, continuation, 0);
            coroutine.flag = (Boolean) value;
            return coroutine;
         }
         case 1:
            return new AppActionCoroutine((MainActivity) target, flag, continuation);
         case 2:
            return new AppActionCoroutine(flag, (OverlayModel) target, continuation, 2);
         case 3:
            return new AppActionCoroutine(flag, (LoadingViewModel) target, continuation, 3);
         default: {
            AppActionCoroutine coroutine = new AppActionCoroutine((Context) target, continuation, 4);
            coroutine.flag = (Boolean) value;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            // Unboxing makes a null argument fail here with NullPointerException before any work
            // starts.
            Boolean enabled = (Boolean) value;
            enabled.booleanValue();
            ((AppActionCoroutine) create(enabled, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
         case 1:
            ((AppActionCoroutine) create((CoroutineScope2) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((AppActionCoroutine) create((CoroutineScope2) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            ((AppActionCoroutine) create((CoroutineScope2) value, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         default: {
            Boolean enabled = (Boolean) value;
            enabled.booleanValue();
            ((AppActionCoroutine) create(enabled, (Continuation) continuation)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit none = null;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
      case 0:
         ResultThrower.throwOnFailure(result);
         // A false flag resets the controller, and a true flag leaves it unchanged.
         if (!this.flag) {
            ((ToggleController) target).reset();
         }

         return unit;
      case 1: {
         ResultThrower.throwOnFailure(result);
         MainActivity activity = (MainActivity) target;
         int stability = MainActivity.STABILITY;
         PromotionViewModel viewModel = (PromotionViewModel) activity.promotionViewModel.getValue();
         boolean enabled = this.flag;
         // Maps the view model state ordinal to an orientation value. Ordinal 0 gives 1, or -1
         // when the flag is set; ordinal 1 keeps 1; ordinal 2 gives 6. Any other ordinal reports
         // unreachable and returns null instead of Unit.
         int ordinal = viewModel.state.ordinal();
         int orientation = 1;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  ErrorReporter2.unreachable();
                  return none;
               }

               orientation = 6;
            }
         } else if (enabled) {
            orientation = -1;
         }

         AtomicCounter stateFlow = viewModel.stateFlow;
         // Writes only on change. For example, a stored 6 and a computed 6 leave the flow
         // untouched, so collectors see no repeated value.
         if (orientation != ((Number) stateFlow.getValue()).intValue()) {
            stateFlow.update(null, orientation);
         }

         none = unit;
         return none;
      }
      case 2:
         ResultThrower.throwOnFailure(result);
         // Only a true flag clears the overlay's active flag; a false flag leaves it as it is.
         if (this.flag) {
            AtomicCounter activeFlag = ((OverlayModel) target).holder.state.activeFlag;
            Boolean inactive = Boolean.FALSE;
            activeFlag.getClass();
            activeFlag.update(null, inactive);
         }

         return unit;
      case 3:
         ResultThrower.throwOnFailure(result);
         // As in kind 2, a true flag sets the loading state to false and a false flag does
         // nothing.
         if (this.flag) {
            AtomicCounter loadingState = ((LoadingViewModel) target).loadingState;
            Boolean inactive = Boolean.FALSE;
            loadingState.getClass();
            loadingState.update(null, inactive);
         }

         return unit;
      default: {
         ResultThrower.throwOnFailure(result);
         boolean enabled = this.flag;
         // Enables or disables the RescheduleReceiver component for the given context, following
         // the flag.
         ReceiverToggler.setEnabled((Context) target, RescheduleReceiver.class, enabled);
         return unit;
      }
      }
   }

   /**
    * Used for kinds 0 and 4, whose flag create fills in afterwards.
    */
   public AppActionCoroutine(Object target, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Used for kinds 2 and 3, passing the flag through from the instance being copied.
    */
   public AppActionCoroutine(boolean flag, StateOwner target, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.flag = flag;
      this.target = target;
   }
}
