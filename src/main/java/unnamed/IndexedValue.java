/*
 * Keeps only the index; the key and marker are not stored.
 */
package unnamed;

public final class IndexedValue {
	public final int index;

	public IndexedValue(int key, int index, Marker marker) {
		this.index = index;
	}
}
