package unnamed;

/**
 * A single transformation step from one loaded resource to another.
 */
public interface Transformer {

    /** Returns a {@link LoadedResource} containing the transformed data. */
    LoadedResource transform(LoadedResource resource, TransformOptions options);
}
