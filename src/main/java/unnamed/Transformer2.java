/*
 * Single-method contract that turns a ResumeCallback into any result.
 */
package unnamed;

public interface Transformer2 {
    Object transform(final ResumeCallback callback);
}
