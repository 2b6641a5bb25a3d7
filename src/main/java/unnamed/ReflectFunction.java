/*
 * Exposes inline, external, suspend, operator and infix flags of a callable.
 */
package unnamed;

public interface ReflectFunction extends ReflectCallable, FunctionMarker {
   boolean isInline();

   boolean isExternal();

   @Override
    boolean isSuspend();

   boolean isOperator();

   boolean isInfix();
}
