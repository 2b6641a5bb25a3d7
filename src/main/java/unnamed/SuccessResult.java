/*
 * Success outcome holding a result type and a navigation link, with value equality over both and a
 * readable toString.
 */
package unnamed;

public final class SuccessResult extends ResultState {
   public final ResultType type;
   public final String navigationLink;

   public SuccessResult(ResultType type, String navigationLink) {
      this.type = type;
      this.navigationLink = navigationLink;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         // Uses instanceof, unlike an exact class check, and compares type by identity and
         // navigationLink with equals.
         return !(obj instanceof SuccessResult) ? false : this.type == ((SuccessResult)obj).type && this.navigationLink.equals(((SuccessResult)obj).navigationLink);
      }
   }

   @Override
   public int hashCode() {
      // Combines the type's hash times 31 with the link's hash, matching the two fields equals
      // compares.
      return this.type.hashCode() * 31 + this.navigationLink.hashCode();
   }

   @Override
   public String toString() {
      return "Success(type=" + this.type + ", navigationLink=" + this.navigationLink + ")";
   }
}
