/*
 * Maps a player SubtitleTrack to a media-item SubtitleConfiguration and maps such a configuration
 * to a BoxData format. It also checks whether a player has a renderer that accepts a format. The
 * outputs chain: a configuration from mapSubtitle can feed toFormat, and its result can feed
 * hasTextRendererSupport.
 */
package com.bitmovin.player.core.source3;

import android.net.Uri;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.exoplayer.Player2;
import com.bitmovin.player.core.source.PresentationDelayConverter;

import unnamed.BoxData;
import unnamed.FormatBuilder;
import unnamed.MimeTypeUtil;
import unnamed.SubtitleConfiguration;
import unnamed.SubtitleConfigurationBuilder;

public abstract class SubtitleTrackMapper {
   public static final SubtitleConfiguration mapSubtitle(SubtitleTrack st) {
      return toMediaItemSubtitle(st);
   }

   public static final boolean hasTextRendererSupport(Player2 player, BoxData format) {
      return supportsTextFormat(player, format);
   }

   public static final BoxData toFormat(SubtitleConfiguration mediaItemSubtitle) {
      return buildFormat(mediaItemSubtitle);
   }

   private static final SubtitleConfiguration toMediaItemSubtitle(SubtitleTrack st) {
      String mimeType = st.getMimeType();
      // A missing mime type falls back to one inferred from the URL. If that also fails the track
      // is dropped by returning null, so callers must handle a null result.
      if (mimeType == null) {
         mimeType = PresentationDelayConverter.Companion.mimeTypeFromUrl(st.getUrl());
         if (mimeType == null) {
            return null;
         }
      }

      SubtitleConfigurationBuilder builder = new SubtitleConfigurationBuilder(Uri.parse(st.getUrl()));
      builder.id = st.getId();
      builder.mimeType = MimeTypeUtil.normalize(mimeType);
      builder.language = st.getLanguage();
      builder.label = st.getLabel();
      // Only isDefault and isForced decide these flags, and each field takes one of two fixed
      // values.
      builder.selectionFlags = st.isDefault() ? 1 : 4;
      builder.roleFlags = st.isForced() ? 1048576 : 128;
      return new SubtitleConfiguration(builder);
   }

   private static final boolean supportsTextFormat(Player2 player, BoxData format) {
      int rendererCount = player.getRendererCount();
      int i = 0;

      // looks for a text renderer that can handle the format
      while (i < rendererCount) {
         // Renderers are scanned in index order and the first match returns true; a player with
         // zero renderers yields false.
         if (player.getRendererType(i) == 3 && player.getRendererCapabilities()[i].supportsFormat(format) >= 4) {
            return true;
         } else {
            ++i;
         }
      }

      return false;
   }

   private static final BoxData buildFormat(SubtitleConfiguration mediaItemSubtitle) {
      FormatBuilder formatBuilder = new FormatBuilder();
      // The mime type is normalized here as well, so configurations not built by
      // toMediaItemSubtitle also give a normalized sample mime type.
      formatBuilder.sampleMimeType = MimeTypeUtil.normalize(mediaItemSubtitle.mimeType);
      formatBuilder.language = mediaItemSubtitle.language;
      formatBuilder.selectionFlags = mediaItemSubtitle.selectionFlags;
      formatBuilder.roleFlags = mediaItemSubtitle.roleFlags;
      formatBuilder.label = mediaItemSubtitle.label;
      formatBuilder.id = mediaItemSubtitle.id;
      return new BoxData(formatBuilder);
   }
}
