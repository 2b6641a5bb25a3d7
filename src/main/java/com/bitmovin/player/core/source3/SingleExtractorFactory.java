/*
 * ExtractorsFactory that always yields a one-element array holding the same extractor instance. It
 * ignores configuration setters and any URI or header hints.
 */
package com.bitmovin.player.core.source3;

import android.net.Uri;

import java.util.Map;

import unnamed.ExtractorsFactory;
import unnamed.MediaRenderer;
import unnamed.SubtitleParserFactory;

// Supplies the one wrapped extractor for every request.
final class SingleExtractorFactory implements ExtractorsFactory {
   private final MediaRenderer extractor;

   public SingleExtractorFactory(MediaRenderer extractor) {
      this.extractor = extractor;
   }

   @Override
   public MediaRenderer[] createExtractors() {
      return new MediaRenderer[]{this.extractor};
   }

   @Override
   public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int codecFlags) {
      // Configuration calls do nothing and return this, so chained setup still works while the
      // wrapped extractor stays as it was constructed.
      return this;
   }

   @Override
   @Deprecated
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return this;
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParserFactory subtitleParserFactory) {
      return this;
   }

   @Override
   public MediaRenderer[] createExtractors(Uri uri, Map map) {
      // The URI and map are ignored; each call returns a new array, but it holds the shared
      // instance.
      MediaRenderer[] mediaRendererArr = this.createExtractors();
      return mediaRendererArr;
   }
}
