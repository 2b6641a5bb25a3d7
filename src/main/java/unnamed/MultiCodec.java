/*
 * One class serves many interfaces, and the int variant picks the behaviour inside each method
 * that switches on it. The static helpers build a message and always throw. b and j turn KMS AEAD
 * or KMS envelope AEAD parameters into serialized MultiRoleHolder form and back. e and h do the
 * same for whole keys through StateHolder3, c builds a runtime object from a parsed key, and a
 * ranks codec entries by name. Each switching method checks only its own variant numbers and sends
 * every other value to its default branch, so an instance still answers methods it was not built
 * for, through their default.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaRoute2Info;
import android.media.metrics.MediaMetricsManager;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class MultiCodec implements mo7, f49, j87, h87, p95, PrimitiveFactory, iz1, i46, p46, o46 {
    /**
     * Branch selector; the values matched are 8, 9, 11, 12, 13, 14 and 25, and any other value
     * takes the default branch of each switching method.
     */
    public final int variant;

    public MultiCodec(int variant) {
        this.variant = variant;
    }

    /**
     * Unchecked cast; an object of another type throws ClassCastException.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint castPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static MediaRoute2Info castRoute2Info(Object obj) {
        return (MediaRoute2Info) obj;
    }

    public static MediaMetricsManager castMetricsManager(Object obj) {
        return (MediaMetricsManager) obj;
    }

    /**
     * Always throws; the message is str with obj's text appended, so str "bad: " and obj 5 give
     * "bad: 5", and a null obj appends "null".
     */
    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    /**
     * Builds str + obj + " at path " + path, so "Unexpected ", "x", "$.a" give "Unexpected x at
     * path $.a", and passes 7 with it to UnexpectedStateException.
     */
    public static void throwPathException(String str, Object obj, Object path) {
        String message = new StringBuilder(str).append(obj).append(" at path ").append(path).toString();
        throw new UnexpectedStateException(message, 7);
    }

    /**
     * The last value is cast to char before it is appended, so ch 41 adds ")" rather than the
     * digits "41".
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int ch) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) ch).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgument(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String message = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String str, Object obj, Throwable cause) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), cause);
    }

    /**
     * Writes into the caller's builder, so the caller's StringBuilder keeps the two appended
     * values even though the method never returns.
     */
    public static void throwBuilt(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String message = sb.toString();
        throw new UnexpectedStateException(message, 7);
    }

    /**
     * Passes 13 and the cause to UnexpectedStateException; no message text is built here.
     */
    public static void throwWrapped(Throwable cause) {
        throw new UnexpectedStateException(13, cause);
    }

    /**
     * Same message shape as throwPathException; the two differ only in passing 8 instead of 7.
     */
    public static void throwPathFailure(String str, Object obj, Object path) {
        String message = new StringBuilder(str).append(obj).append(" at path ").append(path).toString();
        throw new UnexpectedStateException(message, 8);
    }

    /**
     * Expects an ExecutorService; shutdown lets tasks already submitted finish but rejects new
     * ones, and any other argument fails the cast.
     */
    @Override
    public final void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    /**
     * Parses serialized parameters: secondary must hold the expected type URL, primary holds the
     * format proto bytes and tertiary the output prefix type; variant 12 reads KmsAeadKey, every
     * other variant reads KmsEnvelopeAeadKey.
     */
    @Override
    public final e87 b(MultiRoleHolder multiRoleHolder) throws GeneralSecurityException {
        switch (this.variant) {
            case 12:
                // A wrong type URL is reported through Logger4.e and returns null instead of
                // throwing.
                if (!((String) multiRoleHolder.secondary).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    Logger4.e(dga.l("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ", (String) multiRoleHolder.secondary));
                    return null;
                }
                try {
                    String keyUri = va5.C((t71) multiRoleHolder.primary, ni3.a()).A();
                    bi prefixType = (bi) multiRoleHolder.tertiary;
                    // Only bi.B and bi.D are accepted, giving ui.t and ui.u; any other prefix
                    // throws GeneralSecurityException, which the ProtocolException2 handler below
                    // does not catch.
                    if (prefixType == bi.B) {
                        return new kh5(keyUri, ui.t);
                    }
                    if (prefixType == bi.D) {
                        return new kh5(keyUri, ui.u);
                    }
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
                } catch (ProtocolException2 e) {
                    Unsupported.h("Parsing KmsAeadKeyFormat failed: ", e);
                    return null;
                }
            default:
                if (!((String) multiRoleHolder.secondary).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    Logger4.e(dga.l("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ", (String) multiRoleHolder.secondary));
                    return null;
                }
                try {
                    cb5 format = cb5.E((t71) multiRoleHolder.primary, ni3.a());
                    // be2.x combines the decoded envelope format with the prefix type taken
                    // unchanged from tertiary.
                    return be2.x(format, (bi) multiRoleHolder.tertiary);
                } catch (ProtocolException2 e2) {
                    Unsupported.h("Parsing KmsEnvelopeAeadKeyFormat failed: ", e2);
                    return null;
                }
        }
    }

    @Override
    public final Object c(j42 j42Key) throws GeneralSecurityException {
        switch (this.variant) {
            case 8: {
                jh5 key = (jh5) j42Key;
                // The key URI goes through xa5.a before av.b resolves a client for the same URI.
                xa5.a(key.n.a);
                zu client = av.b(key.n.a);
                v71 idRequirement = key.o;
                // The result pairs the client with the value of idRequirement.b().
                return new yi(client, idRequirement.b());
            }
            case 9: {
                lh5 key = (lh5) j42Key;
                mh5 parameters = key.n;
                String keyUri = parameters.b;
                ch dekParameters = parameters.d;
                xa5.a(keyUri);
                zu client = av.b(keyUri);
                byte[] prefix = ya5.d;
                s95 template;
                try {
                    // The DEK parameters are serialized by ResourceUtils.J0 and reparsed as an s95
                    // template; a parse failure is rethrown as GeneralSecurityException so callers
                    // only handle the declared checked type.
                    template = s95.H(ResourceUtils.J0(dekParameters), ni3.a());
                } catch (ProtocolException2 e) {
                    throw new GeneralSecurityException(e);
                }
                // The envelope object joins that template with the resolved client.
                ya5 envelope = new ya5(template, client);
                v71 idRequirement = key.o;
                return new yi(envelope, idRequirement.b());
            }
            default: {
                qh5 key = (qh5) j42Key;
                StateHolder3 parameters = key.n;
                Object payload = parameters.payload;
                lv5 parsed = (lv5) j95.d.a(lv5.class, (String) parameters.source).a((t71) parameters.data);
                bi prefixType = (bi) parameters.extra;
                // The prefix type goes to AlphaMath.K, then together with extra2 to AlphaMath.n,
                // whose b() is called; a throw from any of these stops the method before gh5 is
                // built.
                AlphaMath.K(prefixType);
                AlphaMath.n(prefixType, (Integer) key.n.extra2).b();
                return new gh5();
            }
        }
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final j42 e(StateHolder3 stateHolder3) throws GeneralSecurityException {
        bh key = null;
        switch (this.variant) {
            case 14:
                if (((String) stateHolder3.source).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    try {
                        ta5 proto = ta5.C((t71) stateHolder3.data, ni3.a());
                        // Only version 0 is accepted; a proto with version 1 throws
                        // GeneralSecurityException rather than returning null.
                        if (proto.A() != 0) {
                            throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got " + proto);
                        }
                        String keyUri = proto.z().A();
                        bi prefixType = (bi) stateHolder3.extra;
                        ui variantType = ui.t;
                        // bi.B maps to ui.t and bi.D to ui.u; any other prefix throws.
                        if (prefixType != bi.B) {
                            variantType = ui.u;
                            if (prefixType != bi.D) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
                            }
                        }
                        key = jh5.V(new kh5(keyUri, variantType), (Integer) stateHolder3.extra2);
                    } catch (ProtocolException2 e) {
                        Unsupported.h("Parsing KmsAeadKey failed: ", e);
                    }
                } else {
                    Logger4.e("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
                }
                return key;
            default:
                if (((String) stateHolder3.source).equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    try {
                        ab5 proto = ab5.C((t71) stateHolder3.data, ni3.a());
                        if (proto.A() != 0) {
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got " + proto);
                        }
                        cb5 params = proto.z();
                        bi prefixType = (bi) stateHolder3.extra;
                        // Unlike the AEAD branch, the bi prefix is passed on unchanged, so only
                        // bi.B or bi.D reach be2.x.
                        bi variantType = bi.B;
                        if (prefixType != variantType) {
                            variantType = bi.D;
                            if (prefixType != variantType) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
                            }
                        }
                        key = lh5.V(be2.x(params, variantType), (Integer) stateHolder3.extra2);
                    } catch (ProtocolException2 e2) {
                        Unsupported.h("Parsing KmsEnvelopeAeadKey failed: ", e2);
                    }
                } else {
                    Logger4.e("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public final List f(String type, boolean option, boolean otherOption) throws l46 {
        return q46.e(type, option, otherOption);
    }

    /**
     * Ranks codec entries: names starting with OMX.google or c2.android score 1 and others 0; only
     * the default branch adds -1 for OMX.MTK.AUDIO.DECODER.RAW when UtilConstants.a is below 26,
     * so with 23 that name scores -1 and with 26 it scores 0.
     */
    @Override
    public final int a(Object obj) {
        switch (this.variant) {
            case 25:
                String name = ((CodecInfo) obj).a;
                return (name.startsWith("OMX.google") || name.startsWith("c2.android")) ? 1 : 0;
            default:
                a46 info = (a46) obj;
                String infoName = info.a;
                if (infoName.startsWith("OMX.google") || infoName.startsWith("c2.android")) {
                    return 1;
                }
                return (UtilConstants.a >= 26 || !infoName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
        }
    }

    @Override
    public final StateHolder3 h(j42 j42Key) throws GeneralSecurityException {
        switch (this.variant) {
            case 13: {
                jh5 key = (jh5) j42Key;
                t64 keyBuilder = ta5.B();
                t64 formatBuilder = va5.B();
                String keyUri = key.n.a;
                // d() is called on each builder before a field is written into its i object; the
                // format is built with a() first, because the key builder stores that finished
                // format.
                formatBuilder.d();
                va5.y((va5) formatBuilder.i, keyUri);
                va5 format = (va5) formatBuilder.a();
                keyBuilder.d();
                ta5.y((ta5) keyBuilder.i, format);
                return StateHolder3.m("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((ta5) keyBuilder.a()).e(), nh.E,
                        wb2.b0(key.n.b), key.p);
            }
            default: {
                lh5 key = (lh5) j42Key;
                t64 keyBuilder = ab5.B();
                cb5 params = be2.E(key.n);
                keyBuilder.d();
                ab5.y((ab5) keyBuilder.i, params);
                r71 serialized = ((ab5) keyBuilder.a()).e();
                nh materialType = nh.E;
                bi keyVariant = key.n.a;
                bi prefixType = bi.B;
                // Variant bi.y gives prefix bi.B and bi.z gives bi.D, which is the reverse of the
                // mapping used when parsing; any other variant throws.
                if (bi.y != keyVariant) {
                    prefixType = bi.D;
                    if (bi.z != keyVariant) {
                        throw new GeneralSecurityException("Unable to serialize variant: " + keyVariant);
                    }
                }
                return StateHolder3.m("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", serialized, materialType, prefixType, key.p);
            }
        }
    }

    @Override
    public final MultiRoleHolder j(e87 parametersKey) throws GeneralSecurityException {
        switch (this.variant) {
            case 11: {
                kh5 parameters = (kh5) parametersKey;
                bi prefixType = wb2.b0(parameters.b);
                t64 formatBuilder = va5.B();
                String keyUri = parameters.a;
                formatBuilder.d();
                va5.y((va5) formatBuilder.i, keyUri);
                return MultiRoleHolder.fromPrintableKey("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefixType, ((va5) formatBuilder.a()).e());
            }
            default: {
                mh5 parameters = (mh5) parametersKey;
                bi keyVariant = parameters.a;
                bi prefixType = bi.B;
                if (bi.y != keyVariant) {
                    prefixType = bi.D;
                    if (bi.z != keyVariant) {
                        throw new GeneralSecurityException("Unable to serialize variant: " + keyVariant);
                    }
                }
                return MultiRoleHolder.fromPrintableKey("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", prefixType, be2.E(parameters).e());
            }
        }
    }
}
