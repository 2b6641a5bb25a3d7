/*
 * Concrete AbstractLambda that just passes the given e54 to its superclass.
 */
package unnamed;

public final class LambdaWrapper extends AbstractLambda {
    public LambdaWrapper(e54 function) {
        super(function);
    }
}
