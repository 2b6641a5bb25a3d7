/*
 * Collects exclusion and auxiliary rectangles for each single-bit inset type from a SystemInsets
 * provider, and stores insets per type for a subclass to apply. Setup runs collectExclusionRects
 * from the constructor. setInsetsForTypes fills insetsByType, and applyInsets later reads it.
 * applyInsets combines status and navigation insets for setInsets, then passes the gesture and
 * tappable insets that were set to their hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class GestureExclusionHandler {
   public final SystemInsets insetsProvider;
   /**
    * Ten slots, one for each type the loops visit, 1, 2, 4 up to 512.
    */
   public final Rect[][] exclusionRects = new Rect[10][];
   public final Rect[][] auxiliaryRects = new Rect[10][];
   /**
    * Stays null until setInsetsForTypes is first called. Until then applyInsets does nothing.
    */
   public Insets[] insetsByType;

   public GestureExclusionHandler() {
      this(new SystemInsets((SystemInsets)null));
   }

   public GestureExclusionHandler(SystemInsets insetsProvider) {
      this.insetsProvider = insetsProvider;
      this.collectExclusionRects(insetsProvider);
   }

   public final void applyInsets() {
      // A handler on which setInsetsForTypes was never called makes no calls to setInsets or to
      // the hooks.
      if (this.insetsByType != null) {
         Insets statusBars = this.insetsByType[0];
         Insets navigationBars = this.insetsByType[1];
         SystemInsets provider = this.insetsProvider;
         // A slot left empty falls back to the provider's current insets for that type, so
         // setInsets always receives two operands to combine.
         if (navigationBars == null) {
            navigationBars = provider.impl.getInsets(2);
         }

         if (statusBars == null) {
            statusBars = provider.impl.getInsets(1);
         }

         this.setInsets(Insets.combine(statusBars, navigationBars));
         Insets mandatorySystemGestureInsets = this.insetsByType[InsetsTypes.indexOf(16)];
         // Unlike the bar insets, the three hook slots have no fallback; an empty slot means the
         // hook is skipped.
         if (mandatorySystemGestureInsets != null) {
            this.onMandatoryInsetsChanged(mandatorySystemGestureInsets);
         }

         Insets tappableElementInsets = this.insetsByType[InsetsTypes.indexOf(32)];
         if (tappableElementInsets != null) {
            this.onTappableInsetsChanged(tappableElementInsets);
         }

         Insets systemGestureInsets = this.insetsByType[InsetsTypes.indexOf(64)];
         if (systemGestureInsets != null) {
            this.onSystemGestureInsetsChanged(systemGestureInsets);
         }
      }

   }

   public void collectExclusionRects(SystemInsets insetsProvider) {
      // Inset types are single bits from 1 to 512.
      for(int type = 1; type <= 512; type <<= 1) {
         // Fills the slot for every one of the ten types, replacing anything stored there.
         List exclusionRects = insetsProvider.impl.getExclusionRects(type);
         int index = InsetsTypes.indexOf(type);
         this.exclusionRects[index] = (Rect[])exclusionRects.toArray(new Rect[exclusionRects.size()]);
         // Type 8 fetches no auxiliary rects, so its auxiliaryRects slot stays null.
         if (type != 8) {
            List auxiliaryRects = insetsProvider.impl.getAuxiliaryRects(type);
            this.auxiliaryRects[index] = (Rect[])auxiliaryRects.toArray(new Rect[auxiliaryRects.size()]);
         }
      }

   }

   public abstract SystemInsets build();

   public abstract void onInsetsUpdated(Insets insets);

   public void onMandatoryInsetsChanged(Insets mandatoryInsets) {
   }

   public void onSystemGestureInsetsChanged(Insets systemGestureInsets) {
   }

   public void onTappableInsetsChanged(Insets tappableInsets) {
   }

   /**
    * insetsTypes is a bit mask, and every set bit gets the same insets. For example, mask 3 stores
    * insets in the slots for types 1 and 2 and leaves the others unchanged.
    */
   public void setInsetsForTypes(int insetsTypes, Insets insets) {
      if (this.insetsByType == null) {
         this.insetsByType = new Insets[10];
      }

      for(int type = 1; type <= 512; type <<= 1) {
         if ((insetsTypes & type) != 0) {
            this.insetsByType[InsetsTypes.indexOf(type)] = insets;
         }
      }

   }

   public abstract void setInsets(Insets insets);
}
