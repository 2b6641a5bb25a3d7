package unnamed;

/**
 * Single-method contract mapping a ResolveRequest to an untyped result.
 */
public interface Resolver {

    Object resolve(ResolveRequest resolveRequest);
}
