/*
 * Immutable holder for one VastMacroValueProvider with value equality, so two configs wrapping
 * equal providers, or both wrapping null, compare equal and hash alike.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider;

import unnamed.ObjectsUtil;

public final class MacroConfig {
   /**
    * May be null; equals and hashCode both accept that case.
    */
   private final VastMacroValueProvider macroValueProvider;

   public MacroConfig(VastMacroValueProvider macroValueProvider) {
      super();
      this.macroValueProvider = macroValueProvider;
   }

   public final VastMacroValueProvider getMacroValueProvider() {
      return this.macroValueProvider;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MacroConfig)) {
         return false;
      } else {
         MacroConfig config = (MacroConfig)other;
         // ObjectsUtil.areEqual compares the providers without dereferencing a null on either
         // side.
         return ObjectsUtil.areEqual(this.macroValueProvider, config.macroValueProvider);
      }
   }

   @Override
   public int hashCode() {
      VastMacroValueProvider provider = this.macroValueProvider;
      int hash;
      // A null provider hashes to 0, so two null-provider configs, which equals treats as equal,
      // also share a hash code.
      if (provider == null) {
         hash = 0;
      } else {
         hash = provider.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      return "InternalBitmovinMacroConfig(macroValueProvider=" + this.macroValueProvider + ")";
   }
}
