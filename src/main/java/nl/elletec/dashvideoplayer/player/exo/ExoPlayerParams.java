/*
 * Holds the ExoPlayer-specific playback settings on top of the shared PlayerParams fields. The
 * builder returned by builder() collects values through chained setters. build() then hands the
 * builder to the private constructor, which lets PlayerParams read the shared values first and
 * then copies each Exo-specific value once into a final field.
 */
package nl.elletec.dashvideoplayer.player.exo;

import android.support.annotation.NonNull;

import com.conviva.api.ContentMetadata;

import java.util.List;

import nl.elletec.dashvideoplayer.player.PlayerParams;

public class ExoPlayerParams extends PlayerParams {

  @NonNull public final String vmapBaseUrl;
  @NonNull public final String uuid;
  public final long imaPosition;
  public final List<Long> imaPlayedTimes;
  public final long imaTime;
  public final boolean playOnChromecast;
  public final ContentMetadata convivaMetadata;

  /**
   * super(builder) must run first so the base class reads its own builder fields. The list is
   * stored by reference, so later changes to the list passed to setImaPlayedTimes show through
   * imaPlayedTimes.
   */
  private ExoPlayerParams(ExoBuilder builder) {
    super(builder);
    vmapBaseUrl = builder.vmapBaseUrl;
    uuid = builder.uuid;
    imaPosition = builder.imaPosition;
    imaPlayedTimes = builder.imaPlayedTimes;
    imaTime = builder.imaTime;
    playOnChromecast = builder.playOnChromecast;
    convivaMetadata = builder.convivaMetadata;
  }

  public static ExoBuilder builder() {
    return new ExoBuilder();
  }

  public static class ExoBuilder extends Builder {

    private String vmapBaseUrl;
    private String uuid;
    /**
     * imaPosition is explicitly 0 when its setter is never called. imaTime and playOnChromecast
     * take Java's defaults of 0 and false, and the reference fields stay null unless set.
     */
    private long imaPosition = 0;
    private List<Long> imaPlayedTimes;
    private long imaTime;
    private boolean playOnChromecast;
    private ContentMetadata convivaMetadata;

    public ExoBuilder setVmapBaseUrl(@NonNull String vmapBaseUrl) {
      this.vmapBaseUrl = vmapBaseUrl;
      return this;
    }

    public ExoBuilder setUuid(@NonNull String uuid) {
      this.uuid = uuid;
      return this;
    }

    public ExoBuilder setImaPosition(@NonNull long imaPosition) {
      this.imaPosition = imaPosition;
      return this;
    }

    public ExoBuilder setImaPlayedTimes(@NonNull List<Long> imaPlayedTimes) {
      this.imaPlayedTimes = imaPlayedTimes;
      return this;
    }

    public ExoBuilder setImaTime(@NonNull long imaTime) {
      this.imaTime = imaTime;
      return this;
    }

    public ExoBuilder setPlayOnChromecast(boolean playOnChromecast) {
      this.playOnChromecast = playOnChromecast;
      return this;
    }

    public ExoBuilder setConvivaMetadata(ContentMetadata contentMetadata) {
      this.convivaMetadata = contentMetadata;
      return this;
    }

    @Override public ExoPlayerParams build() {
      return new ExoPlayerParams(this);
    }

  }


}
