/*
 * Wraps one string with value equality: two instances are equal when their strings are equal, and
 * the hash is the string's hash.
 */
package unnamed;

public final class StringAnnotation implements AnnotationArgument {
   public final String value;

   public StringAnnotation(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof StringAnnotation) {
         String otherValue = ((StringAnnotation)other).value;
         // value must be non-null, since both equals and hashCode call methods on it.
         if (this.value.equals(otherValue)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return StringHelper.wrapValue(')', "StringAnnotation(value=", this.value);
   }
}
