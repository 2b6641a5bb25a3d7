/*
 * Builds an IllegalArgumentException naming one key with two values, but does not throw it. Each
 * part goes through String.valueOf, so null values print as "null".
 */
package unnamed;

public final class DuplicateKeyChecker {

	public final Object key;
	public final Object firstValue;
	public final Object secondValue;

	public DuplicateKeyChecker(Object key, Object firstValue, Object secondValue) {
		this.key = key;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
	}

	public final IllegalArgumentException duplicateKeyException() {
		return new IllegalArgumentException(StringUtils.endConcat(StringUtils.beginConcat("Multiple entries with same key: ", String.valueOf(this.key), "=", String.valueOf(this.firstValue), " and "), String.valueOf(this.key), "=", String.valueOf(this.secondValue)));
	}

}
