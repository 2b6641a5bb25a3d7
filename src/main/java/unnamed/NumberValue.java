/*
 * Numeric element whose float value is either given directly or, when it is NaN, parsed lazily
 * from the element's characters and cached.
 */
package unnamed;

public final class NumberValue extends ParsedElement {
   public float value;

   public NumberValue(float value) {
      super(null);
      this.value = value;
   }

   @Override
   public final float getFloat() {
      // NaN marks the value as not parsed yet; after parsing, the cached result is returned
      // without reading the text again.
      if (Float.isNaN(this.value) && this.chars != null && this.chars.length >= 1) {
         this.value = Float.parseFloat(this.content());
      }

      return this.value;
   }

   @Override
   public final int getInt() {
      // Parses with Integer.parseInt, so text such as 1.5 throws NumberFormatException here
      // although getFloat would accept it.
      if (Float.isNaN(this.value) && this.chars != null && this.chars.length >= 1) {
         this.value = Integer.parseInt(this.content());
      }

      return (int)this.value;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NumberValue)) {
         return false;
      } else {
         float f1 = this.getFloat();
         float f2 = ((NumberValue)o).getFloat();
         // Two NaN values count as equal here, which plain == would not do.
         if (Float.isNaN(f1) && Float.isNaN(f2)) {
            return true;
         } else {
            return f1 == f2;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = super.hashCode();
      // Both 0.0F and -0.0F contribute 0, matching equals, where they compare equal.
      return 31 * result + (this.value != 0.0F ? Float.floatToIntBits(this.value) : 0);
   }
}
