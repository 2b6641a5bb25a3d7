/*
 * Builds and hands out four JSON formats, each with its own set of registered KSerializers: one
 * covering player and source events, configs, ads and metadata; one for source configurations; one
 * for offline content; and one for cast source options. The static block wraps one JsonInitializer
 * per format in a SynchronizedLazyValue, and the public getters read that holder and cast the
 * result to JsonFormat. The create methods go through JsonFactory.create with a JsonConfigAction.
 * The configure methods fill a ConfigBuilder: they register serializers on a fresh ModuleBuilder,
 * add subclass-to-base-class pairs for polymorphic lookup, then store the built module and format
 * settings on the builder.
 */
package com.bitmovin.player.core.di;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bitmovin.player.api.BandwidthEstimationMode;
import com.bitmovin.player.api.BandwidthMeterType;
import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.LoadErrorFallbackConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdBreakConfig;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;
import com.bitmovin.player.api.advertising.OverlayAd;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;
import com.bitmovin.player.api.advertising.ima.ImaAdTagConfig;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.advertising.vast.VastAdData;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.decoder.DecoderConfig;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.event.data.AnalyticsLicenseData;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;
import com.bitmovin.player.api.live.TargetSynchronizationConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceAdaptationConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceNetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.ad.DefaultAdBreak;
import com.bitmovin.player.core.ad.DefaultAdConfig;
import com.bitmovin.player.core.ad.DefaultLinearAd;
import com.bitmovin.player.core.ad.DefaultOverlayAd;
import com.bitmovin.player.core.ad.InternalLinearAd;
import com.bitmovin.player.core.advertising.AdvertisingAdBreak;
import com.bitmovin.player.core.advertising.AdvertisingAdData;
import com.bitmovin.player.core.ima.DefaultImaAdBreak;
import com.bitmovin.player.core.ads4.DefaultImaAdBreakConfig;
import com.bitmovin.player.core.ima.DefaultImaAdData;
import com.bitmovin.player.core.interstitial.InterstitialLinearAd;
import com.bitmovin.player.core.playback.DefaultSource;
import com.bitmovin.player.core.playback.InternalSource;
import com.bitmovin.player.core.serialization.ActiveSerializer;
import com.bitmovin.player.core.serialization.AdBreakFinishedSerializer;
import com.bitmovin.player.core.serialization.AdBreakStartedSerializer;
import com.bitmovin.player.core.serialization.AdClickedSerializer;
import com.bitmovin.player.core.serialization.AdErrorSerializer;
import com.bitmovin.player.core.serialization.AdFinishedSerializer;
import com.bitmovin.player.core.serialization.AdItemSerializer;
import com.bitmovin.player.core.serialization.AdLinearityChangedEventSerializer;
import com.bitmovin.player.core.serialization.AdManifestLoadEventSerializer;
import com.bitmovin.player.core.serialization.AdManifestLoadedSerializer;
import com.bitmovin.player.core.serialization.AdQuartileSerializer;
import com.bitmovin.player.core.serialization.AdScheduledSerializer;
import com.bitmovin.player.core.serialization.AdSkippedSerializer;
import com.bitmovin.player.core.serialization.AdSourceSerializer;
import com.bitmovin.player.core.serialization.AdStartedSerializer;
import com.bitmovin.player.core.serialization.AdSurveySerializer;
import com.bitmovin.player.core.serialization.AdSystemSerializer;
import com.bitmovin.player.core.serialization.AdTagSerializer;
import com.bitmovin.player.core.serialization.AdaptationConfigSerializer;
import com.bitmovin.player.core.serialization.AdvertiserSerializer;
import com.bitmovin.player.core.serialization.AdvertisingAdBreakSerializer;
import com.bitmovin.player.core.serialization.AdvertisingAdDataSerializer;
import com.bitmovin.player.core.serialization.AdvertisingConfigSerializer;
import com.bitmovin.player.core.serialization.AnalyticsLicenseDataSerializer;
import com.bitmovin.player.core.serialization.ApicFrameSerializer;
import com.bitmovin.player.core.serialization.AudioAddedSerializer;
import com.bitmovin.player.core.serialization.AudioChangedSerializer;
import com.bitmovin.player.core.serialization.AudioDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serialization.AudioPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serialization.AudioQualitiesChangedSerializer;
import com.bitmovin.player.core.serialization.AudioQualityAddedSerializer;
import com.bitmovin.player.core.serialization.AudioQualityChangedSerializer;
import com.bitmovin.player.core.serialization.AudioQualityRemovedSerializer;
import com.bitmovin.player.core.serialization.AudioQualitySerializer;
import com.bitmovin.player.core.serialization.AudioRemovedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackAddedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackChangedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackRemovedSerializer;
import com.bitmovin.player.core.serialization.AudioTrackSerializer;
import com.bitmovin.player.core.serialization.AudioTracksChangedSerializer;
import com.bitmovin.player.core.serialization.BandwidthMeterTypeDefaultSerializer;
import com.bitmovin.player.core.serialization.BandwidthMeterTypeExperimentalSerializer;
import com.bitmovin.player.core.serialization.BinaryFrameSerializer;
import com.bitmovin.player.core.serialization.BitmapSerializer;
import com.bitmovin.player.core.serialization.BufferConfigSerializer;
import com.bitmovin.player.core.serialization.BufferMediaTypeConfigSerializer;
import com.bitmovin.player.core.serialization.CafSourceOptionsSerializer;
import com.bitmovin.player.core.serialization.CastAvailableSerializer;
import com.bitmovin.player.core.serialization.CastPausedSerializer;
import com.bitmovin.player.core.serialization.CastPayloadSerializer;
import com.bitmovin.player.core.serialization.CastPlaybackFinishedEventSerializer;
import com.bitmovin.player.core.serialization.CastPlayingEventSerializer;
import com.bitmovin.player.core.serialization.CastStartEventSerializer;
import com.bitmovin.player.core.serialization.CastStartedSerializer;
import com.bitmovin.player.core.serialization.CastStoppedSerializer;
import com.bitmovin.player.core.serialization.CastTimeUpdatedSerializer;
import com.bitmovin.player.core.serialization.CastWaitingForDeviceSerializer;
import com.bitmovin.player.core.serialization.ChapterFrameSerializer;
import com.bitmovin.player.core.serialization.ChapterTocFrameSerializer;
import com.bitmovin.player.core.serialization.CommentFrameSerializer;
import com.bitmovin.player.core.serialization.CreativeSerializer;
import com.bitmovin.player.core.serialization.CueEnterSerializer;
import com.bitmovin.player.core.serialization.CueExitSerializer;
import com.bitmovin.player.core.serialization.CustomLoadErrorFallbackConfigSerializer;
import com.bitmovin.player.core.serialization.DateRangeMetadataSerializer;
import com.bitmovin.player.core.serialization.DecoderConfigSerializer;
import com.bitmovin.player.core.serialization.DefaultAdBreakSerializer;
import com.bitmovin.player.core.serialization.DefaultAdConfigSerializer;
import com.bitmovin.player.core.serialization.DefaultImaAdBreakConfigSerializer;
import com.bitmovin.player.core.serialization.DefaultImaAdBreakSerializer;
import com.bitmovin.player.core.serialization.DefaultImaAdDataSerializer;
import com.bitmovin.player.core.serialization.DefaultLinearAdSerializer;
import com.bitmovin.player.core.serialization.DefaultOverlayAdSerializer;
import com.bitmovin.player.core.serialization.DefaultSourceSerializer;
import com.bitmovin.player.core.serialization.DestroySerializer;
import com.bitmovin.player.core.serialization.DeviceNameSerializer;
import com.bitmovin.player.core.serialization.DownloadFinishedSerializer;
import com.bitmovin.player.core.serialization.DrmDataParsedSerializer;
import com.bitmovin.player.core.serialization.DrmDataSerializer;
import com.bitmovin.player.core.serialization.DroppedVideoFramesSerializer;
import com.bitmovin.player.core.serialization.DurationChangedSerializer;
import com.bitmovin.player.core.serialization.DvrWindowExceededSerializer;
import com.bitmovin.player.core.serialization.EventMessageSerializer;
import com.bitmovin.player.core.serialization.ExponentialWeightedAverageSerializer;
import com.bitmovin.player.core.serialization.FullscreenDisabledSerializer;
import com.bitmovin.player.core.serialization.FullscreenEnabledSerializer;
import com.bitmovin.player.core.serialization.FullscreenEnterSerializer;
import com.bitmovin.player.core.serialization.FullscreenExitSerializer;
import com.bitmovin.player.core.serialization.GeobFrameSerializer;
import com.bitmovin.player.core.serialization.HttpStatusCodeSerializer;
import com.bitmovin.player.core.serialization.ImpressionSerializer;
import com.bitmovin.player.core.serialization.InactiveSerializer;
import com.bitmovin.player.core.serialization.InterstitialLinearAdSerializer;
import com.bitmovin.player.core.serialization.LicenseValidatedSerializer;
import com.bitmovin.player.core.serialization.LicensingConfigSerializer;
import com.bitmovin.player.core.serialization.LinearAdUiConfigSerializer;
import com.bitmovin.player.core.serialization.LiveConfigSerializer;
import com.bitmovin.player.core.serialization.LowLatencyConfigSerializer;
import com.bitmovin.player.core.serialization.LowLatencySynchronizationConfigSerializer;
import com.bitmovin.player.core.serialization.MediaTrackRoleSerializer;
import com.bitmovin.player.core.serialization.MetadataParsedSerializer;
import com.bitmovin.player.core.serialization.MetadataSerializer;
import com.bitmovin.player.core.serialization.ModelNameSerializer;
import com.bitmovin.player.core.serialization.MutedSerializer;
import com.bitmovin.player.core.serialization.OfflineContentSerializer;
import com.bitmovin.player.core.serialization.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serialization.PausedEventSerializer;
import com.bitmovin.player.core.serialization.PictureInPictureAvailabilityChangedSerializer;
import com.bitmovin.player.core.serialization.PictureInPictureEnterSerializer;
import com.bitmovin.player.core.serialization.PictureInPictureExitSerializer;
import com.bitmovin.player.core.serialization.PlaySerializer;
import com.bitmovin.player.core.serialization.PlaybackConfigSerializer;
import com.bitmovin.player.core.serialization.PlaybackFinishedSerializer;
import com.bitmovin.player.core.serialization.PlayerConfigSerializer;
import com.bitmovin.player.core.serialization.PlayerErrorSerializer;
import com.bitmovin.player.core.serialization.PlayerMetadataSerializer;
import com.bitmovin.player.core.serialization.PlayerWarningSerializer;
import com.bitmovin.player.core.serialization.PlayingSerializer;
import com.bitmovin.player.core.serialization.PlaylistTransitionSerializer;
import com.bitmovin.player.core.serialization.PrivFrameSerializer;
import com.bitmovin.player.core.serialization.ReadySerializer;
import com.bitmovin.player.core.serialization.RemoteControlConfigSerializer;
import com.bitmovin.player.core.serialization.RenderFirstFrameSerializer;
import com.bitmovin.player.core.serialization.ScalingModeChangedEventSerializer;
import com.bitmovin.player.core.serialization.ScteMessageSerializer;
import com.bitmovin.player.core.serialization.SeekPositionSerializer;
import com.bitmovin.player.core.serialization.SeekSerializer;
import com.bitmovin.player.core.serialization.SeekedSerializer;
import com.bitmovin.player.core.serialization.SlidingPercentileSerializer;
import com.bitmovin.player.core.serialization.SourceAdaptationConfigSerializer;
import com.bitmovin.player.core.serialization.SourceAddedSerializer;
import com.bitmovin.player.core.serialization.SourceConfigSerializer;
import com.bitmovin.player.core.serialization.SourceErrorEventSerializer;
import com.bitmovin.player.core.serialization.SourceLiveConfigSerializer;
import com.bitmovin.player.core.serialization.SourceLoadEventSerializer;
import com.bitmovin.player.core.serialization.SourceLoadedSerializer;
import com.bitmovin.player.core.serialization.SourceNetworkConfigSerializer;
import com.bitmovin.player.core.serialization.SourceRemovedSerializer;
import com.bitmovin.player.core.serialization.SourceWarningSerializer;
import com.bitmovin.player.core.serialization.StallEndedSerializer;
import com.bitmovin.player.core.serialization.StallStartedSerializer;
import com.bitmovin.player.core.serialization.StyleConfigSerializer;
import com.bitmovin.player.core.serialization.SubtitleAddedSerializer;
import com.bitmovin.player.core.serialization.SubtitleChangedSerializer;
import com.bitmovin.player.core.serialization.SubtitleRemovedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackAddedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackChangedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackRemovedSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackSerializer;
import com.bitmovin.player.core.serialization.SubtitleTracksChangedSerializer;
import com.bitmovin.player.core.serialization.SynchronizationConfigEntrySerializer;
import com.bitmovin.player.core.serialization.TargetSynchronizationConfigSerializer;
import com.bitmovin.player.core.serialization.TextInformationFrameSerializer;
import com.bitmovin.player.core.serialization.ThumbnailSerializer;
import com.bitmovin.player.core.serialization.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serialization.TimeChangedSerializer;
import com.bitmovin.player.core.serialization.TimeShiftSerializer;
import com.bitmovin.player.core.serialization.TimeShiftedSerializer;
import com.bitmovin.player.core.serialization.TweaksConfigSerializer;
import com.bitmovin.player.core.serialization.UniversalAdIdSerializer;
import com.bitmovin.player.core.serialization.UnloadedSerializer;
import com.bitmovin.player.core.serialization.UnmutedEventSerializer;
import com.bitmovin.player.core.serialization.UriSerializer;
import com.bitmovin.player.core.serialization.UrlLinkFrameSerializer;
import com.bitmovin.player.core.serialization.VideoDownloadQualityChangedSerializer;
import com.bitmovin.player.core.serialization.VideoPlaybackQualityChangedSerializer;
import com.bitmovin.player.core.serialization.VideoQualitiesChangedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityAddedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityChangedSerializer;
import com.bitmovin.player.core.serialization.VideoQualityRemovedSerializer;
import com.bitmovin.player.core.serialization.VideoQualitySerializer;
import com.bitmovin.player.core.serialization.VideoSizeChangedSerializer;
import com.bitmovin.player.core.serialization.ViewingDirectionSerializer;
import com.bitmovin.player.core.serialization.VrConfigSerializer;
import com.bitmovin.player.core.serialization.VrStereoChangedEventSerializer;
import com.bitmovin.player.core.serialization.VrViewingDirectionChangeSerializer;
import com.bitmovin.player.core.serialization.VrViewingDirectionChangedSerializer;
import com.bitmovin.player.core.serialization.VrViewingWindowConfigSerializer;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import unnamed.BaseClassSerializer;
import unnamed.ClassRef;
import unnamed.ClassReferences;
import unnamed.ConfigBuilder;
import unnamed.JsonConfigAction;
import unnamed.JsonFactory;
import unnamed.JsonFormat;
import unnamed.JsonInitializer;
import unnamed.LazyValue;
import unnamed.ModuleBuilder;
import unnamed.PolymorphicBuilder;
import unnamed.QueryParam;
import unnamed.SynchronizedLazyValue;
import unnamed.TypeRef;
import unnamed.VoidResult;

/**
 * Declared abstract and holding only static members, so it works as a namespace; nothing in it
 * creates an instance. The shared state is the four lazy holders below. Each configure method
 * builds its own ModuleBuilder from scratch, so no registration made for one format leaks into
 * another.
 */
public abstract class SerializationModules {
   /**
    * Holder for the broadest format. getDefaultJson reads it through getValue and casts the value
    * to JsonFormat. Whatever this holder yields must therefore be a JsonFormat, or the cast throws
    * ClassCastException at the first call.
    */
   private static final LazyValue defaultJson;
   /**
    * Holder for the format that handles source configurations. It is read only through
    * sourceJsonInstance, which applies the same JsonFormat cast as the default getter.
    */
   private static final LazyValue sourceJson;
   /**
    * Holder for the format that handles offline content. It is read only through
    * offlineJsonInstance, and a value of another type would fail the JsonFormat cast there.
    */
   private static final LazyValue offlineJson;
   /**
    * Holder for the format that handles cast source options. It is read only through
    * castJsonInstance, which getCastJson calls.
    */
   private static final LazyValue castJson;

   static {
      // Each holder gets its own JsonInitializer, built with an integer distinct from the other
      // three (17 to 20). The static block makes no ModuleBuilder or JsonFactory call itself; it
      // only constructs initializer and holder objects, and the formats are fetched later through
      // getValue in the getters.
      JsonInitializer defaultInitializer = new JsonInitializer(17);
      // The final field is assigned exactly once here. Reassigning it or reordering it after a
      // getter call is impossible, because static initialisation finishes before any static method
      // of the class can run.
      defaultJson = new SynchronizedLazyValue(defaultInitializer);
      JsonInitializer sourceInitializer = new JsonInitializer(18);
      sourceJson = new SynchronizedLazyValue(sourceInitializer);
      JsonInitializer offlineInitializer = new JsonInitializer(19);
      offlineJson = new SynchronizedLazyValue(offlineInitializer);
      JsonInitializer castInitializer = new JsonInitializer(20);
      castJson = new SynchronizedLazyValue(castInitializer);
   }

   // Registers the subclass with its serializer under each of the given base classes.
   private static final void registerForBaseClasses(ModuleBuilder module, TypeRef subclass, KSerializer serializer, TypeRef... baseClasses) {
      for (TypeRef baseClass : baseClasses) {
         // A fresh one-element list is built for every base class, and the inner loop over it runs
         // exactly once. The result is one registerPolymorphic call per base class, each pairing
         // that base with the same subclass and serializer.
         ArrayList<QueryParam> subclasses = new ArrayList<>();
         subclasses.add(new QueryParam(subclass, serializer));
         for (QueryParam entry : subclasses) {
            // The pair's fields are read back with casts, so the subclass must be a TypeRef and
            // the serializer a KSerializer. Worked example: ApicFrame is passed with bases
            // Metadata.Entry and Id3Frame, so the outer loop runs twice and makes two calls.
            // DefaultImaAdBreak is passed with eight bases and gets eight calls. With no base
            // classes nothing would be registered, but every call site in this class passes at
            // least one.
            ModuleBuilder.registerPolymorphic(module, baseClass, (TypeRef) entry.first, (KSerializer) entry.second);
         }
      }
   }

   /**
    * Builds the module for the source-configuration format. SourceConfig and its related config
    * types get direct serializers, and OfflineSourceConfig is also registered as a polymorphic
    * subclass of SourceConfig. The module and settings are then stored on the builder. The method
    * mutates the builder and returns the shared VoidResult instance; it has no other output.
    */
   private static final VoidResult configureSourceJson(ConfigBuilder builder) {
      ModuleBuilder module = new ModuleBuilder();
      // Direct registration ties SourceConfig to SourceConfigSerializer wherever the exact type is
      // asked for. The polymorphic block further down is what lets a value declared as
      // SourceConfig be written or read as its offline subclass.
      module.registerSerializer(ClassReferences.of(SourceConfig.class), SourceConfigSerializer.INSTANCE);
      // The class reference and serializer are kept in locals because the same serializer instance
      // is needed again for the polymorphic SourceConfig registration below.
      ClassRef offlineSourceConfigClass = ClassReferences.of(OfflineSourceConfig.class);
      OfflineSourceConfigSerializer offlineSourceConfig = OfflineSourceConfigSerializer.INSTANCE;
      module.registerSerializer(offlineSourceConfigClass, offlineSourceConfig);
      // ThumbnailTrack, VrConfig and VrViewingWindowConfig are registered here and in both the
      // offline and default modules, so changing one of their serializers affects all three
      // formats.
      module.registerSerializer(ClassReferences.of(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrConfig.class), VrConfigSerializer.INSTANCE);
      // Unlike the offline module, this one also covers SourceLiveConfig,
      // TargetSynchronizationConfig, SourceNetworkConfig, SourceAdaptationConfig and
      // SubtitleTrack. Adding a field of one of these types to offline data would need a matching
      // registration in configureOfflineJson.
      module.registerSerializer(ClassReferences.of(SourceLiveConfig.class), SourceLiveConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(TargetSynchronizationConfig.class), TargetSynchronizationConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceNetworkConfig.class), SourceNetworkConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceAdaptationConfig.class), SourceAdaptationConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SubtitleTrack.class), SubtitleTrackSerializer.INSTANCE);
      // The list holds a single pair, so the loop makes one registerPolymorphic call: SourceConfig
      // as the base, OfflineSourceConfig as the subclass. This pair lets a SourceConfig-typed
      // value that is really an OfflineSourceConfig be handled by OfflineSourceConfigSerializer
      // and tagged with its type.
      ClassRef sourceConfigClass = ClassReferences.of(SourceConfig.class);
      ArrayList<QueryParam> sourceConfigSubclasses = new ArrayList<>();
      sourceConfigSubclasses.add(new QueryParam(ClassReferences.of(OfflineSourceConfig.class), offlineSourceConfig));
      for (QueryParam entry : sourceConfigSubclasses) {
         ModuleBuilder.registerPolymorphic(module, sourceConfigClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // The module is built only after every registration is done. A registration added after this
      // line would not reach the builder, because build is called once and its result is what the
      // format keeps.
      builder.serializersModule = module.build();
      builder.polymorphic = true;
      // The discriminator key "jvmType" is shared by the source, offline and cast configurations.
      // Data written by one of these formats and read by another expects the same key for
      // polymorphic type tags.
      builder.classDiscriminator = "jvmType";
      builder.lenient = true;
      // VoidResult.INSTANCE is the shared return of every configure method. Callers get no status
      // back; a failed registration could only surface as an exception thrown out of this method.
      return VoidResult.INSTANCE;
   }

   /**
    * Builds the module for the offline format. It follows the same steps as the source
    * configuration, with OfflineContent added and fewer config types registered, and it ends with
    * the same SourceConfig-to-OfflineSourceConfig polymorphic pair and the same builder settings.
    */
   private static final VoidResult configureOfflineJson(ConfigBuilder builder) {
      ModuleBuilder module = new ModuleBuilder();
      // OfflineContent is registered only in this module, so among the four formats only the
      // offline one can handle it as a direct type.
      module.registerSerializer(ClassReferences.of(OfflineContent.class), OfflineContentSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceConfig.class), SourceConfigSerializer.INSTANCE);
      ClassRef offlineSourceConfigClass = ClassReferences.of(OfflineSourceConfig.class);
      OfflineSourceConfigSerializer offlineSourceConfig = OfflineSourceConfigSerializer.INSTANCE;
      module.registerSerializer(offlineSourceConfigClass, offlineSourceConfig);
      module.registerSerializer(ClassReferences.of(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrConfig.class), VrConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
      // As in the source module, the polymorphic pairing of SourceConfig with OfflineSourceConfig
      // reuses the serializer held in the local above, so both registrations point at one
      // instance.
      ClassRef sourceConfigClass = ClassReferences.of(SourceConfig.class);
      ArrayList<QueryParam> sourceConfigSubclasses = new ArrayList<>();
      sourceConfigSubclasses.add(new QueryParam(ClassReferences.of(OfflineSourceConfig.class), offlineSourceConfig));
      for (QueryParam entry : sourceConfigSubclasses) {
         ModuleBuilder.registerPolymorphic(module, sourceConfigClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // The settings written here match the source and cast configurations field for field: the
      // built module, polymorphic on, discriminator "jvmType", lenient on.
      builder.serializersModule = module.build();
      builder.polymorphic = true;
      builder.classDiscriminator = "jvmType";
      builder.lenient = true;
      return VoidResult.INSTANCE;
   }

   /**
    * Builds the largest module. It proceeds in three phases. First, direct serializers are
    * registered for each event, config, ad, metadata and platform type. Next,
    * subclass-to-base-class pairs are added for the sealed-style hierarchies: metadata entries,
    * ID3 frames, ads, ad breaks, ad data, sources, qualities, device descriptions, fallback
    * configs and bandwidth settings. Finally, every player and source event is registered under
    * Event and under its own family base. The settings are applied through builder methods rather
    * than by direct field writes.
    */
   private static final VoidResult configureDefaultJson(ConfigBuilder builder) {
      ModuleBuilder module = new ModuleBuilder();
      // Each event serializer is held in a local because the same instance is passed again in the
      // final phase, where the event is registered under Event and PlayerEvent. Dropping a local
      // would mean fetching INSTANCE twice, which still yields the same object.
      AdBreakStartedSerializer adBreakStarted = AdBreakStartedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdBreakStarted.class), adBreakStarted);
      AdBreakFinishedSerializer adBreakFinished = AdBreakFinishedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdBreakFinished.class), adBreakFinished);
      AdErrorSerializer adError = AdErrorSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdError.class), adError);
      AdStartedSerializer adStarted = AdStartedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdStarted.class), adStarted);
      AdClickedSerializer adClicked = AdClickedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdClicked.class), adClicked);
      AdFinishedSerializer adFinished = AdFinishedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdFinished.class), adFinished);
      AdLinearityChangedEventSerializer adLinearityChanged = AdLinearityChangedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdLinearityChanged.class), adLinearityChanged);
      AdManifestLoadEventSerializer adManifestLoad = AdManifestLoadEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdManifestLoad.class), adManifestLoad);
      AdManifestLoadedSerializer adManifestLoaded = AdManifestLoadedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdManifestLoaded.class), adManifestLoaded);
      AdQuartileSerializer adQuartile = AdQuartileSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdQuartile.class), adQuartile);
      AdScheduledSerializer adScheduled = AdScheduledSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdScheduled.class), adScheduled);
      AdSkippedSerializer adSkipped = AdSkippedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AdSkipped.class), adSkipped);
      // Only the playback-quality change for audio is a PlayerEvent here. The download and
      // playback quality events for audio and video that belong to a source are registered further
      // down under SourceEvent.
      AudioPlaybackQualityChangedSerializer audioPlaybackQualityChanged = AudioPlaybackQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.AudioPlaybackQualityChanged.class), audioPlaybackQualityChanged);
      CastAvailableSerializer castAvailable = CastAvailableSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastAvailable.class), castAvailable);
      CastPausedSerializer castPaused = CastPausedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastPaused.class), castPaused);
      CastPlaybackFinishedEventSerializer castPlaybackFinished = CastPlaybackFinishedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastPlaybackFinished.class), castPlaybackFinished);
      CastPlayingEventSerializer castPlaying = CastPlayingEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastPlaying.class), castPlaying);
      CastStartedSerializer castStarted = CastStartedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastStarted.class), castStarted);
      CastStartEventSerializer castStart = CastStartEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastStart.class), castStart);
      CastStoppedSerializer castStopped = CastStoppedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastStopped.class), castStopped);
      CastTimeUpdatedSerializer castTimeUpdated = CastTimeUpdatedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastTimeUpdated.class), castTimeUpdated);
      CastWaitingForDeviceSerializer castWaitingForDevice = CastWaitingForDeviceSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CastWaitingForDevice.class), castWaitingForDevice);
      CueEnterSerializer cueEnter = CueEnterSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CueEnter.class), cueEnter);
      CueExitSerializer cueExit = CueExitSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.CueExit.class), cueExit);
      DestroySerializer destroy = DestroySerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Destroy.class), destroy);
      DroppedVideoFramesSerializer droppedVideoFrames = DroppedVideoFramesSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.DroppedVideoFrames.class), droppedVideoFrames);
      DvrWindowExceededSerializer dvrWindowExceeded = DvrWindowExceededSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.DvrWindowExceeded.class), dvrWindowExceeded);
      // PlayerEvent.Error and PlayerEvent.Warning get their own serializers, separate from
      // SourceEvent.Error and SourceEvent.Warning below. Event classes with the same simple name
      // in the two families must not share a serializer entry.
      PlayerErrorSerializer playerError = PlayerErrorSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Error.class), playerError);
      PlayerWarningSerializer playerWarning = PlayerWarningSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Warning.class), playerWarning);
      FullscreenEnabledSerializer fullscreenEnabled = FullscreenEnabledSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.FullscreenEnabled.class), fullscreenEnabled);
      FullscreenDisabledSerializer fullscreenDisabled = FullscreenDisabledSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.FullscreenDisabled.class), fullscreenDisabled);
      FullscreenEnterSerializer fullscreenEnter = FullscreenEnterSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.FullscreenEnter.class), fullscreenEnter);
      FullscreenExitSerializer fullscreenExit = FullscreenExitSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.FullscreenExit.class), fullscreenExit);
      ImpressionSerializer impression = ImpressionSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Impression.class), impression);
      LicenseValidatedSerializer licenseValidated = LicenseValidatedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.LicenseValidated.class), licenseValidated);
      // PlayerEvent.Metadata is the event type. It is distinct from the Metadata data class
      // registered later with MetadataSerializer, even though both carry the name Metadata.
      PlayerMetadataSerializer playerMetadata = PlayerMetadataSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Metadata.class), playerMetadata);
      MutedSerializer muted = MutedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Muted.class), muted);
      PictureInPictureAvailabilityChangedSerializer pipAvailabilityChanged = PictureInPictureAvailabilityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.PictureInPictureAvailabilityChanged.class), pipAvailabilityChanged);
      PictureInPictureEnterSerializer pipEnter = PictureInPictureEnterSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.PictureInPictureEnter.class), pipEnter);
      PictureInPictureExitSerializer pipExit = PictureInPictureExitSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.PictureInPictureExit.class), pipExit);
      PlaybackFinishedSerializer playbackFinished = PlaybackFinishedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.PlaybackFinished.class), playbackFinished);
      // Active and Inactive are registered like the other player events. They also appear in the
      // final phase under Event and PlayerEvent.
      ActiveSerializer active = ActiveSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Active.class), active);
      InactiveSerializer inactive = InactiveSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Inactive.class), inactive);
      SourceAddedSerializer sourceAdded = SourceAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.SourceAdded.class), sourceAdded);
      SourceRemovedSerializer sourceRemoved = SourceRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.SourceRemoved.class), sourceRemoved);
      PlaySerializer play = PlaySerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Play.class), play);
      PlayingSerializer playing = PlayingSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Playing.class), playing);
      PausedEventSerializer paused = PausedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Paused.class), paused);
      PlaylistTransitionSerializer playlistTransition = PlaylistTransitionSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.PlaylistTransition.class), playlistTransition);
      ReadySerializer ready = ReadySerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Ready.class), ready);
      RenderFirstFrameSerializer renderFirstFrame = RenderFirstFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.RenderFirstFrame.class), renderFirstFrame);
      SeekSerializer seek = SeekSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Seek.class), seek);
      SeekedSerializer seeked = SeekedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Seeked.class), seeked);
      StallEndedSerializer stallEnded = StallEndedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.StallEnded.class), stallEnded);
      StallStartedSerializer stallStarted = StallStartedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.StallStarted.class), stallStarted);
      TimeChangedSerializer timeChanged = TimeChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.TimeChanged.class), timeChanged);
      TimeShiftSerializer timeShift = TimeShiftSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.TimeShift.class), timeShift);
      TimeShiftedSerializer timeShifted = TimeShiftedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.TimeShifted.class), timeShifted);
      UnmutedEventSerializer unmuted = UnmutedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.Unmuted.class), unmuted);
      VideoPlaybackQualityChangedSerializer videoPlaybackQualityChanged = VideoPlaybackQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.VideoPlaybackQualityChanged.class), videoPlaybackQualityChanged);
      VideoSizeChangedSerializer videoSizeChanged = VideoSizeChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.VideoSizeChanged.class), videoSizeChanged);
      VrStereoChangedEventSerializer vrStereoChanged = VrStereoChangedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.VrStereoChanged.class), vrStereoChanged);
      VrViewingDirectionChangedSerializer vrViewingDirectionChanged = VrViewingDirectionChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.VrViewingDirectionChanged.class), vrViewingDirectionChanged);
      VrViewingDirectionChangeSerializer vrViewingDirectionChange = VrViewingDirectionChangeSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.VrViewingDirectionChange.class), vrViewingDirectionChange);
      ScalingModeChangedEventSerializer scalingModeChanged = ScalingModeChangedEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PlayerEvent.ScalingModeChanged.class), scalingModeChanged);
      // Start of the SourceEvent block. The pattern is the same as for player events: one local
      // per serializer, reused in the final phase where each event is registered under Event and
      // SourceEvent.
      AudioAddedSerializer audioAdded = AudioAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioAdded.class), audioAdded);
      AudioTrackAddedSerializer audioTrackAdded = AudioTrackAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioTrackAdded.class), audioTrackAdded);
      AudioTrackChangedSerializer audioTrackChanged = AudioTrackChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioTrackChanged.class), audioTrackChanged);
      AudioChangedSerializer audioChanged = AudioChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioChanged.class), audioChanged);
      AudioTracksChangedSerializer audioTracksChanged = AudioTracksChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioTracksChanged.class), audioTracksChanged);
      AudioDownloadQualityChangedSerializer audioDownloadQualityChanged = AudioDownloadQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioDownloadQualityChanged.class), audioDownloadQualityChanged);
      AudioQualityChangedSerializer audioQualityChanged = AudioQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioQualityChanged.class), audioQualityChanged);
      AudioQualityAddedSerializer audioQualityAdded = AudioQualityAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioQualityAdded.class), audioQualityAdded);
      AudioQualityRemovedSerializer audioQualityRemoved = AudioQualityRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioQualityRemoved.class), audioQualityRemoved);
      AudioQualitiesChangedSerializer audioQualitiesChanged = AudioQualitiesChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioQualitiesChanged.class), audioQualitiesChanged);
      AudioRemovedSerializer audioRemoved = AudioRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioRemoved.class), audioRemoved);
      AudioTrackRemovedSerializer audioTrackRemoved = AudioTrackRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.AudioTrackRemoved.class), audioTrackRemoved);
      DownloadFinishedSerializer downloadFinished = DownloadFinishedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.DownloadFinished.class), downloadFinished);
      DrmDataParsedSerializer drmDataParsed = DrmDataParsedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.DrmDataParsed.class), drmDataParsed);
      DurationChangedSerializer durationChanged = DurationChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.DurationChanged.class), durationChanged);
      // SourceEvent.Error and SourceEvent.Warning use SourceErrorEventSerializer and
      // SourceWarningSerializer. This keeps them apart from the player-level error and warning
      // serializers registered above.
      SourceErrorEventSerializer sourceError = SourceErrorEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.Error.class), sourceError);
      SourceWarningSerializer sourceWarning = SourceWarningSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.Warning.class), sourceWarning);
      // The load and loaded events are held in locals named load and loaded. They refer to
      // SourceEvent.Load and SourceEvent.Loaded, not to any player event.
      SourceLoadEventSerializer load = SourceLoadEventSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.Load.class), load);
      SourceLoadedSerializer loaded = SourceLoadedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.Loaded.class), loaded);
      UnloadedSerializer unloaded = UnloadedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.Unloaded.class), unloaded);
      MetadataParsedSerializer metadataParsed = MetadataParsedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.MetadataParsed.class), metadataParsed);
      SubtitleTrackAddedSerializer subtitleTrackAdded = SubtitleTrackAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleTrackAdded.class), subtitleTrackAdded);
      SubtitleAddedSerializer subtitleAdded = SubtitleAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleAdded.class), subtitleAdded);
      SubtitleTrackChangedSerializer subtitleTrackChanged = SubtitleTrackChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleTrackChanged.class), subtitleTrackChanged);
      SubtitleChangedSerializer subtitleChanged = SubtitleChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleChanged.class), subtitleChanged);
      SubtitleTrackRemovedSerializer subtitleTrackRemoved = SubtitleTrackRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleTrackRemoved.class), subtitleTrackRemoved);
      SubtitleRemovedSerializer subtitleRemoved = SubtitleRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleRemoved.class), subtitleRemoved);
      SubtitleTracksChangedSerializer subtitleTracksChanged = SubtitleTracksChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.SubtitleTracksChanged.class), subtitleTracksChanged);
      VideoDownloadQualityChangedSerializer videoDownloadQualityChanged = VideoDownloadQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.VideoDownloadQualityChanged.class), videoDownloadQualityChanged);
      VideoQualityChangedSerializer videoQualityChanged = VideoQualityChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.VideoQualityChanged.class), videoQualityChanged);
      VideoQualityAddedSerializer videoQualityAdded = VideoQualityAddedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.VideoQualityAdded.class), videoQualityAdded);
      VideoQualityRemovedSerializer videoQualityRemoved = VideoQualityRemovedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.VideoQualityRemoved.class), videoQualityRemoved);
      VideoQualitiesChangedSerializer videoQualitiesChanged = VideoQualitiesChangedSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(SourceEvent.VideoQualitiesChanged.class), videoQualitiesChanged);
      // The three event base classes are given a BaseClassSerializer built from their own class
      // reference, rather than a concrete serializer. Which concrete serializer a value gets
      // depends on the subclass pairs added for these bases in the final phase.
      module.registerSerializer(ClassReferences.of(Event.class), new BaseClassSerializer(ClassReferences.of(Event.class)));
      module.registerSerializer(ClassReferences.of(PlayerEvent.class), new BaseClassSerializer(ClassReferences.of(PlayerEvent.class)));
      module.registerSerializer(ClassReferences.of(SourceEvent.class), new BaseClassSerializer(ClassReferences.of(SourceEvent.class)));
      // DefaultSource is registered directly here and, further down, as a subclass of
      // InternalSource and Source. The local keeps one serializer instance for both uses.
      DefaultSourceSerializer defaultSource = DefaultSourceSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultSource.class), defaultSource);
      module.registerSerializer(ClassReferences.of(SubtitleTrack.class), SubtitleTrackSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(MediaTrackRole.class), MediaTrackRoleSerializer.INSTANCE);
      // VideoQuality and AudioQuality serializers are kept in locals because both are registered
      // again as subclasses of Quality. A Quality-typed value can then be handled by whichever of
      // the two matches its runtime class.
      VideoQualitySerializer videoQuality = VideoQualitySerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(VideoQuality.class), videoQuality);
      module.registerSerializer(ClassReferences.of(AudioTrack.class), AudioTrackSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(Thumbnail.class), ThumbnailSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(ViewingDirection.class), ViewingDirectionSerializer.INSTANCE);
      // PlayerConfig and the config types that follow each get a direct serializer. Many of them
      // (ThumbnailTrack, VrConfig, SourceLiveConfig and others) are also registered in the source
      // module, so those serializers serve both formats.
      module.registerSerializer(ClassReferences.of(PlayerConfig.class), PlayerConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceConfig.class), SourceConfigSerializer.INSTANCE);
      // The OfflineSourceConfig serializer is reused later for the SourceConfig polymorphic pair,
      // mirroring the source and offline modules.
      OfflineSourceConfigSerializer offlineSourceConfig = OfflineSourceConfigSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(OfflineSourceConfig.class), offlineSourceConfig);
      AudioQualitySerializer audioQuality = AudioQualitySerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(AudioQuality.class), audioQuality);
      // Uri and Bitmap are Android platform types. Registering UriSerializer and BitmapSerializer
      // lets fields of these types be serialized through this format; the other three formats have
      // no entry for them.
      module.registerSerializer(ClassReferences.of(Uri.class), UriSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(StyleConfig.class), StyleConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(PlaybackConfig.class), PlaybackConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(LicensingConfig.class), LicensingConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(DecoderConfig.class), DecoderConfigSerializer.INSTANCE);
      // The advertising config serializer is kept in a local so the same instance can be passed
      // again later in this method.
      AdvertisingConfigSerializer advertisingConfig = AdvertisingConfigSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(AdvertisingConfig.class), advertisingConfig);
      module.registerSerializer(ClassReferences.of(RemoteControlConfig.class), RemoteControlConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(AdaptationConfig.class), AdaptationConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(LiveConfig.class), LiveConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(TweaksConfig.class), TweaksConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(BufferConfig.class), BufferConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrConfig.class), VrConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceLiveConfig.class), SourceLiveConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(TargetSynchronizationConfig.class), TargetSynchronizationConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceNetworkConfig.class), SourceNetworkConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SourceAdaptationConfig.class), SourceAdaptationConfigSerializer.INSTANCE);
      // AdItem, LowLatencyConfig and SynchronizationConfigEntry are registered only in this
      // default module. Source configurations containing them would therefore go through the
      // default format to be handled directly.
      module.registerSerializer(ClassReferences.of(AdItem.class), AdItemSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(LowLatencyConfig.class), LowLatencyConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(SynchronizationConfigEntry.class), SynchronizationConfigEntrySerializer.INSTANCE);
      // ModelName and DeviceName are kept in locals because both are also registered as subclasses
      // of DeviceDescription below, with the same serializer instances.
      ModelNameSerializer modelName = ModelNameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DeviceDescription.ModelName.class), modelName);
      DeviceNameSerializer deviceName = DeviceNameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DeviceDescription.DeviceName.class), deviceName);
      // LoadErrorFallbackConfig gets a BaseClassSerializer for the base type and concrete
      // serializers for HttpStatusCode and Custom. The pairs added later under
      // LoadErrorFallbackConfig connect the base to these two subclasses.
      module.registerSerializer(ClassReferences.of(LoadErrorFallbackConfig.class), new BaseClassSerializer(ClassReferences.of(LoadErrorFallbackConfig.class)));
      HttpStatusCodeSerializer httpStatusCode = HttpStatusCodeSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(LoadErrorFallbackConfig.HttpStatusCode.class), httpStatusCode);
      CustomLoadErrorFallbackConfigSerializer customFallback = CustomLoadErrorFallbackConfigSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(LoadErrorFallbackConfig.Custom.class), customFallback);
      // BandwidthMeterType follows the same three-part pattern: a BaseClassSerializer for the
      // base, concrete serializers for Default and Experimental, and a polymorphic pairing later
      // in the method.
      module.registerSerializer(ClassReferences.of(BandwidthMeterType.class), new BaseClassSerializer(ClassReferences.of(BandwidthMeterType.class)));
      BandwidthMeterTypeDefaultSerializer defaultMeterType = BandwidthMeterTypeDefaultSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(BandwidthMeterType.Default.class), defaultMeterType);
      BandwidthMeterTypeExperimentalSerializer experimentalMeterType = BandwidthMeterTypeExperimentalSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(BandwidthMeterType.Experimental.class), experimentalMeterType);
      // BandwidthEstimationMode has two subclasses, SlidingPercentile and
      // ExponentialWeightedAverage. Each serializer is kept in a local for the polymorphic block
      // that registers both under the base.
      module.registerSerializer(ClassReferences.of(BandwidthEstimationMode.class), new BaseClassSerializer(ClassReferences.of(BandwidthEstimationMode.class)));
      SlidingPercentileSerializer slidingPercentile = SlidingPercentileSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(BandwidthEstimationMode.SlidingPercentile.class), slidingPercentile);
      ExponentialWeightedAverageSerializer exponentialWeightedAverage = ExponentialWeightedAverageSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(BandwidthEstimationMode.ExponentialWeightedAverage.class), exponentialWeightedAverage);
      module.registerSerializer(ClassReferences.of(BufferMediaTypeConfig.class), BufferMediaTypeConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(VrViewingWindowConfig.class), VrViewingWindowConfigSerializer.INSTANCE);
      // AdSource and LowLatencySynchronizationConfig are registered directly only; neither appears
      // in any polymorphic pairing in this method.
      module.registerSerializer(ClassReferences.of(AdSource.class), AdSourceSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(LowLatencySynchronizationConfig.class), LowLatencySynchronizationConfigSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(Bitmap.class), BitmapSerializer.INSTANCE);
      // SeekPosition is a data type carried by events; it is registered directly so event
      // serializers can find it by exact type.
      module.registerSerializer(ClassReferences.of(SeekPosition.class), SeekPositionSerializer.INSTANCE);
      // The ad break, ad config, ad data and ad serializers that follow are all held in locals.
      // Each is registered here under its own class and again, further down, under one or more of
      // its base types.
      DefaultAdBreakSerializer defaultAdBreak = DefaultAdBreakSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultAdBreak.class), defaultAdBreak);
      DefaultImaAdBreakSerializer defaultImaAdBreak = DefaultImaAdBreakSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultImaAdBreak.class), defaultImaAdBreak);
      AdvertisingAdBreakSerializer advertisingAdBreak = AdvertisingAdBreakSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(AdvertisingAdBreak.class), advertisingAdBreak);
      module.registerSerializer(ClassReferences.of(AdTag.class), AdTagSerializer.INSTANCE);
      DefaultAdConfigSerializer defaultAdConfig = DefaultAdConfigSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultAdConfig.class), defaultAdConfig);
      DefaultImaAdBreakConfigSerializer defaultImaAdBreakConfig = DefaultImaAdBreakConfigSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultImaAdBreakConfig.class), defaultImaAdBreakConfig);
      DefaultImaAdDataSerializer defaultImaAdData = DefaultImaAdDataSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultImaAdData.class), defaultImaAdData);
      // DefaultLinearAd and InterstitialLinearAd use different serializers. Later they are both
      // registered under the same three bases, Ad, LinearAd and InternalLinearAd, so a value
      // declared as any of those resolves by its runtime class.
      DefaultLinearAdSerializer defaultLinearAd = DefaultLinearAdSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultLinearAd.class), defaultLinearAd);
      InterstitialLinearAdSerializer interstitialLinearAd = InterstitialLinearAdSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(InterstitialLinearAd.class), interstitialLinearAd);
      DefaultOverlayAdSerializer defaultOverlayAd = DefaultOverlayAdSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DefaultOverlayAd.class), defaultOverlayAd);
      // AdSystem, Advertiser, Creative, UniversalAdId and AdSurvey are VAST data types, registered
      // directly so that serializers for ad data can resolve them.
      module.registerSerializer(ClassReferences.of(AdSystem.class), AdSystemSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(Advertiser.class), AdvertiserSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(AdvertisingConfig.class), advertisingConfig);
      module.registerSerializer(ClassReferences.of(Creative.class), CreativeSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(UniversalAdId.class), UniversalAdIdSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(AdSurvey.class), AdSurveySerializer.INSTANCE);
      // AnalyticsLicenseData and DrmData are event payload types registered directly, with no
      // polymorphic pairing.
      module.registerSerializer(ClassReferences.of(AnalyticsLicenseData.class), AnalyticsLicenseDataSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(DrmData.class), DrmDataSerializer.INSTANCE);
      // The ID3 frame serializers are kept in locals because each frame type is later registered
      // under Metadata.Entry and Id3Frame with the same instance.
      ApicFrameSerializer apicFrame = ApicFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(ApicFrame.class), apicFrame);
      BinaryFrameSerializer binaryFrame = BinaryFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(BinaryFrame.class), binaryFrame);
      ChapterFrameSerializer chapterFrame = ChapterFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(ChapterFrame.class), chapterFrame);
      ChapterTocFrameSerializer chapterTocFrame = ChapterTocFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(ChapterTocFrame.class), chapterTocFrame);
      CommentFrameSerializer commentFrame = CommentFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(CommentFrame.class), commentFrame);
      // DateRangeMetadata, EventMessage and ScteMessage serializers are kept in locals for the
      // PolymorphicBuilder below, which adds them as Metadata.Entry subclasses.
      DateRangeMetadataSerializer dateRangeMetadata = DateRangeMetadataSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(DateRangeMetadata.class), dateRangeMetadata);
      EventMessageSerializer eventMessage = EventMessageSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(EventMessage.class), eventMessage);
      GeobFrameSerializer geobFrame = GeobFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(GeobFrame.class), geobFrame);
      PrivFrameSerializer privFrame = PrivFrameSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(PrivFrame.class), privFrame);
      ScteMessageSerializer scteMessage = ScteMessageSerializer.INSTANCE;
      module.registerSerializer(ClassReferences.of(ScteMessage.class), scteMessage);
      // Metadata itself uses MetadataSerializer directly. Its entries are handled separately
      // through the Metadata.Entry polymorphic registrations that follow.
      module.registerSerializer(ClassReferences.of(Metadata.class), MetadataSerializer.INSTANCE);
      module.registerSerializer(ClassReferences.of(CastPayload.class), CastPayloadSerializer.INSTANCE);
      // LinearAdUiConfig and CastPayload are the last direct registrations before the polymorphic
      // phase begins.
      module.registerSerializer(ClassReferences.of(LinearAdUiConfig.class), LinearAdUiConfigSerializer.INSTANCE);
      // Metadata.Entry subclasses are registered in two ways. This PolymorphicBuilder collects the
      // three non-ID3 entry types. The ID3 frames are added afterwards through
      // registerForBaseClasses, so Metadata.Entry ends up with twelve subclasses: three from here
      // and nine frames.
      PolymorphicBuilder metadataEntries = new PolymorphicBuilder(ClassReferences.of(Metadata.Entry.class));
      metadataEntries.subclass(ClassReferences.of(DateRangeMetadata.class), dateRangeMetadata);
      metadataEntries.subclass(ClassReferences.of(EventMessage.class), eventMessage);
      metadataEntries.subclass(ClassReferences.of(ScteMessage.class), scteMessage);
      // The subclasses added to the PolymorphicBuilder reach the module only through this applyTo
      // call. Without it, DateRangeMetadata, EventMessage and ScteMessage would have no
      // Metadata.Entry pairing.
      metadataEntries.applyTo(module);
      // Each ID3 frame type is paired with both Metadata.Entry and Id3Frame, so a frame can be
      // handled whether a field is typed as the generic entry or as an ID3 frame. Nine frame types
      // go through this call, giving eighteen registerPolymorphic calls in total.
      registerForBaseClasses(module, ClassReferences.of(ApicFrame.class), apicFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(BinaryFrame.class), binaryFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(ChapterFrame.class), chapterFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(ChapterTocFrame.class), chapterTocFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(CommentFrame.class), commentFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(GeobFrame.class), geobFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(PrivFrame.class), privFrame, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      // TextInformationFrame and UrlLinkFrame have no direct registerSerializer call above. In
      // this module they are registered only under Metadata.Entry and Id3Frame, using their
      // serializer INSTANCE values inline.
      registerForBaseClasses(module, ClassReferences.of(TextInformationFrame.class), TextInformationFrameSerializer.INSTANCE, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      registerForBaseClasses(module, ClassReferences.of(UrlLinkFrame.class), UrlLinkFrameSerializer.INSTANCE, ClassReferences.of(Metadata.Entry.class), ClassReferences.of(Id3Frame.class));
      // DeviceDescription is paired with its two subclasses, ModelName and DeviceName, reusing the
      // serializers registered directly above.
      ClassRef deviceDescriptionClass = ClassReferences.of(DeviceDescription.class);
      ArrayList<QueryParam> deviceDescriptionSubclasses = new ArrayList<>();
      deviceDescriptionSubclasses.add(new QueryParam(ClassReferences.of(DeviceDescription.ModelName.class), modelName));
      deviceDescriptionSubclasses.add(new QueryParam(ClassReferences.of(DeviceDescription.DeviceName.class), deviceName));
      for (QueryParam entry : deviceDescriptionSubclasses) {
         ModuleBuilder.registerPolymorphic(module, deviceDescriptionClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // DefaultOverlayAd is registered under Ad and OverlayAd, so a value declared as either base
      // resolves to DefaultOverlayAdSerializer.
      registerForBaseClasses(module, ClassReferences.of(DefaultOverlayAd.class), defaultOverlayAd, ClassReferences.of(Ad.class), ClassReferences.of(OverlayAd.class));
      // Both linear ad types share the same three bases. Each base therefore has two linear
      // subclasses, and the runtime class picks between DefaultLinearAdSerializer and
      // InterstitialLinearAdSerializer.
      registerForBaseClasses(module, ClassReferences.of(DefaultLinearAd.class), defaultLinearAd, ClassReferences.of(Ad.class), ClassReferences.of(LinearAd.class), ClassReferences.of(InternalLinearAd.class));
      registerForBaseClasses(module, ClassReferences.of(InterstitialLinearAd.class), interstitialLinearAd, ClassReferences.of(Ad.class), ClassReferences.of(LinearAd.class), ClassReferences.of(InternalLinearAd.class));
      // DefaultAdBreak and AdvertisingAdBreak are each paired with AdBreak and AdConfig. AdConfig
      // collects the most subclasses of the ad bases here: these two, DefaultImaAdBreak,
      // DefaultAdConfig and DefaultImaAdBreakConfig.
      registerForBaseClasses(module, ClassReferences.of(DefaultAdBreak.class), defaultAdBreak, ClassReferences.of(AdBreak.class), ClassReferences.of(AdConfig.class));
      registerForBaseClasses(module, ClassReferences.of(AdvertisingAdBreak.class), advertisingAdBreak, ClassReferences.of(AdBreak.class), ClassReferences.of(AdConfig.class));
      // DefaultImaAdBreak is paired with eight bases. These include DefaultImaAdBreakConfig, a
      // concrete class that is itself registered as a subclass of those same config bases on the
      // next call. That lets a field typed as DefaultImaAdBreakConfig hold a DefaultImaAdBreak.
      registerForBaseClasses(module, ClassReferences.of(DefaultImaAdBreak.class), defaultImaAdBreak, ClassReferences.of(AdConfig.class), ClassReferences.of(AdBreak.class), ClassReferences.of(AdTagConfig.class),
            ClassReferences.of(AdBreakConfig.class), ClassReferences.of(ImaAdTagConfig.class), ClassReferences.of(ImaAdBreakConfig.class),
            ClassReferences.of(ImaAdBreak.class), ClassReferences.of(DefaultImaAdBreakConfig.class));
      // DefaultAdConfig gets a single base, AdConfig.
      registerForBaseClasses(module, ClassReferences.of(DefaultAdConfig.class), defaultAdConfig, ClassReferences.of(AdConfig.class));
      // DefaultImaAdBreakConfig is paired with six bases, including itself. This gives the class a
      // polymorphic entry under its own name alongside DefaultImaAdBreak.
      registerForBaseClasses(module, ClassReferences.of(DefaultImaAdBreakConfig.class), defaultImaAdBreakConfig, ClassReferences.of(AdConfig.class), ClassReferences.of(AdTagConfig.class),
            ClassReferences.of(AdBreakConfig.class), ClassReferences.of(ImaAdTagConfig.class), ClassReferences.of(ImaAdBreakConfig.class),
            ClassReferences.of(DefaultImaAdBreakConfig.class));
      // DefaultImaAdData is paired with AdData here and with VastAdData just below, using the same
      // serializer for both bases.
      ClassRef adDataClass = ClassReferences.of(AdData.class);
      ArrayList<QueryParam> imaAdDataSubclasses = new ArrayList<>();
      imaAdDataSubclasses.add(new QueryParam(ClassReferences.of(DefaultImaAdData.class), defaultImaAdData));
      for (QueryParam entry : imaAdDataSubclasses) {
         ModuleBuilder.registerPolymorphic(module, adDataClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      ClassRef vastAdDataClass = ClassReferences.of(VastAdData.class);
      ArrayList<QueryParam> vastAdDataSubclasses = new ArrayList<>();
      vastAdDataSubclasses.add(new QueryParam(ClassReferences.of(DefaultImaAdData.class), defaultImaAdData));
      for (QueryParam entry : vastAdDataSubclasses) {
         ModuleBuilder.registerPolymorphic(module, vastAdDataClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // A second AdData class reference is taken to pair AdvertisingAdData with AdData. After
      // these blocks, AdData has two subclasses, DefaultImaAdData and AdvertisingAdData, and
      // VastAdData has one.
      ClassRef otherAdDataClass = ClassReferences.of(AdData.class);
      ArrayList<QueryParam> advertisingAdDataSubclasses = new ArrayList<>();
      ClassRef advertisingAdDataClass = ClassReferences.of(AdvertisingAdData.class);
      AdvertisingAdDataSerializer advertisingAdData = AdvertisingAdDataSerializer.INSTANCE;
      advertisingAdDataSubclasses.add(new QueryParam(advertisingAdDataClass, advertisingAdData));
      for (QueryParam entry : advertisingAdDataSubclasses) {
         ModuleBuilder.registerPolymorphic(module, otherAdDataClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // DefaultSource is paired with InternalSource and Source, so a value declared as either
      // interface is handled by DefaultSourceSerializer.
      registerForBaseClasses(module, ClassReferences.of(DefaultSource.class), defaultSource, ClassReferences.of(InternalSource.class),
            ClassReferences.of(Source.class));
      // Same SourceConfig-to-OfflineSourceConfig pairing as in the source and offline modules, so
      // all three formats agree on how an offline source config is tagged.
      ClassRef sourceConfigClass = ClassReferences.of(SourceConfig.class);
      ArrayList<QueryParam> sourceConfigSubclasses = new ArrayList<>();
      sourceConfigSubclasses.add(new QueryParam(ClassReferences.of(OfflineSourceConfig.class), offlineSourceConfig));
      for (QueryParam entry : sourceConfigSubclasses) {
         ModuleBuilder.registerPolymorphic(module, sourceConfigClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // Quality gets two subclasses, AudioQuality and VideoQuality, each with the serializer
      // instance registered directly above. A Quality-typed value resolves by its runtime class.
      ClassRef qualityClass = ClassReferences.of(Quality.class);
      ArrayList<QueryParam> qualitySubclasses = new ArrayList<>();
      qualitySubclasses.add(new QueryParam(ClassReferences.of(AudioQuality.class), audioQuality));
      qualitySubclasses.add(new QueryParam(ClassReferences.of(VideoQuality.class), videoQuality));
      for (QueryParam entry : qualitySubclasses) {
         ModuleBuilder.registerPolymorphic(module, qualityClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      ClassRef deviceDescriptionBase = ClassReferences.of(DeviceDescription.class);
      ArrayList<QueryParam> modelAndDeviceNames = new ArrayList<>();
      modelAndDeviceNames.add(new QueryParam(ClassReferences.of(DeviceDescription.ModelName.class), modelName));
      modelAndDeviceNames.add(new QueryParam(ClassReferences.of(DeviceDescription.DeviceName.class), deviceName));
      for (QueryParam entry : modelAndDeviceNames) {
         ModuleBuilder.registerPolymorphic(module, deviceDescriptionBase, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // LoadErrorFallbackConfig is paired with HttpStatusCode and Custom. This completes the
      // pattern started by the BaseClassSerializer registered for the base earlier.
      ClassRef fallbackClass = ClassReferences.of(LoadErrorFallbackConfig.class);
      ArrayList<QueryParam> fallbackSubclasses = new ArrayList<>();
      fallbackSubclasses.add(new QueryParam(ClassReferences.of(LoadErrorFallbackConfig.HttpStatusCode.class), httpStatusCode));
      fallbackSubclasses.add(new QueryParam(ClassReferences.of(LoadErrorFallbackConfig.Custom.class), customFallback));
      for (QueryParam entry : fallbackSubclasses) {
         ModuleBuilder.registerPolymorphic(module, fallbackClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // BandwidthMeterType is paired with Default and Experimental, reusing the serializers from
      // the direct registrations.
      ClassRef meterTypeClass = ClassReferences.of(BandwidthMeterType.class);
      ArrayList<QueryParam> meterTypeSubclasses = new ArrayList<>();
      meterTypeSubclasses.add(new QueryParam(ClassReferences.of(BandwidthMeterType.Default.class), defaultMeterType));
      meterTypeSubclasses.add(new QueryParam(ClassReferences.of(BandwidthMeterType.Experimental.class), experimentalMeterType));
      for (QueryParam entry : meterTypeSubclasses) {
         ModuleBuilder.registerPolymorphic(module, meterTypeClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // BandwidthEstimationMode is paired with SlidingPercentile and ExponentialWeightedAverage,
      // completing its base-plus-subclasses registration.
      ClassRef estimationModeClass = ClassReferences.of(BandwidthEstimationMode.class);
      ArrayList<QueryParam> estimationModeSubclasses = new ArrayList<>();
      estimationModeSubclasses.add(new QueryParam(ClassReferences.of(BandwidthEstimationMode.SlidingPercentile.class), slidingPercentile));
      estimationModeSubclasses.add(new QueryParam(ClassReferences.of(BandwidthEstimationMode.ExponentialWeightedAverage.class), exponentialWeightedAverage));
      for (QueryParam entry : estimationModeSubclasses) {
         ModuleBuilder.registerPolymorphic(module, estimationModeClass, (TypeRef) entry.first, (KSerializer) entry.second);
      }
      // Final phase for player events: each one is registered under Event and PlayerEvent, in the
      // same order as the direct registrations above. This is what the BaseClassSerializer entries
      // for those two bases depend on. An event added to the direct list without a matching line
      // here would have no polymorphic pairing under either base.
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdBreakStarted.class), adBreakStarted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdBreakFinished.class), adBreakFinished, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdError.class), adError, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdStarted.class), adStarted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdClicked.class), adClicked, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdFinished.class), adFinished, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdLinearityChanged.class), adLinearityChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdManifestLoad.class), adManifestLoad, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdManifestLoaded.class), adManifestLoaded, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdQuartile.class), adQuartile, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdScheduled.class), adScheduled, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AdSkipped.class), adSkipped, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.AudioPlaybackQualityChanged.class), audioPlaybackQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastAvailable.class), castAvailable, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastPaused.class), castPaused, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastPlaybackFinished.class), castPlaybackFinished, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastPlaying.class), castPlaying, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastStarted.class), castStarted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastStart.class), castStart, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastStopped.class), castStopped, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastTimeUpdated.class), castTimeUpdated, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CastWaitingForDevice.class), castWaitingForDevice, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CueEnter.class), cueEnter, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.CueExit.class), cueExit, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Destroy.class), destroy, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.DroppedVideoFrames.class), droppedVideoFrames, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.DvrWindowExceeded.class), dvrWindowExceeded, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Error.class), playerError, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Warning.class), playerWarning, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.FullscreenEnabled.class), fullscreenEnabled, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.FullscreenDisabled.class), fullscreenDisabled, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.FullscreenEnter.class), fullscreenEnter, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.FullscreenExit.class), fullscreenExit, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Impression.class), impression, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.LicenseValidated.class), licenseValidated, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Metadata.class), playerMetadata, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Muted.class), muted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.PictureInPictureAvailabilityChanged.class), pipAvailabilityChanged, ClassReferences.of(Event.class),
            ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.PictureInPictureEnter.class), pipEnter, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.PictureInPictureExit.class), pipExit, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.PlaybackFinished.class), playbackFinished, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Active.class), active, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Inactive.class), inactive, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.SourceAdded.class), sourceAdded, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.SourceRemoved.class), sourceRemoved, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Play.class), play, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Playing.class), playing, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Paused.class), paused, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.PlaylistTransition.class), playlistTransition, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Ready.class), ready, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.RenderFirstFrame.class), renderFirstFrame, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Seek.class), seek, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Seeked.class), seeked, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.StallEnded.class), stallEnded, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.StallStarted.class), stallStarted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.TimeChanged.class), timeChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.TimeShift.class), timeShift, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.TimeShifted.class), timeShifted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.Unmuted.class), unmuted, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.VideoPlaybackQualityChanged.class), videoPlaybackQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.VideoSizeChanged.class), videoSizeChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.VrStereoChanged.class), vrStereoChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.VrViewingDirectionChanged.class), vrViewingDirectionChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.VrViewingDirectionChange.class), vrViewingDirectionChange, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      registerForBaseClasses(module, ClassReferences.of(PlayerEvent.ScalingModeChanged.class), scalingModeChanged, ClassReferences.of(Event.class), ClassReferences.of(PlayerEvent.class));
      // The same two-base pairing for source events, under Event and SourceEvent. Event therefore
      // collects every player and source event registered above as a subclass.
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioAdded.class), audioAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioTrackAdded.class), audioTrackAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioTrackChanged.class), audioTrackChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioChanged.class), audioChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioTracksChanged.class), audioTracksChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioDownloadQualityChanged.class), audioDownloadQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioQualityChanged.class), audioQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioQualityAdded.class), audioQualityAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioQualityRemoved.class), audioQualityRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioQualitiesChanged.class), audioQualitiesChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioRemoved.class), audioRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.AudioTrackRemoved.class), audioTrackRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.DownloadFinished.class), downloadFinished, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.DrmDataParsed.class), drmDataParsed, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.DurationChanged.class), durationChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.Error.class), sourceError, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.Warning.class), sourceWarning, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.Load.class), load, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.Loaded.class), loaded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.Unloaded.class), unloaded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.MetadataParsed.class), metadataParsed, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleTrackAdded.class), subtitleTrackAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleAdded.class), subtitleAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleTrackChanged.class), subtitleTrackChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleChanged.class), subtitleChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleTrackRemoved.class), subtitleTrackRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleRemoved.class), subtitleRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.SubtitleTracksChanged.class), subtitleTracksChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.VideoDownloadQualityChanged.class), videoDownloadQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.VideoQualityChanged.class), videoQualityChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.VideoQualityAdded.class), videoQualityAdded, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.VideoQualityRemoved.class), videoQualityRemoved, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      registerForBaseClasses(module, ClassReferences.of(SourceEvent.VideoQualitiesChanged.class), videoQualitiesChanged, ClassReferences.of(Event.class), ClassReferences.of(SourceEvent.class));
      // Unlike the other three configure methods, this one stores the module and the
      // discriminator, polymorphic and lenient settings through builder method calls rather than
      // direct field assignments. Changing one style without the other can make the formats drift
      // apart.
      builder.setSerializersModule(module.build());
      builder.useJvmTypeDiscriminator();
      builder.enablePolymorphic();
      builder.enableLenient();
      // As in the other configure methods, the builder mutation is the only effect, and the shared
      // VoidResult is returned.
      return VoidResult.INSTANCE;
   }

   /**
    * Reads the cast holder and casts to JsonFormat. The getValue call is the only path to the cast
    * format in this class.
    */
   private static final JsonFormat castJsonInstance() {
      return (JsonFormat) castJson.getValue();
   }

   /**
    * Same pattern as the cast helper, for the offline holder.
    */
   private static final JsonFormat offlineJsonInstance() {
      return (JsonFormat) offlineJson.getValue();
   }

   /**
    * Same pattern for the source holder; getSourceJson is its only caller.
    */
   private static final JsonFormat sourceJsonInstance() {
      return (JsonFormat) sourceJson.getValue();
   }

   /**
    * Unlike the other three getters, this one reads its holder directly instead of going through a
    * private helper. The result is the same cast of getValue to JsonFormat.
    */
   public static final JsonFormat getDefaultJson() {
      return (JsonFormat) defaultJson.getValue();
   }

   /**
    * Builds a cast format through JsonFactory.create. The JsonConfigAction is constructed with an
    * integer distinct from those of the other create methods (26 to 29). Each call creates a new
    * format object; the lazy holder is what keeps one shared instance.
    */
   private static final JsonFormat createCastJson() {
      return JsonFactory.create(new JsonConfigAction(29));
   }

   /**
    * Creates a new offline format on each call, through the same JsonFactory route as the other
    * create methods.
    */
   private static final JsonFormat createOfflineJson() {
      return JsonFactory.create(new JsonConfigAction(28));
   }

   /**
    * Creates a new source format on each call; getSourceJson returns the held instance instead.
    */
   private static final JsonFormat createSourceJson() {
      return JsonFactory.create(new JsonConfigAction(27));
   }

   // Entry points used by the lazy initializers and config actions.
   public static JsonFormat newCastJson() {
      return createCastJson();
   }

   /**
    * Returns a new default format on each call, unlike getDefaultJson, which returns the held
    * instance.
    */
   public static JsonFormat newDefaultJson() {
      return createDefaultJson();
   }

   /**
    * Public wrapper so configureDefaultJson can be invoked from outside this class. Each call
    * fills the given builder with a freshly built module.
    */
   public static VoidResult applyDefaultConfig(ConfigBuilder builder) {
      return configureDefaultJson(builder);
   }

   /**
    * Public wrapper for createSourceJson, adding no logic of its own.
    */
   public static JsonFormat newSourceJson() {
      return createSourceJson();
   }

   /**
    * Public wrapper that applies the source-format configuration to the given builder.
    */
   public static VoidResult applySourceConfig(ConfigBuilder builder) {
      return configureSourceJson(builder);
   }

   /**
    * Public wrapper that applies the cast-format configuration to the given builder.
    */
   public static VoidResult applyCastConfig(ConfigBuilder builder) {
      return configureCastJson(builder);
   }

   /**
    * Public wrapper for createOfflineJson.
    */
   public static JsonFormat newOfflineJson() {
      return createOfflineJson();
   }

   /**
    * Public wrapper that applies the offline-format configuration to the given builder.
    */
   public static VoidResult applyOfflineConfig(ConfigBuilder builder) {
      return configureOfflineJson(builder);
   }

   /**
    * Returns the held cast format through castJsonInstance; repeated calls read the same holder.
    */
   public static final JsonFormat getCastJson() {
      return castJsonInstance();
   }

   /**
    * The smallest module: only CafSourceOptions is registered, with no polymorphic pairs. The
    * builder gets the same settings as the source and offline formats. A type placed inside
    * CafSourceOptions that needs its own serializer entry would have to be added here.
    */
   private static final VoidResult configureCastJson(ConfigBuilder builder) {
      ModuleBuilder module = new ModuleBuilder();
      module.registerSerializer(ClassReferences.of(CafSourceOptions.class), CafSourceOptionsSerializer.INSTANCE);
      builder.serializersModule = module.build();
      builder.polymorphic = true;
      // The same "jvmType" discriminator key as the source and offline formats, so type tags in
      // cast data use the same field name.
      builder.classDiscriminator = "jvmType";
      builder.lenient = true;
      return VoidResult.INSTANCE;
   }

   /**
    * Returns the held source format; the serializer module behind it comes from
    * configureSourceJson.
    */
   public static final JsonFormat getSourceJson() {
      return sourceJsonInstance();
   }

   /**
    * Returns the held offline format; its module is the one built by configureOfflineJson.
    */
   public static final JsonFormat getOfflineJson() {
      return offlineJsonInstance();
   }

   /**
    * Creates a new default format through JsonFactory.create, with a JsonConfigAction built from
    * the integer 26. getDefaultJson returns the held instance, so this path is for callers that
    * want a separate object.
    */
   private static final JsonFormat createDefaultJson() {
      return JsonFactory.create(new JsonConfigAction(26));
   }
}
