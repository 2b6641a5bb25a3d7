/*
 * Contract for supplying a Flow2 instance on request.
 */
package unnamed;

public interface ProviderInterface {
    Flow2 get();
}
