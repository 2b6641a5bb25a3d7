/*
 * Empties the whole buffer by replacing the range from 0 to its current length with an empty
 * string. All instances are equal and hash from the class, so equals and hashCode agree.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
   @Override
   public void apply(CommandContext commandContext) {
      commandContext.replace(0, ((Table) commandContext.buffer).length(), "");
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DeleteAllCommand;
   }

   @Override
   public int hashCode() {
      return ClassRefs.of(DeleteAllCommand.class).hashCode();
   }

   @Override
   public String toString() {
      return "DeleteAllCommand()";
   }
}
