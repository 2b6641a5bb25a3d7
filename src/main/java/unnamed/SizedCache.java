/*
 * Cache built with a given capacity that also carries a public long size field.
 */
package unnamed;

public class SizedCache extends CacheBase {

	public long size;

	public SizedCache(int capacity) {
		super(capacity);
	}
}
