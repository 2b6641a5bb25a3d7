/*
 * Value type pairing a non-null error text with an int responseCode, always reporting
 * ErrorCodes.GeneralWrapperError as its type.
 */
package unnamed;

public final class NetworkError implements ErrorType {

    public final String error;
    public final int responseCode;

    public NetworkError(String str, int i) {

        // getClass throws NullPointerException for a null str, so error is never null.
        str.getClass();
        this.error = str;
        this.responseCode = i;
    }

    public final ErrorCode getErrorType() {
        return ErrorCodes.GeneralWrapperError;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        NetworkError that = (NetworkError) other;
        // Both fields must match: error through t15.h, then responseCode by ==.
        if (!t15.h(this.error, that.error)) {
            return false;
        }
        if (this.responseCode == that.responseCode) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        String str = this.error;
        Integer num = this.responseCode;
        // Computed as Integer.hashCode(responseCode) + 31 * error.hashCode(); for error "a" and
        // code 5 that is 5 + 31 * 97 = 3012.
        return num.hashCode() + (str.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder c = new StringBuilder("NetworkError(error=");
        c.append(this.error);
        c.append(", responseCode=");
        return StringBuilderHelper.appendAndBuild(c, this.responseCode, ')');
    }
}
