/*
 * Solves a curve from start and end values by packing them into a long key with encodeKey and
 * passing key and inputs to solveFromKey; map ignores its converter and wraps this solver in a
 * MultiServiceHolder.
 */
package unnamed;

public interface EasingSolver extends Mapper {
    @Override // unnamed.Mapper
    default VectorizedSpec map(TypeConverter converter) {
        return new MultiServiceHolder(this);
    }

    default float solve(float startX, float endX, float endY) {
        return solveFromKey(encodeKey(startX, endX, endY), startX, endX, endY);
    }

    float solveFromKey(long key, float startX, float endX, float endY);

    long encodeKey(float startX, float endX, float endY);

    float solveDerivative(long key, float x, float startSlope, float endSlope);
}
