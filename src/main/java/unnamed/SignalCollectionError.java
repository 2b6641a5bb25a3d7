/*
 * Each error carries a fixed numeric code, and toString returns that code as decimal text instead
 * of the constant name.
 */
package unnamed;

/**
 * Errors that may occur during signal collection.
 */
public enum SignalCollectionError {
    SIGNAL_COLLECTION_ERROR_UNKNOWN(0),
    SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION(1),
    SIGNAL_COLLECTION_ERROR_NAME_NOT_FOUND(2),
    SIGNAL_COLLECTION_ERROR_BUILD_FINGERPRINT_PREFIX(3),
    SIGNAL_COLLECTION_ERROR_NULL_CONTENT_PROVIDER_DATA(4)
    ;

  @Override
  public final String toString() {
    // For example, SIGNAL_COLLECTION_ERROR_NAME_NOT_FOUND prints as "2".
    return Integer.toString(code);
  }

  public final int code;

  SignalCollectionError(int code) {
    this.code = code;
  }
}
