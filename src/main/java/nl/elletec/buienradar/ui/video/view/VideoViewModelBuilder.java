/*
 * Declares the chained setters used to configure one video row model in an Epoxy build scope: its
 * display data, padding flag, click listener, several id forms, a span override and lifecycle
 * listeners. Each method returns the builder so calls chain. VideoViewModel_ implements it and
 * enforces that videoData is set before the model is added to a controller.
 */
package nl.elletec.buienradar.ui.video.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.video.model.VideoDisplay;

@EpoxyBuildScope
public interface VideoViewModelBuilder {
  /**
   * The only required value: the implementation rejects null and addTo throws if it was never set.
   */
  VideoViewModelBuilder videoData(@NonNull VideoDisplay videoData);

  VideoViewModelBuilder videoPadding(boolean videoPadding);

  /**
   * The listener receives a VideoDisplay; null leaves the row without a click handler.
   */
  VideoViewModelBuilder videoClickListener(
      @Nullable Function1<? super VideoDisplay, Unit> videoClickListener);

  VideoViewModelBuilder id(@Nullable CharSequence key);

  VideoViewModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The id overloads build the model's id from keys or numbers in different combinations; the row
   * needs an id before it is added.
   */
  VideoViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  VideoViewModelBuilder id(long id);

  VideoViewModelBuilder id(long id1, long id2);

  VideoViewModelBuilder id(@Nullable Number... ids);

  VideoViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  VideoViewModelBuilder onBind(
      OnModelBoundListener<VideoViewModel_, VideoView> listener);

  VideoViewModelBuilder onUnbind(
      OnModelUnboundListener<VideoViewModel_, VideoView> listener);

  VideoViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoViewModel_, VideoView> listener);

  VideoViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoViewModel_, VideoView> listener);
}
