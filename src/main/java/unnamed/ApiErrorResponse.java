/*
 * Immutable error payload that holds a code, a message and optional response details. Equality
 * covers all three fields, and toString renders the object through a JSON builder set up with
 * pretty printing.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;
import java.util.Objects;

public final class ApiErrorResponse extends ResponseBase {

    @JsonKey("Code")
    private final ErrorCode code;

    @JsonKey("Message")
    private final String message;

    @JsonKey("Response Info")
    private final ResponseDetails responseInfo;

    public ApiErrorResponse(ErrorCode code, String message, ResponseDetails responseInfo) {
        super();
        // The getClass calls throw NullPointerException for a null code or message, so both are
        // required; only responseInfo may be null.
        code.getClass();
        message.getClass();
        this.code = code;
        this.message = message;
        this.responseInfo = responseInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiErrorResponse)) {
            return false;
        }
        ApiErrorResponse other = (ApiErrorResponse) obj;
        // Codes are compared by reference, while message and details go through
        // ObjectsUtil.areEqual.
        if (code != other.code) {
            return false;
        }
        if (!ObjectsUtil.areEqual(message, other.message)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(responseInfo, other.responseInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code hash is scaled by 31 before the message is folded in; a null responseInfo adds
        // 0 to the final sum.
        int codeHash = code.hashCode() * 31;
        int messageHash = dramerex.b8.a(message, codeHash, 31);
        ResponseDetails responseInfo = this.responseInfo;
        return messageHash + (responseInfo == null ? 0 : responseInfo.hashCode());
    }

    public final ErrorCode getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ResponseDetails getResponseInfo() {
        return this.responseInfo;
    }

    @Override
    public final String toString() {
        // Builder setup registers a bundle adapter factory and appends an ErrorCode adapter built
        // from ValueSerializer straight onto the factories list. It then sets DEFAULT naming and
        // turns pretty printing on, and only after that is the builder handed over to produce the
        // string.
        JsonEncoderBuilder builder = new JsonEncoderBuilder();
        builder.registerFactory(new AndroidBundleTypeAdapterFactory());
        ValueSerializer serializer = new ValueSerializer();
        TypeAdapterFactory adapterFactory = TreeTypeAdapter.e(BaseSerializer.get((Type) ErrorCode.class), serializer);
        builder.factories.add(adapterFactory);
        NamingStrategy strategy = NamingStrategy.DEFAULT;
        Objects.requireNonNull(strategy);
        builder.naming = strategy;
        builder.prettyPrinting = true;
        return new com.google.gson.a(builder).i(this);
    }
}
