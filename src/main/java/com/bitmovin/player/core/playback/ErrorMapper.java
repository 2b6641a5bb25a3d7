/*
 * Turns an internal ErrorHolder into a public ErrorEvent in two stages: toErrorEvent picks a
 * builder by the holder's type (0 source, 1 renderer, 2 player), which makes a PlayerError
 * carrying a code, a data object and a message, and createErrorEvent hands that to the injected
 * ErrorEventFactory as a source or player event. Renderer errors are refined further: crypto
 * failures become DRM source errors, and decoder failures get a details map naming the codec and
 * any fallback decoders. Builders that take a throwable's message swap a null or blank one for an
 * internal-code text.
 */
package com.bitmovin.player.core.playback;

import android.media.MediaCodec;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.core.deficiency.ErrorEventFactory;
import com.bitmovin.player.core.deficiency.ErrorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.Checks3;
import unnamed.CollectionUtils2;
import unnamed.DecoderException;
import unnamed.DecoderFallbackException;
import unnamed.DecoderInfo;
import unnamed.ErrorHolder;
import unnamed.MapFactory;
import unnamed.MapUtils;
import unnamed.QueryParam;
import unnamed.StringBuilders;
import unnamed.StringUtils2;

public final class ErrorMapper implements ErrorEventMapper {
    /**
     * Receives every mapped PlayerError in createErrorEvent; the mapper holds no other state, so
     * one instance can map any number of errors.
     */
    private final ErrorEventFactory dependencies;

    public ErrorMapper(ErrorEventFactory dependencies) {
        Objects.requireNonNull(dependencies, "dependencies");
        this.dependencies = dependencies;
    }

    /**
     * Types other than 0, 1 and 2 yield a null PlayerError, which createErrorEvent turns into a
     * null event, so callers must handle a null return.
     */
    @Override
    public ErrorEvent toErrorEvent(ErrorHolder error) {
        PlayerError playerError;
        Objects.requireNonNull(error, "error");
        switch (error.type) {
            case 0:
                playerError = sourceError(error);
                break;
            case 1:
                playerError = rendererError(error);
                break;
            case 2:
                playerError = playerError(error);
                break;
            default:
                playerError = null;
                break;
        }
        return createErrorEvent(playerError);
    }

    /**
     * Fallback message built from the holder's internal code, e.g. internal code 5 gives
     * "(internal code 5)".
     */
    private final String internalCodeMessage(ErrorHolder errorHolder) {
        return StringBuilders.appendAndToString(new StringBuilder("(internal code "), errorHolder.internalCode, ')');
    }

    /**
     * The cause must be a RuntimeException; it is kept whole as the event data, while only its
     * root cause supplies the message.
     */
    private final PlayerError playerError(ErrorHolder error) {
        PlayerErrorCode playerErrorCode = ErrorMappingKt.getPlayerErrorCode(error);
        Checks3.checkState(error.type == 2);
        Throwable cause = error.getCause();
        Objects.requireNonNull(cause);
        RuntimeException runtimeException = (RuntimeException) cause;
        Checks3.checkState(error.type == 2);
        cause = error.getCause();
        Objects.requireNonNull(cause);

        String message = ErrorUtils.getRootCause((RuntimeException) cause).getMessage();
        // A blank message such as "   " is treated like null, so the internal-code text replaces
        // it.
        if (message != null) {
            if (StringUtils2.isBlank(message)) {
                message = null;
            }
        }
        if (message == null) {
            message = internalCodeMessage(error);
        }
        return new PlayerError(playerErrorCode, runtimeException, message);
    }

    /**
     * Checks run in a fixed order and the first match wins: a crypto root cause, then a
     * DecoderFallbackException, then a DecoderException, and only otherwise a generic player error
     * built from the root cause.
     */
    private final PlayerError rendererError(ErrorHolder error) {
        // We only call this for renderer errors.
        Checks3.checkState(error.type == 1);
        Throwable cause = error.getCause();
        Objects.requireNonNull(cause);
        // The root cause decides the DRM case while the direct cause decides the decoder cases, so
        // a crypto error wrapped inside a decoder exception is still reported as DRM.
        Throwable rootCause = ErrorUtils.getRootCause((Exception) cause);
        Checks3.checkState(error.type == 1);
        cause = error.getCause();
        Objects.requireNonNull(cause);
        Exception exception = (Exception) cause;
        PlayerErrorCode code = ErrorMappingKt.getPlayerErrorCode(error);
        if (rootCause instanceof MediaCodec.CryptoException) {
            return this.drmError(error, (MediaCodec.CryptoException) rootCause);
        }
        if (exception instanceof DecoderFallbackException) {
            return this.decoderFallbackError(error, (DecoderFallbackException) exception);
        }
        if (exception instanceof DecoderException) {
            return this.decoderError(error, (DecoderException) exception);
        }

        String message = rootCause.getMessage();
        if (message != null) {
            if (StringUtils2.isBlank(message)) {
                message = null;
            }
        }
        if (message == null) {
            message = this.internalCodeMessage(error);
        }
        // Unlike playerError, the root cause rather than the direct cause becomes the event data
        // here.
        return new PlayerError(code, rootCause, message);
    }


    /**
     * Source errors must wrap an IOException as their direct cause; the code comes from the holder
     * and the message from its root cause, while the IOException itself is the data.
     */
    private final PlayerError sourceError(ErrorHolder error) {
        Throwable rootCause = ErrorUtils.getRootCause(error);
        SourceErrorCode sourceErrorCode = ErrorMappingKt.getSourceErrorCode(error);

        Checks3.checkState(error.type == 0);

        Throwable cause = error.getCause();
        Objects.requireNonNull(cause);
        IOException iOException = (IOException) cause;

        String message = rootCause.getMessage();
        if (message != null) {
            if (StringUtils2.isBlank(message)) {
                message = null;
            }
        }
        if (message == null) {
            message = internalCodeMessage(error);
        }
        return new PlayerError(sourceErrorCode, iOException, message);
    }

    /**
     * Chooses the factory method from the runtime class of the code, so drmError's SourceErrorCode
     * produces a source event even though it came from a renderer error; a code of any other
     * ErrorCode type, or a null PlayerError, gives null.
     */
    private final ErrorEvent createErrorEvent(PlayerError playerError) {
        ErrorEvent errorEvent;
        if (playerError != null) {
            ErrorCode errorCode = playerError.getErrorCode();
            if (errorCode instanceof SourceErrorCode) {
                errorEvent = dependencies.createSourceErrorEvent((SourceErrorCode) playerError.getErrorCode(), playerError.getData(), playerError.getMessage());
            } else {
                errorEvent = errorCode instanceof PlayerErrorCode ? dependencies.createPlayerErrorEvent((PlayerErrorCode) playerError.getErrorCode(), playerError.getData(), playerError.getMessage()) : null;
            }
        } else {
            errorEvent = null;
        }
        return errorEvent;
    }

    /**
     * Data is the details map from errorDetails, and the message joins its "type" and "codec_name"
     * entries, e.g. type video and codec name X give "video decoder X".
     */
    private final PlayerError decoderError(ErrorHolder error, DecoderException decoderException) {
        Map<String, Object> errorDetails = ErrorMappingKt.errorDetails(decoderException, decoderException.codecName, decoderException.decoderInfo, error.context);

        PlayerErrorCode playerErrorCode = ErrorMappingKt.getPlayerErrorCode(error);
        // A General code is replaced with DecoderGeneral, as is a null code, so decoder failures
        // never surface as General.
        if (PlayerErrorCode.General == playerErrorCode) {
            playerErrorCode = null;
        }

        if (playerErrorCode == null) {
            playerErrorCode = PlayerErrorCode.DecoderGeneral;
        }

        return new PlayerError(playerErrorCode, errorDetails, errorDetails.get("type") + " decoder " + errorDetails.get("codec_name"));
    }

    /**
     * Extends the decoder details with the secure-decoder flag and one name/software/hardware map
     * per fallback layer that has decoder info; layers without info are skipped and not counted.
     */
    private final PlayerError decoderFallbackError(ErrorHolder error, DecoderFallbackException decoderFallbackException) {
        Map<String, Object> errorDetails = ErrorMappingKt.errorDetails(decoderFallbackException, decoderFallbackException.codecName, decoderFallbackException.decoderInfo, error.context);
        Iterable<DecoderFallbackException> flattenLayers = ErrorMappingKt.flattenLayers(decoderFallbackException);

        ArrayList<DecoderInfo> arrayList = new ArrayList<>();
        for (DecoderFallbackException decoderFallbackException2 : flattenLayers) {
            DecoderInfo decoderInfo = decoderFallbackException2.decoderInfo;
            if (decoderInfo != null) {
                arrayList.add(decoderInfo);
            }
        }

        int size = arrayList.size();

        ArrayList<Map<String, Object>> arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(arrayList, 10));
        int i = 0;
        for (; i < size; i++) {
            DecoderInfo decoderInfo2 = arrayList.get(i);

            QueryParam arrayMaker = new QueryParam("name", decoderInfo2.name);
            QueryParam arrayMaker2 = new QueryParam("software", decoderInfo2.software);
            QueryParam arrayMaker3 = new QueryParam("hardware", decoderInfo2.hardware);
            QueryParam[] arrayMakerArray = new QueryParam[3];
            arrayMakerArray[0] = arrayMaker;
            arrayMakerArray[1] = arrayMaker2;
            arrayMakerArray[2] = arrayMaker3;
            // A LinkedHashMap keeps the entries in insertion order: name, software, hardware.
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapUtils.capacityFor(3));

            MapFactory.putPairs(linkedHashMap, arrayMakerArray);
            arrayList2.add(linkedHashMap);
        }

        // These keys are added to the map returned by errorDetails, so that map must be mutable.
        errorDetails.put("secure_decoder_required", decoderFallbackException.secureDecoderRequired);
        errorDetails.put("fallback_decoders", arrayList2);

        StringBuilder stringBuilder = new StringBuilder();
        String str = errorDetails.get("type") + " decoder " + errorDetails.get("codec_name");
        stringBuilder.append(str);

        // Example: three layers of which two carry decoder info append ", attempted to use 2
        // fallback decoders" after the type and codec text; with none the suffix is left off.
        if (!arrayList2.isEmpty()) {
            str = ", attempted to use " + arrayList2.size() + " fallback decoders";
            stringBuilder.append(str);

        }

        String msg = stringBuilder.toString();
        // Same General-to-DecoderGeneral substitution as decoderError.
        PlayerErrorCode playerErrorCode = ErrorMappingKt.getPlayerErrorCode(error);
        if (PlayerErrorCode.General == playerErrorCode) {
            playerErrorCode = null;
        }

        if (playerErrorCode == null) {
            playerErrorCode = PlayerErrorCode.DecoderGeneral;
        }

        return new PlayerError(playerErrorCode, errorDetails, msg);
    }

    /**
     * Only ERROR_KEY_EXPIRED maps to DrmKeyExpired; every other crypto error code becomes
     * DrmGeneral, and the crypto exception itself is the event data.
     */
    private final PlayerError drmError(ErrorHolder error, MediaCodec.CryptoException cryptoException) {
        SourceErrorCode sourceErrorCode = cryptoException.getErrorCode() == MediaCodec.CryptoException.ERROR_KEY_EXPIRED
                ? SourceErrorCode.DrmKeyExpired
                : SourceErrorCode.DrmGeneral;

        String message = cryptoException.getMessage();
        if (message != null) {
            if (StringUtils2.isBlank(message)) {
                message = null;
            }
        }
        if (message == null) {
            message = internalCodeMessage(error);
        }
        return new PlayerError(sourceErrorCode, cryptoException, message);
    }

}
