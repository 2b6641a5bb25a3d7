/*
 * Serializes and parses XAesGcm and XChaCha20Poly1305 AEAD keys and parameters as protobuf bytes
 * tagged with a type URL, and builds XChaCha20Poly1305 cipher primitives. The mode field picks the
 * key type per operation. parseParameters uses XAesGcm when mode is 1, parseKey when it is 3,
 * serializeKey when it is 2 and serializeParameters when it is 0; every other value takes the
 * XChaCha20Poly1305 branch. The static helpers build and throw exceptions, and rethrow raises
 * checked ones without a throws clause.
 */
package unnamed;

import android.os.IBinder;

import com.bitmovin.player.api.recovery.RetryPlaybackAction;
import com.bitmovin.player.api.recovery.RetryPlaybackCallback;
import com.bitmovin.player.api.recovery.RetryPlaybackContext;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class KeyManagerAdapter implements ParametersParser, ParametersSerializer, KeyParser, PrimitiveFactory, KeySerializer, RetryPlaybackCallback, dramerex.sx2 {
    // Selects which of the key types this instance serializes and parses
    public final int mode;

    public KeyManagerAdapter(int mode) {
        this.mode = mode;
    }

    /**
     * The message is the given text followed by code: for example, text "status " with code 3
     * gives "status 3".
     */
    public static void throwIoWithCode(int code, String message) {
        try {
            throw new IOException(new StringBuilder(message).append(code).toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateOf(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    /**
     * Same as throwIoWithCode, but appends any object through its string form.
     */
    public static void throwIoWithValue(Object obj, String message) {
        try {
            throw new IOException(new StringBuilder(message).append(obj).toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwRuntimeWithCause(String message, Throwable th) {
        throw new RuntimeException(message, th);
    }

    /**
     * Appends obj to the caller's builder, which stays modified, before using the builder's text
     * as the message.
     */
    public static void throwIllegalArgumentFrom(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString().toString());
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIllegalStateWithValue(Object obj, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(obj).toString().toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Like throwIllegalArgumentFrom, but raises RuntimeException and leaves obj appended in the
     * caller's builder.
     */
    public static void throwRuntimeFrom(StringBuilder sb, Object obj) {
        sb.append(obj);
        throw new RuntimeException(sb.toString());
    }

    /**
     * Throwing an InterruptedException this way does not set the current thread's interrupt flag.
     */
    public static void throwInterrupted() {
        try {
            throw new InterruptedException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgumentWithValue(Object obj, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(obj).toString());
    }

    /**
     * The parse methods call this for unsupported versions and for protobuf parse failures.
     */
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwUnexpectedState() {
        throw new UnexpectedStateException(9);
    }

    /**
     * Goes through rethrow, so dramerex.dg1 propagates even if it is a checked type.
     */
    public static void throwSdkError(String message) {
        try {
            throw new dramerex.dg1(message);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public Object a(IBinder binder) {
        return dramerex.v01.a(binder);
    }

    /**
     * Builds an XChaCha20Poly1305 AEAD from the key bytes and the output prefix. The first
     * getCipher call only probes: if it throws GeneralSecurityException, SoftwareAead is returned
     * instead. Otherwise a second getCipher call supplies the provider for ProviderAead. The cast
     * throws ClassCastException for any other key type.
     */
    @Override
    public Object createPrimitive(CryptoKey cryptoKey) throws NoSuchAlgorithmException, NoSuchPaddingException {
        XChaCha20Poly1305SecretKey chachaKey = (XChaCha20Poly1305SecretKey) cryptoKey;
        try {
            CipherFactory.getCipher();
        } catch (GeneralSecurityException unused) {
            return new SoftwareAead(4, ((SecretBytes) chachaKey.keyBytes.value).toByteArray(), chachaKey.outputPrefix.toByteArray());
        }
        Cipher cipher = CipherFactory.getCipher();
        return new ProviderAead(((SecretBytes) chachaKey.keyBytes.value).toByteArray(), chachaKey.outputPrefix.toByteArray(), cipher.getProvider());
    }

    /**
     * Turns a holder into parameters: secondary is the type URL, primary the proto bytes and
     * tertiary the output prefix type. Mode 1 handles XAesGcm and every other mode handles
     * XChaCha20Poly1305. A mismatched type URL goes to Logger4.error, and if that call returns,
     * null is returned. A proto parse error goes to ExceptionHelper.throwWithCause with the same
     * null fallback.
     */
    @Override
    public CryptoParams parseParameters(MultiRoleHolder holder) throws GeneralSecurityException {
        int mode = this.mode;
        AeadParams params = null;
        switch (mode) {
            case 1: {
                String typeUrl = (String) holder.secondary;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    XAesGcmParametersProto proto;
                    try {
                        proto = XAesGcmParametersProto.parseFrom((ByteSequence) holder.primary, ProtoExtensions.empty());
                    } catch (ProtocolException2 e) {
                        ExceptionHelper.throwWithCause("Parsing XAesGcmParameters failed: ", e);
                        return params;
                    }
                    // Only version 0 is accepted, and any other version throws through
                    // throwGeneralSecurity.
                    if (proto.getVersion() == 0) {
                        PrefixVariant prefixType = (PrefixVariant) holder.tertiary;
                        VariantKind variant;
                        // Prefix TINK maps to VariantKind.TINK and RAW maps to NO_PREFIX. Any
                        // other prefix, null included, throws with its string form, such as
                        // "null", in the message.
                        if (prefixType == PrefixVariant.TINK) {
                            variant = VariantKind.TINK;
                        } else {
                            if (prefixType != PrefixVariant.RAW) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        .concat(String.valueOf(prefixType)));
                            }
                            variant = VariantKind.NO_PREFIX;
                        }
                        // The salt size is taken from the proto unchanged and passed to
                        // XAesGcmParams.create with the mapped variant.
                        params = XAesGcmParams.create(proto.getParams().getSaltSize(), variant);
                    } else {
                        throwGeneralSecurity("Only version 0 parameters are accepted");
                    }
                } else {
                    Logger4.error(TextUtil.concat("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ", typeUrl));
                }
                return params;
            }
            default: {
                String typeUrl = (String) holder.secondary;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    XChaCha20Poly1305ParametersProto proto;
                    try {
                        proto = XChaCha20Poly1305ParametersProto.parseFrom((ByteSequence) holder.primary, ProtoExtensions.empty());
                    } catch (ProtocolException2 e) {
                        ExceptionHelper.throwWithCause("Parsing XChaCha20Poly1305Parameters failed: ", e);
                        return params;
                    }
                    if (proto.getVersion() == 0) {
                        // Apart from the version, only the prefix type is read, and
                        // Preconditions.toVariant converts it.
                        PrefixVariant variant = Preconditions.toVariant((PrefixVariant) holder.tertiary);
                        params = new XChaCha20Poly1305Parameters(variant);
                    } else {
                        throwGeneralSecurity("Only version 0 parameters are accepted");
                    }
                } else {
                    Logger4.error(TextUtil.concat("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ", typeUrl));
                }
                return params;
            }
        }
    }

    /**
     * Rebuilds a key from a holder: source is the type URL, data the proto bytes, extra the prefix
     * type and extra2 the id requirement. Mode 3 handles XAesGcm and all other modes handle
     * XChaCha20Poly1305. A mismatched type URL is logged, and null is returned if Logger4.error
     * returns. A ProtocolException2 from parsing becomes a GeneralSecurityException.
     */
    @Override
    public CryptoKey parseKey(StateHolder3 stateHolder3) throws GeneralSecurityException {
        int mode = this.mode;
        AeadKey key = null;
        switch (mode) {
            case 3:
                if (((String) stateHolder3.source).equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        XAesGcmKeyProto proto = XAesGcmKeyProto.parseFrom((ByteSequence) stateHolder3.data, ProtoExtensions.empty());
                        // XAesGcm keys must be version 0 and exactly 32 bytes, so a 16-byte key is
                        // rejected before the prefix type is examined.
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        if (proto.getKeyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        PrefixVariant prefixType = (PrefixVariant) stateHolder3.extra;
                        VariantKind variant;
                        if (prefixType == PrefixVariant.TINK) {
                            variant = VariantKind.TINK;
                        } else {
                            if (prefixType != PrefixVariant.RAW) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        .concat(String.valueOf(prefixType)));
                            }
                            variant = VariantKind.NO_PREFIX;
                        }
                        XAesGcmParams params = XAesGcmParams.create(proto.getParams().getSaltSize(), variant);
                        byte[] keyValue = proto.getKeyValue().toByteArray();
                        // The raw bytes go through SecretBytes.copyFrom and an
                        // AlertSchedulerAdapter wrapper. extra2 is cast to Integer and passed as
                        // the id requirement, so a value of any other type throws
                        // ClassCastException.
                        key = XAesGcmSecretKey.create(params, new AlertSchedulerAdapter(SecretBytes.copyFrom(keyValue)), (Integer) stateHolder3.extra2);
                    } catch (ProtocolException2 unused) {
                        throwGeneralSecurity("Parsing XAesGcmKey failed");
                    }
                } else {
                    Logger4.error("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return key;
            default:
                if (((String) stateHolder3.source).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        XChaCha20Poly1305KeyProto proto = XChaCha20Poly1305KeyProto.parseFrom((ByteSequence) stateHolder3.data, ProtoExtensions.empty());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The prefix type is mapped by Preconditions.toVariant rather than by the
                        // explicit TINK/RAW check used above.
                        PrefixVariant variant = Preconditions.toVariant((PrefixVariant) stateHolder3.extra);
                        byte[] keyValue = proto.getKeyValue().toByteArray();
                        key = XChaCha20Poly1305SecretKey.create(variant, new AlertSchedulerAdapter(SecretBytes.copyFrom(keyValue)), (Integer) stateHolder3.extra2);
                    } catch (ProtocolException2 unused) {
                        throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    Logger4.error("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return key;
        }
    }

    /**
     * Encodes a key into a holder with its type URL, proto bytes, SYMMETRIC key material type,
     * prefix type and id requirement. Mode 2 handles XAesGcm and all other modes handle
     * XChaCha20Poly1305. The cast throws ClassCastException if the key is of the other type.
     */
    @Override
    public StateHolder3 serializeKey(CryptoKey cryptoKey) throws GeneralSecurityException {
        switch (mode) {
            case 2: {
                XAesGcmSecretKey xaesKey = (XAesGcmSecretKey) cryptoKey;
                ProtoBuilder keyBuilder = XAesGcmKeyProto.newBuilder();
                byte[] keyBytes = ((SecretBytes) xaesKey.keyBytes.value).toByteArray();
                LiteralByteSequence keyValue = ByteSequence.copyFrom(0, keyBytes, keyBytes.length);
                // copyOnWrite precedes each direct write to a builder's instance, so keep every
                // setter paired with it.
                keyBuilder.copyOnWrite();
                XAesGcmKeyProto.setKeyValue((XAesGcmKeyProto) keyBuilder.instance, keyValue);
                ProtoBuilder paramsBuilder = XAesGcmParamsProto.newBuilder();
                // The salt size lives in its own params proto, which is built first and then set
                // on the key builder.
                XAesGcmParams params = xaesKey.parameters;
                int saltSize = params.saltSize;
                paramsBuilder.copyOnWrite();
                XAesGcmParamsProto.setSaltSize((XAesGcmParamsProto) paramsBuilder.instance, saltSize);
                XAesGcmParamsProto paramsProto = (XAesGcmParamsProto) paramsBuilder.build();
                keyBuilder.copyOnWrite();
                XAesGcmKeyProto.setParams((XAesGcmKeyProto) keyBuilder.instance, paramsProto);
                LiteralByteSequence serialized = ((XAesGcmKeyProto) keyBuilder.build()).toByteString();
                VariantKind keyMaterial = VariantKind.SYMMETRIC;
                VariantKind variant = params.variant;
                PrefixVariant prefixType;
                // The variant is checked only after the proto is built. TINK becomes prefix TINK,
                // NO_PREFIX becomes RAW, and any other variant throws, discarding the built bytes.
                if (variant != VariantKind.TINK) {
                    if (variant != VariantKind.NO_PREFIX) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    prefixType = PrefixVariant.RAW;
                } else {
                    prefixType = PrefixVariant.TINK;
                }
                return StateHolder3.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", serialized, keyMaterial, prefixType, xaesKey.idRequirement);
            }
            default: {
                XChaCha20Poly1305SecretKey chachaKey = (XChaCha20Poly1305SecretKey) cryptoKey;
                ProtoBuilder keyBuilder = XChaCha20Poly1305KeyProto.newBuilder();
                byte[] keyBytes = ((SecretBytes) chachaKey.keyBytes.value).toByteArray();
                LiteralByteSequence keyValue = ByteSequence.copyFrom(0, keyBytes, keyBytes.length);
                keyBuilder.copyOnWrite();
                XChaCha20Poly1305KeyProto.setKeyValue((XChaCha20Poly1305KeyProto) keyBuilder.instance, keyValue);
                // Only the key value is written. The prefix type comes from
                // Preconditions.toPrefixType on the key's parameters variant.
                return StateHolder3.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaCha20Poly1305KeyProto) keyBuilder.build()).toByteString(), VariantKind.SYMMETRIC,
                        Preconditions.toPrefixType(chachaKey.parameters.variant), chachaKey.idRequirement);
            }
        }
    }

    /**
     * Encodes parameters into a holder with a type URL, a prefix type and proto bytes. Mode 0
     * handles XAesGcm and maps the variant before building, so an unsupported variant throws
     * before any proto work. Other modes emit the default XChaCha20Poly1305 parameters proto, and
     * only the prefix type varies between them.
     */
    @Override
    public MultiRoleHolder serializeParameters(CryptoParams cryptoParams) throws GeneralSecurityException {
        switch (mode) {
            case 0: {
                XAesGcmParams params = (XAesGcmParams) cryptoParams;
                VariantKind variant = params.variant;
                PrefixVariant prefixType;
                if (variant != VariantKind.TINK) {
                    if (variant != VariantKind.NO_PREFIX) {
                        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    prefixType = PrefixVariant.RAW;
                } else {
                    prefixType = PrefixVariant.TINK;
                }
                ProtoBuilder builder = XAesGcmParametersProto.newBuilder();
                ProtoBuilder paramsBuilder = XAesGcmParamsProto.newBuilder();
                int saltSize = params.saltSize;
                paramsBuilder.copyOnWrite();
                XAesGcmParamsProto.setSaltSize((XAesGcmParamsProto) paramsBuilder.instance, saltSize);
                XAesGcmParamsProto paramsProto = (XAesGcmParamsProto) paramsBuilder.build();
                builder.copyOnWrite();
                XAesGcmParametersProto.setParams((XAesGcmParametersProto) builder.instance, paramsProto);
                return MultiRoleHolder.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", prefixType, ((XAesGcmParametersProto) builder.build()).toByteString());
            }
            default:
                return MultiRoleHolder.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", Preconditions.toPrefixType(((XChaCha20Poly1305Parameters) cryptoParams).variant),
                        XChaCha20Poly1305ParametersProto.getDefaultInstance().toByteString());
        }
    }

    /**
     * Hands the retry decision for a playback error to the player library's handler.
     */
    @Override
    public RetryPlaybackAction onPlaybackError(RetryPlaybackContext retryPlaybackContext) {
        return com.bitmovin.player.core.k0.e3.b(retryPlaybackContext);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
