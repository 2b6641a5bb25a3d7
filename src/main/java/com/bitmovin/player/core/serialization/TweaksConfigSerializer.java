/*
 * Converts TweaksConfig to and from a kotlinx.serialization structure of 32 optional named
 * elements. The static descriptor fixes each element's name and index, and both deserialize and
 * encodeConfig address elements by those same integer indices. Decoding reads elements in whatever
 * order the decoder reports them and records each one seen in a 32-bit mask. Every element not
 * seen is filled with a hard-coded default before the TweaksConfig constructor runs. Encoding
 * writes an element only when the encoder asks for defaults or the value differs from that same
 * default, so the two sets of defaults must stay identical for a round trip to keep values.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.BandwidthMeterType;
import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.api.LoadErrorFallbackConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.recovery.RetryPlaybackAction;
import com.bitmovin.player.api.recovery.RetryPlaybackConfig;
import com.bitmovin.player.api.recovery.RetryPlaybackContext;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.AbstractCompositeEncoder;
import unnamed.BuiltinCollectionSerializer;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ClassSerializer;
import unnamed.CollectionUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializerRef;
import unnamed.DoubleSerializer;
import unnamed.EmptyLists;
import unnamed.EmptySets;
import unnamed.EnumSerializer;
import unnamed.LambdaDispatcher;
import unnamed.ObjectsUtil;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerialDescriptors;
import unnamed.SerializationErrors;
import unnamed.SerializerExtensions;

/**
 * Singleton serializer with no instance state; the serializers for lists, sets, enums and nested
 * classes are built fresh on each call, and the only static state is the descriptor built once in
 * the static initializer.
 */
public final class TweaksConfigSerializer implements KSerializer<TweaksConfig> {
    /**
     * The single instance; with the constructor private, INSTANCE is the only way to obtain this
     * serializer.
     */
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();

    /**
     * Holds the serial name and the 32 elements in index order; assigned once in the static block
     * and returned by getDescriptor for every encode and decode.
     */
    private static final SerialDescriptor descriptor;

    private TweaksConfigSerializer() {
    }

    static {
        // Element order here defines the indices 0 through 31 used by the switch in deserialize,
        // the mask bits and the index arguments in encodeConfig. timeChangedInterval is registered
        // at creation as index 0, and each later addElement takes the next index, so inserting a
        // name anywhere but the end shifts every index after it. The true flag on each element
        // marks it optional, which is why a missing element is not an error when decoding.
        PluginGeneratedDescriptor pluginDescriptor = SerialDescriptors.createPluginDescriptor(
                "com.bitmovin.player.api.TweaksConfig",
                null,
                32,
                "timeChangedInterval",
                true);
        pluginDescriptor.addElement("languagePropertyNormalization", true);
        pluginDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
        pluginDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
        pluginDescriptor.addElement("useDrmSessionForClearPeriods", true);
        pluginDescriptor.addElement("useDrmSessionForClearSources", true);
        pluginDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
        pluginDescriptor.addElement("discardAdsWhileCasting", true);
        pluginDescriptor.addElement("allowChunklessPreparationForHls", true);
        pluginDescriptor.addElement("allowChunklessPreparationForHlsStreamingAds", true);
        pluginDescriptor.addElement("enableFrameAboutToBeRenderedEvent", true);
        pluginDescriptor.addElement("minForwardBufferLevelForQualityIncrease", true);
        pluginDescriptor.addElement("maxForwardBufferLevelForQualityDecrease", true);
        pluginDescriptor.addElement("enableMainContentDecodingDuringAds", true);
        pluginDescriptor.addElement("assumeEmsgMetadataForHlsChunklessPreparations", true);
        pluginDescriptor.addElement("forceReuseVideoCodecReasons", true);
        pluginDescriptor.addElement("releasePlayerTimeout", true);
        pluginDescriptor.addElement("detachSurfaceTimeout", true);
        pluginDescriptor.addElement("disableAudioTracksWhileInBackground", true);
        pluginDescriptor.addElement("disableVideoTracksWhileInBackground", true);
        pluginDescriptor.addElement("loadErrorFallbackConfig", true);
        pluginDescriptor.addElement("reuseAdsLoaderAcrossImaAds", true);
        pluginDescriptor.addElement("bandwidthMeterType", true);
        pluginDescriptor.addElement("attemptVideoFreezeRecovery", true);
        pluginDescriptor.addElement("parseSubtitlesDuringExtraction", true);
        pluginDescriptor.addElement("httpResponseTypesToPreprocess", true);
        pluginDescriptor.addElement("enableDrmLicenseRenewRetry", true);
        pluginDescriptor.addElement("constantBitrateSeekingEnabled", true);
        pluginDescriptor.addElement("forceIncreasingHlsSegmentIndex", true);
        pluginDescriptor.addElement("doNotSwitchQualityOnHlsParts", true);
        pluginDescriptor.addElement("relaxedPeriodDiscardingForLiveStreams", true);
        pluginDescriptor.addElement("enableHlsInterstitials", true);
        // The field is assigned only after all 32 elements are added, so getDescriptor returns the
        // complete element list.
        descriptor = pluginDescriptor;
    }

    /**
     * Public entry point for the default retry decision; it ignores ctx and defers to
     * defaultRetryAction, which returns RetryPlaybackAction.None.
     */
    public static RetryPlaybackAction retryActionFor(RetryPlaybackContext ctx) {
        return TweaksConfigSerializer.defaultRetryAction(ctx);
    }

    /**
     * Reads elements until the decoder reports -1, storing each in a local and setting its mask
     * bit, then closes the structure and builds the config. Element i maps to bit 1 << i. For
     * example, reading only index 3 and index 31 leaves mask = 0x80000008, so those two fields
     * come from the input and the other 30 come from defaults. An index outside 0..31 goes to
     * SerializationErrors.throwUnknownIndex.
     */
    @Override
    public final TweaksConfig deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        // beginStructure must come before any element read and is paired with endStructure after
        // the loop; every element read goes through the returned composite decoder.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit i of mask is set once element i was read; unset elements take their defaults below.
        int mask = 0;
        // These starting values never reach the result on their own: the constructor call takes a
        // local only when its mask bit is set, and uses the default otherwise.
        double timeChangedInterval = 0.0;
        boolean languagePropertyNormalization = false;
        Double localDynamicDashWindowUpdateInterval = null;
        boolean useFiletypeExtractorFallbackForHls = false;
        boolean useDrmSessionForClearPeriods = false;
        boolean useDrmSessionForClearSources = false;
        List devicesThatRequireSurfaceWorkaround = null;
        boolean discardAdsWhileCasting = false;
        boolean allowChunklessPreparationForHls = false;
        boolean allowChunklessPreparationForHlsStreamingAds = false;
        boolean enableFrameAboutToBeRenderedEvent = false;
        Double minForwardBufferLevelForQualityIncrease = null;
        Double maxForwardBufferLevelForQualityDecrease = null;
        boolean enableMainContentDecodingDuringAds = false;
        boolean assumeEmsgMetadataForHlsChunklessPreparations = false;
        Set forceReuseVideoCodecReasons = null;
        Double releasePlayerTimeout = null;
        Double detachSurfaceTimeout = null;
        boolean disableAudioTracksWhileInBackground = false;
        boolean disableVideoTracksWhileInBackground = false;
        LoadErrorFallbackConfig loadErrorFallbackConfig = null;
        boolean reuseAdsLoaderAcrossImaAds = false;
        BandwidthMeterType bandwidthMeterType = null;
        boolean attemptVideoFreezeRecovery = false;
        boolean parseSubtitlesDuringExtraction = false;
        List httpResponseTypesToPreprocess = null;
        boolean enableDrmLicenseRenewRetry = false;
        boolean constantBitrateSeekingEnabled = false;
        boolean forceIncreasingHlsSegmentIndex = false;
        boolean doNotSwitchQualityOnHlsParts = false;
        boolean relaxedPeriodDiscardingForLiveStreams = false;
        boolean enableHlsInterstitials = false;
        // reading becomes false only on index -1; every other index either stores a value or
        // reaches throwUnknownIndex.
        boolean reading = true;
        while(reading) {
            // Optional elements may be absent, and indices are not assumed to arrive in sequence.
            // If an index repeats, a primitive element is simply overwritten by the later value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 marks the end of the elements; leaving the loop here is the only normal exit.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    timeChangedInterval = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                    // Bit values double with each index: index 0 sets 1, index 5 sets 0x20, and
                    // index 16 sets 0x10000. A bit that is not 1 << index would make the
                    // constructor call read the wrong field's presence.
                    mask |= 1;
                    break;
                }
                case 1: {
                    // This element defaults to true, so input that omits it still yields true,
                    // while an explicit false is kept because bit 2 is then set.
                    languagePropertyNormalization = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    // Nullable element: an explicit null in the input is accepted and stored.
                    // Because the default is also null, a missing value and an explicit null give
                    // the same result. The current local is passed as the previous value in case
                    // the index repeats.
                    localDynamicDashWindowUpdateInterval = (Double)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 2, DoubleSerializer.INSTANCE, localDynamicDashWindowUpdateInterval);
                    mask |= 4;
                    break;
                }
                case 3: {
                    useFiletypeExtractorFallbackForHls = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    useDrmSessionForClearPeriods = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    useDrmSessionForClearSources = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    // The device list uses a contextual serializer reference for DeviceDescription
                    // with no fallback and no type-argument serializers, wrapped in a collection
                    // serializer whose result is cast to List; encodeConfig builds the same chain
                    // for index 6.
                    ClassReference elementClass = ClassReferences.of(DeviceDescription.class);
                    KSerializer[] elementSerializers = new KSerializer[0];
                    ContextualSerializerRef elementSerializer = new ContextualSerializerRef(
                            elementClass, null, elementSerializers);
                    devicesThatRequireSurfaceWorkaround = (List)compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 6, new BuiltinCollectionSerializer(elementSerializer, 0),
                            devicesThatRequireSurfaceWorkaround);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    discardAdsWhileCasting = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    allowChunklessPreparationForHls = compositeDecoder.decodeBooleanElement(serialDescriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    allowChunklessPreparationForHlsStreamingAds = compositeDecoder.decodeBooleanElement(serialDescriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    enableFrameAboutToBeRenderedEvent = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    minForwardBufferLevelForQualityIncrease = (Double)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 11, DoubleSerializer.INSTANCE, minForwardBufferLevelForQualityIncrease);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    maxForwardBufferLevelForQualityDecrease = (Double)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 12, DoubleSerializer.INSTANCE, maxForwardBufferLevelForQualityDecrease);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    enableMainContentDecodingDuringAds = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    assumeEmsgMetadataForHlsChunklessPreparations = compositeDecoder.decodeBooleanElement(serialDescriptor, 14);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    // Reasons are read through an enum serializer built from
                    // ForceReuseVideoCodecReason.values() under that enum's serial name, and the
                    // collection serializer here yields a Set, so the result cannot hold the same
                    // reason twice.
                    ForceReuseVideoCodecReason[] enumValues = ForceReuseVideoCodecReason.values();
                    EnumSerializer reasonSerializer = new EnumSerializer(
                            "com.bitmovin.player.api.ForceReuseVideoCodecReason", enumValues);
                    forceReuseVideoCodecReasons = (Set)compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 15, new BuiltinCollectionSerializer(reasonSerializer, 2),
                            forceReuseVideoCodecReasons);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    releasePlayerTimeout = (Double)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 16, DoubleSerializer.INSTANCE, releasePlayerTimeout);
                    mask |= 0x10000;
                    break;
                }
                case 17: {
                    detachSurfaceTimeout = (Double)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 17, DoubleSerializer.INSTANCE, detachSurfaceTimeout);
                    mask |= 0x20000;
                    break;
                }
                case 18: {
                    disableAudioTracksWhileInBackground = compositeDecoder.decodeBooleanElement(serialDescriptor, 18);
                    mask |= 0x40000;
                    break;
                }
                case 19: {
                    disableVideoTracksWhileInBackground = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                    mask |= 0x80000;
                    break;
                }
                case 20: {
                    // LoadErrorFallbackConfig goes through a contextual reference whose fallback
                    // is a nullable class serializer for the same class. The element may therefore
                    // be null, and a serializer for the class itself is available as the fallback.
                    ClassReference classReference = ClassReferences.of(LoadErrorFallbackConfig.class);
                    ClassReference fallbackClassReference = ClassReferences.of(LoadErrorFallbackConfig.class);
                    Annotation[] annotationArray = new Annotation[0];
                    KSerializer fallbackSerializer = SerializerExtensions.nullable(
                            new ClassSerializer(fallbackClassReference, annotationArray));
                    KSerializer[] actualSerializers = new KSerializer[0];
                    loadErrorFallbackConfig = (LoadErrorFallbackConfig)compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor, 20,
                            new ContextualSerializerRef(classReference, fallbackSerializer, actualSerializers),
                            loadErrorFallbackConfig);
                    mask |= 0x100000;
                    break;
                }
                case 21: {
                    reuseAdsLoaderAcrossImaAds = compositeDecoder.decodeBooleanElement(serialDescriptor, 21);
                    mask |= 0x200000;
                    break;
                }
                case 22: {
                    // Read with decodeSerializableElement rather than the nullable variant, using
                    // a class serializer with no annotations; when the element is absent, the
                    // constructor call substitutes BandwidthMeterType.Default(0, 1, null).
                    ClassReference classReference = ClassReferences.of(BandwidthMeterType.class);
                    Annotation[] annotationArray = new Annotation[0];
                    bandwidthMeterType = (BandwidthMeterType)compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 22, new ClassSerializer(classReference, annotationArray), bandwidthMeterType);
                    mask |= 0x400000;
                    break;
                }
                case 23: {
                    attemptVideoFreezeRecovery = compositeDecoder.decodeBooleanElement(serialDescriptor, 23);
                    mask |= 0x800000;
                    break;
                }
                case 24: {
                    parseSubtitlesDuringExtraction = compositeDecoder.decodeBooleanElement(serialDescriptor, 24);
                    mask |= 0x1000000;
                    break;
                }
                case 25: {
                    // Same enum-collection pattern as the reason set, but built from
                    // HttpRequestType.values() and read as a List.
                    HttpRequestType[] enumValues = HttpRequestType.values();
                    EnumSerializer requestTypeSerializer = new EnumSerializer(
                            "com.bitmovin.player.api.network.HttpRequestType", enumValues);
                    httpResponseTypesToPreprocess = (List)compositeDecoder.decodeSerializableElement(
                            serialDescriptor, 25, new BuiltinCollectionSerializer(requestTypeSerializer, 0),
                            httpResponseTypesToPreprocess);
                    mask |= 0x2000000;
                    break;
                }
                case 26: {
                    enableDrmLicenseRenewRetry = compositeDecoder.decodeBooleanElement(serialDescriptor, 26);
                    mask |= 0x4000000;
                    break;
                }
                case 27: {
                    constantBitrateSeekingEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 27);
                    mask |= 0x8000000;
                    break;
                }
                case 28: {
                    forceIncreasingHlsSegmentIndex = compositeDecoder.decodeBooleanElement(serialDescriptor, 28);
                    mask |= 0x10000000;
                    break;
                }
                case 29: {
                    doNotSwitchQualityOnHlsParts = compositeDecoder.decodeBooleanElement(serialDescriptor, 29);
                    mask |= 0x20000000;
                    break;
                }
                case 30: {
                    relaxedPeriodDiscardingForLiveStreams = compositeDecoder.decodeBooleanElement(serialDescriptor, 30);
                    mask |= 0x40000000;
                    break;
                }
                case 31: {
                    enableHlsInterstitials = compositeDecoder.decodeBooleanElement(serialDescriptor, 31);
                    // Bit 31 is the sign bit of an int, so mask turns negative here. The
                    // constructor call tests (mask & 0x80000000) == 0 rather than comparing the
                    // sign, and that works the same for this bit. All 32 bits of the int are now
                    // used, so a further element would need a second mask.
                    mask |= 0x80000000;
                    break;
                }
                // Any index the descriptor does not define reaches throwUnknownIndex with that
                // index.
                default: {
                    SerializationErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // Called once the element loop has ended, before the config is built, pairing with
        // beginStructure above.
        compositeDecoder.endStructure(serialDescriptor);
        // Each argument takes the read value if its bit is set and the default otherwise. The
        // defaults are 0.2 for timeChangedInterval, and true for languagePropertyNormalization,
        // allowChunklessPreparationForHlsStreamingAds, enableMainContentDecodingDuringAds,
        // parseSubtitlesDuringExtraction and relaxedPeriodDiscardingForLiveStreams. The nullable
        // doubles and loadErrorFallbackConfig default to null, the two collections to shared empty
        // ones, the bandwidth meter and request-type list to fixed values, and the other booleans
        // to false. Constructor positions match descriptor indices through
        // doNotSwitchQualityOnHlsParts; the rebuilt RetryPlaybackConfig then sits between indices
        // 29 and 30.
        return new TweaksConfig(
                (mask & 1) == 0 ? 0.2 : timeChangedInterval,
                (mask & 2) == 0 || languagePropertyNormalization,
                (mask & 4) == 0 ? null : localDynamicDashWindowUpdateInterval,
                (mask & 8) == 0 ? false : useFiletypeExtractorFallbackForHls,
                (mask & 16) == 0 ? false : useDrmSessionForClearPeriods,
                (mask & 0x20) == 0 ? false : useDrmSessionForClearSources,
                (mask & 0x40) == 0 ? EmptyLists.EMPTY : devicesThatRequireSurfaceWorkaround,
                (mask & 0x80) == 0 ? false : discardAdsWhileCasting,
                (mask & 0x100) == 0 ? false : allowChunklessPreparationForHls,
                (mask & 0x200) == 0 || allowChunklessPreparationForHlsStreamingAds,
                (mask & 0x400) == 0 ? false : enableFrameAboutToBeRenderedEvent,
                (mask & 0x800) == 0 ? null : minForwardBufferLevelForQualityIncrease,
                (mask & 0x1000) == 0 ? null : maxForwardBufferLevelForQualityDecrease,
                (mask & 0x2000) == 0 || enableMainContentDecodingDuringAds,
                (mask & 0x4000) == 0 ? false : assumeEmsgMetadataForHlsChunklessPreparations,
                (mask & 0x8000) == 0 ? EmptySets.EMPTY : forceReuseVideoCodecReasons,
                (mask & 0x10000) == 0 ? null : releasePlayerTimeout,
                (mask & 0x20000) == 0 ? null : detachSurfaceTimeout,
                (mask & 0x40000) == 0 ? false : disableAudioTracksWhileInBackground,
                (mask & 0x80000) == 0 ? false : disableVideoTracksWhileInBackground,
                (mask & 0x100000) == 0 ? null : loadErrorFallbackConfig,
                (mask & 0x200000) == 0 ? false : reuseAdsLoaderAcrossImaAds,
                (mask & 0x400000) == 0 ? new BandwidthMeterType.Default(0, 1, null) : bandwidthMeterType,
                (mask & 0x800000) == 0 ? false : attemptVideoFreezeRecovery,
                (mask & 0x1000000) == 0 || parseSubtitlesDuringExtraction,
                (mask & 0x2000000) == 0
                    ? CollectionUtils.listOf(new HttpRequestType[]{HttpRequestType.ManifestDash, HttpRequestType.ManifestHlsMaster, HttpRequestType.ManifestHlsVariant, HttpRequestType.ManifestSmooth, HttpRequestType.MediaAudio, HttpRequestType.MediaVideo, HttpRequestType.MediaSubtitles, HttpRequestType.MediaThumbnails, HttpRequestType.DrmLicenseWidevine, HttpRequestType.DrmLicenseNagraConnect, HttpRequestType.DrmLicensePlayReady, HttpRequestType.KeyHlsAes, HttpRequestType.HlsInterstitialsAssetList, HttpRequestType.Unknown})
                    : httpResponseTypesToPreprocess,
                (mask & 0x4000000) == 0 ? false : enableDrmLicenseRenewRetry,
                (mask & 0x8000000) == 0 ? false : constantBitrateSeekingEnabled,
                (mask & 0x10000000) == 0 ? false : forceIncreasingHlsSegmentIndex,
                (mask & 0x20000000) == 0 ? false : doNotSwitchQualityOnHlsParts,
                // The retry playback config is not part of the serial form and is always rebuilt.
                new RetryPlaybackConfig(new LambdaDispatcher(23)),
                (mask & 0x40000000) == 0 || relaxedPeriodDiscardingForLiveStreams,
                (mask & 0x80000000) == 0 ? false : enableHlsInterstitials
        );
    }

    /**
     * Returns the one static descriptor, so encoding and decoding share the same element names and
     * indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Delegates to encodeConfig, which holds all the default-skipping logic.
     */
    @Override
    public void serialize(Encoder encoder, TweaksConfig tweaksConfig) {
        encodeConfig(encoder, tweaksConfig);
    }

    /**
     * Writes elements in index order 0 through 31, each behind the same kind of test: the encoder
     * wants defaults written, or the value differs from the default that deserialize would
     * substitute. Skipped elements therefore decode back to the same values. For example, a config
     * with every field at its default writes no elements unless the encoder asks for defaults, and
     * deserialize rebuilds the same field values. The retry playback config has no element and is
     * not written.
     */
    public final void encodeConfig(Encoder encoder, TweaksConfig config) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Double.compare returns 0 only for exactly 0.2, so any other interval, NaN included, is
        // written.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || Double.compare(config.getTimeChangedInterval(), 0.2) != 0) {
            double timeChangedInterval = config.getTimeChangedInterval();
            ((AbstractCompositeEncoder)compositeEncoder).encodeDoubleElement(serialDescriptor, 0, timeChangedInterval);
        }
        // This element defaults to true, so the test is inverted and only false is written unless
        // defaults are requested; elements 9, 13, 24 and 30 use the same inverted test.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !config.getLanguagePropertyNormalization()) {
            boolean languagePropertyNormalization = config.getLanguagePropertyNormalization();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 1, languagePropertyNormalization);
        }
        // For nullable elements the default is null, so any non-null value is written. A null is
        // written only when defaults are requested, through the nullable encode call.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getLocalDynamicDashWindowUpdateInterval() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, config.getLocalDynamicDashWindowUpdateInterval());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getUseFiletypeExtractorFallbackForHls()) {
            boolean useFiletypeExtractorFallbackForHls = config.getUseFiletypeExtractorFallbackForHls();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 3, useFiletypeExtractorFallbackForHls);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getUseDrmSessionForClearPeriods()) {
            boolean useDrmSessionForClearPeriods = config.getUseDrmSessionForClearPeriods();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 4, useDrmSessionForClearPeriods);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getUseDrmSessionForClearSources()) {
            boolean useDrmSessionForClearSources = config.getUseDrmSessionForClearSources();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 5, useDrmSessionForClearSources);
        }
        // The list is compared with the shared empty list, and nothing is written when
        // ObjectsUtil.equal finds them equal, in which case deserialize restores EmptyLists.EMPTY.
        // The serializer chain built below mirrors deserialize case 6.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.equal(config.getDevicesThatRequireSurfaceWorkaround(), EmptyLists.EMPTY)) {
            ClassReference elementClass = ClassReferences.of(DeviceDescription.class);
            KSerializer[] elementSerializers = new KSerializer[0];
            ContextualSerializerRef elementSerializer = new ContextualSerializerRef(
                    elementClass, null, elementSerializers);
            BuiltinCollectionSerializer deviceListSerializer = new BuiltinCollectionSerializer(
                    elementSerializer, 0);
            List<DeviceDescription> devicesThatRequireSurfaceWorkaround = config.getDevicesThatRequireSurfaceWorkaround();
            ((AbstractCompositeEncoder)compositeEncoder).encodeSerializableElement(serialDescriptor, 6, deviceListSerializer, devicesThatRequireSurfaceWorkaround);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getDiscardAdsWhileCasting()) {
            boolean discardAdsWhileCasting = config.getDiscardAdsWhileCasting();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 7, discardAdsWhileCasting);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getAllowChunklessPreparationForHls()) {
            boolean allowChunklessPreparationForHls = config.getAllowChunklessPreparationForHls();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 8, allowChunklessPreparationForHls);
        }
        // Default true, so without a request for defaults only false is written here.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !config.getAllowChunklessPreparationForHlsStreamingAds()) {
            boolean allowChunklessPreparationForHlsStreamingAds = config.getAllowChunklessPreparationForHlsStreamingAds();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 9, allowChunklessPreparationForHlsStreamingAds);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getEnableFrameAboutToBeRenderedEvent()) {
            boolean enableFrameAboutToBeRenderedEvent = config.getEnableFrameAboutToBeRenderedEvent();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 10, enableFrameAboutToBeRenderedEvent);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getMinForwardBufferLevelForQualityIncrease() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, DoubleSerializer.INSTANCE, config.getMinForwardBufferLevelForQualityIncrease());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getMaxForwardBufferLevelForQualityDecrease() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, config.getMaxForwardBufferLevelForQualityDecrease());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !config.getEnableMainContentDecodingDuringAds()) {
            boolean enableMainContentDecodingDuringAds = config.getEnableMainContentDecodingDuringAds();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 13, enableMainContentDecodingDuringAds);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getAssumeEmsgMetadataForHlsChunklessPreparations()) {
            boolean assumeEmsgMetadataForHlsChunklessPreparations = config.getAssumeEmsgMetadataForHlsChunklessPreparations();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 14, assumeEmsgMetadataForHlsChunklessPreparations);
        }
        // Same as the device list, but compared against EmptySets.EMPTY and written with the
        // Set-producing collection serializer that deserialize case 15 uses.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.equal(config.getForceReuseVideoCodecReasons(), EmptySets.EMPTY)) {
            ForceReuseVideoCodecReason[] enumValues = ForceReuseVideoCodecReason.values();
            EnumSerializer reasonSerializer = new EnumSerializer(
                    "com.bitmovin.player.api.ForceReuseVideoCodecReason", enumValues);
            BuiltinCollectionSerializer reasonSetSerializer = new BuiltinCollectionSerializer(
                    reasonSerializer, 2);
            Set<ForceReuseVideoCodecReason> forceReuseVideoCodecReasons = config.getForceReuseVideoCodecReasons();
            ((AbstractCompositeEncoder)compositeEncoder).encodeSerializableElement(serialDescriptor, 15, reasonSetSerializer, forceReuseVideoCodecReasons);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getReleasePlayerTimeout() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, DoubleSerializer.INSTANCE, config.getReleasePlayerTimeout());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getDetachSurfaceTimeout() != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, DoubleSerializer.INSTANCE, config.getDetachSurfaceTimeout());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getDisableAudioTracksWhileInBackground()) {
            boolean disableAudioTracksWhileInBackground = config.getDisableAudioTracksWhileInBackground();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 18, disableAudioTracksWhileInBackground);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getDisableVideoTracksWhileInBackground()) {
            boolean disableVideoTracksWhileInBackground = config.getDisableVideoTracksWhileInBackground();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 19, disableVideoTracksWhileInBackground);
        }
        // Written whenever a fallback config is set. The contextual reference with a nullable
        // class fallback matches the one built in deserialize case 20.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getLoadErrorFallbackConfig() != null) {
            ClassReference classReference = ClassReferences.of(LoadErrorFallbackConfig.class);
            ClassReference fallbackClassReference = ClassReferences.of(LoadErrorFallbackConfig.class);
            Annotation[] annotationArray = new Annotation[0];
            KSerializer fallbackSerializer = SerializerExtensions.nullable(
                    new ClassSerializer(fallbackClassReference, annotationArray));
            KSerializer[] actualSerializers = new KSerializer[0];
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20,
                    new ContextualSerializerRef(classReference, fallbackSerializer, actualSerializers),
                    config.getLoadErrorFallbackConfig());
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getReuseAdsLoaderAcrossImaAds()) {
            boolean reuseAdsLoaderAcrossImaAds = config.getReuseAdsLoaderAcrossImaAds();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 21, reuseAdsLoaderAcrossImaAds);
        }
        // A fresh BandwidthMeterType.Default(0, 1, null) is built for the comparison, so the
        // element is skipped only when ObjectsUtil.equal reports the configured value equal to a
        // new instance with those arguments. The arguments must match the ones deserialize uses as
        // the default.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.equal(config.getBandwidthMeterType(), new BandwidthMeterType.Default(0, 1, null))) {
            ClassReference classReference = ClassReferences.of(BandwidthMeterType.class);
            Annotation[] annotationArray = new Annotation[0];
            ClassSerializer bandwidthMeterTypeSerializer = new ClassSerializer(classReference, annotationArray);
            BandwidthMeterType bandwidthMeterType = config.getBandwidthMeterType();
            ((AbstractCompositeEncoder)compositeEncoder).encodeSerializableElement(serialDescriptor, 22, bandwidthMeterTypeSerializer, bandwidthMeterType);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getAttemptVideoFreezeRecovery()) {
            boolean attemptVideoFreezeRecovery = config.getAttemptVideoFreezeRecovery();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 23, attemptVideoFreezeRecovery);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !config.getParseSubtitlesDuringExtraction()) {
            boolean parseSubtitlesDuringExtraction = config.getParseSubtitlesDuringExtraction();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 24, parseSubtitlesDuringExtraction);
        }
        // The fourteen-entry request-type list is rebuilt here and compared with the configured
        // list. It must hold the same types in the same order as the default in deserialize;
        // otherwise a list skipped here would decode back as a different list.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !ObjectsUtil.equal(config.getHttpResponseTypesToPreprocess(), CollectionUtils.listOf(new HttpRequestType[]{HttpRequestType.ManifestDash, HttpRequestType.ManifestHlsMaster, HttpRequestType.ManifestHlsVariant, HttpRequestType.ManifestSmooth, HttpRequestType.MediaAudio, HttpRequestType.MediaVideo, HttpRequestType.MediaSubtitles, HttpRequestType.MediaThumbnails, HttpRequestType.DrmLicenseWidevine, HttpRequestType.DrmLicenseNagraConnect, HttpRequestType.DrmLicensePlayReady, HttpRequestType.KeyHlsAes, HttpRequestType.HlsInterstitialsAssetList, HttpRequestType.Unknown}))) {
            HttpRequestType[] enumValues = HttpRequestType.values();
            EnumSerializer requestTypeSerializer = new EnumSerializer(
                    "com.bitmovin.player.api.network.HttpRequestType", enumValues);
            BuiltinCollectionSerializer requestTypeListSerializer = new BuiltinCollectionSerializer(
                    requestTypeSerializer, 0);
            List<HttpRequestType> httpResponseTypesToPreprocess = config.getHttpResponseTypesToPreprocess();
            ((AbstractCompositeEncoder)compositeEncoder).encodeSerializableElement(serialDescriptor, 25, requestTypeListSerializer, httpResponseTypesToPreprocess);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getEnableDrmLicenseRenewRetry()) {
            boolean enableDrmLicenseRenewRetry = config.getEnableDrmLicenseRenewRetry();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 26, enableDrmLicenseRenewRetry);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getConstantBitrateSeekingEnabled()) {
            boolean constantBitrateSeekingEnabled = config.getConstantBitrateSeekingEnabled();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 27, constantBitrateSeekingEnabled);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getForceIncreasingHlsSegmentIndex()) {
            boolean forceIncreasingHlsSegmentIndex = config.getForceIncreasingHlsSegmentIndex();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 28, forceIncreasingHlsSegmentIndex);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getDoNotSwitchQualityOnHlsParts()) {
            boolean doNotSwitchQualityOnHlsParts = config.getDoNotSwitchQualityOnHlsParts();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 29, doNotSwitchQualityOnHlsParts);
        }
        // Default true again, so only false is written unless defaults are requested.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !config.getRelaxedPeriodDiscardingForLiveStreams()) {
            boolean relaxedPeriodDiscardingForLiveStreams = config.getRelaxedPeriodDiscardingForLiveStreams();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 30, relaxedPeriodDiscardingForLiveStreams);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || config.getEnableHlsInterstitials()) {
            boolean enableHlsInterstitials = config.getEnableHlsInterstitials();
            ((AbstractCompositeEncoder)compositeEncoder).encodeBooleanElement(serialDescriptor, 31, enableHlsInterstitials);
        }
        // Closes the structure opened at the start of encodeConfig, after the last element at
        // index 31 has been considered.
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Ignores its context and returns the None action; within this class it is called from
     * retryActionFor.
     */
    private static final RetryPlaybackAction defaultRetryAction(RetryPlaybackContext ctx) {
        return RetryPlaybackAction.None.INSTANCE;
    }
}
