/*
 * Float range contract with bounds, start boundary, emptiness and two membership tests.
 */
package unnamed;

public interface FloatInterval {
	boolean contains(float f);

	Boundary getStart();

	boolean containsExclusive(float f);

	boolean isEmpty();

	float getLowerBound();

	float getUpperBound();
}
