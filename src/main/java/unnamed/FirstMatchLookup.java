/*
 * Chooses a per-entry lookup function and a fallback from the mode and two Boolean states, then
 * walks the entry chain for the first non-null result. Mode 0 starts from the scope's from()
 * target and uses textAndSelectionHandle or layoutCoordinates. Any other mode starts from to() and
 * uses backgroundAlpha or imeOptions. inactiveFallback applies when both holder.flagState and
 * activeFlag are false, and activeFallback applies otherwise.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks the chain of entries above the scope's item and returns the first non-null
 * result of the matching per-entry lookup, or the result of the fallback lookup.
 */
public final class FirstMatchLookup implements Function1 {
   public final int mode;
   public final StateHolder stateHolder;
   public final Function1 activeFallback;
   public final Function1 inactiveFallback;
   public final MutableState activeFlag;

   public FirstMatchLookup(StateHolder stateHolder, Function1 activeFallback, Function1 inactiveFallback, MutableState activeFlag, int mode) {
      this.mode = mode;
      this.stateHolder = stateHolder;
      this.activeFallback = activeFallback;
      this.inactiveFallback = inactiveFallback;
      this.activeFlag = activeFlag;
   }

   @Override
   public final Object invoke(Object input) {
      int mode = this.mode;
      Object match = null;
      LazyValue flag = this.activeFlag;
      Function1 inactiveFallback = this.inactiveFallback;
      Function1 activeFallback = this.activeFallback;
      StateHolder holder = this.stateHolder;
      LookupScope scope = (LookupScope) input;
      switch (mode) {
      case 0: {
         ListItem item = ((RequestTarget) scope.from()).item;
         // A null item fails here with NullPointerException, and an item that is not a ListEntry
         // fails the cast below.
         item.getClass();
         ListEntry entry = (ListEntry) item;
         // Both states must be false to take this branch. If either is true, the layoutCoordinates
         // search below runs instead.
         if (!(Boolean) holder.flagState.getValue() && !(Boolean) flag.getValue()) {
            int noId = ListItem.NO_ID;
            for (Iterator iterator = KotlinCompatBackport.chainOf(entry).iterator(); iterator.hasNext();) {
               ListItem current = (ListItem) iterator.next();
               Function1 lookup;
               LookupResult result;
               // An item that is not a ListEntry, or whose function is null, gives no result, and
               // the walk moves on.
               if (current instanceof ListEntry && (lookup = ((ListEntry) current).textAndSelectionHandle) != null) {
                  result = (LookupResult) lookup.invoke(scope);
               } else {
                  result = null;
               }

               if (result != null) {
                  match = result;
                  break;
               }
            }

            // For example, if the chain is A then B and only B's function returns a result, B's
            // result is returned and the fallback is not called. If no function returns a result,
            // the fallback's result is returned, and it may itself be null.
            if (match == null) {
               match = (LookupResult) inactiveFallback.invoke(scope);
            }

            return match;
         }

         int noId = ListItem.NO_ID;
         for (Iterator iterator = KotlinCompatBackport.chainOf(entry).iterator(); iterator.hasNext();) {
            ListItem current = (ListItem) iterator.next();
            Function1 lookup;
            LookupResult result;
            if (current instanceof ListEntry && (lookup = ((ListEntry) current).layoutCoordinates) != null) {
               result = (LookupResult) lookup.invoke(scope);
            } else {
               result = null;
            }

            if (result != null) {
               match = result;
               break;
            }
         }

         if (match == null) {
            match = (LookupResult) activeFallback.invoke(scope);
         }

         return match;
      }
      default: {
         // Every mode other than 0 starts from the scope's to() target.
         ListItem item = ((RequestTarget) scope.to()).item;
         item.getClass();
         ListEntry entry = (ListEntry) item;
         // The selection rule is the same as in mode 0: the backgroundAlpha lookup applies only
         // when both states are false.
         if (!(Boolean) holder.flagState.getValue() && !(Boolean) flag.getValue()) {
            int noId = ListItem.NO_ID;
            for (Iterator iterator = KotlinCompatBackport.chainOf(entry).iterator(); iterator.hasNext();) {
               ListItem current = (ListItem) iterator.next();
               Function1 lookup;
               ScopedResult result;
               if (current instanceof ListEntry && (lookup = ((ListEntry) current).backgroundAlpha) != null) {
                  result = (ScopedResult) lookup.invoke(scope);
               } else {
                  result = null;
               }

               if (result != null) {
                  match = result;
                  break;
               }
            }

            if (match == null) {
               match = (ScopedResult) inactiveFallback.invoke(scope);
            }

            return match;
         }

         int noId = ListItem.NO_ID;
         for (Iterator iterator = KotlinCompatBackport.chainOf(entry).iterator(); iterator.hasNext();) {
            ListItem current = (ListItem) iterator.next();
            Function1 lookup;
            ScopedResult result;
            if (current instanceof ListEntry && (lookup = ((ListEntry) current).imeOptions) != null) {
               result = (ScopedResult) lookup.invoke(scope);
            } else {
               result = null;
            }

            if (result != null) {
               match = result;
               break;
            }
         }

         if (match == null) {
            match = (ScopedResult) activeFallback.invoke(scope);
         }

         return match;
      }
      }
   }
}
