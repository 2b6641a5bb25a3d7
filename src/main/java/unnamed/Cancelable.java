/*
 * One-method contract: implementors act on a single no-argument cancel call.
 */
package unnamed;

public interface Cancelable {
  void cancel();
}
