/*
 * Describes one full-width, code-built VideoView row for an Epoxy controller. Setters store state,
 * call onMutation() and, for the required videoData, mark a bit that addTo checks. bind pushes all
 * state to the view; the two-argument bind pushes only fields that differ from the previous model
 * of the same class; unbind runs the unbind listener, then removes the click listener and clears
 * the view. equals and hashCode compare data and padding by value but every listener only by
 * whether it is set.
 */
package nl.elletec.buienradar.ui.video.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.elletec.buienradar.ui.video.model.VideoDisplay;

public class VideoViewModel_ extends EpoxyModel<VideoView> implements GeneratedModel<VideoView>, VideoViewModelBuilder {
  private OnModelBoundListener<VideoViewModel_, VideoView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoViewModel_, VideoView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoViewModel_, VideoView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoViewModel_, VideoView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that videoData was set; no other bit is read or written here.
   */
  private final BitSet requiredFieldsSet = new BitSet(3);

  private VideoDisplay videoData;

  /**
   * These defaults match what reset() restores.
   */
  private boolean videoPadding = false;

  private Function1<? super VideoDisplay, Unit> videoClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added; a model never given videoData, or reset without
    // setting it again, throws IllegalStateException here.
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setVideoData");
    }
  }

  public VideoViewModel_ videoData(@NonNull VideoDisplay videoData) {
    if (videoData == null) {
      throw new IllegalArgumentException("videoData cannot be null");
    }
    // The required bit is set before onMutation() and the write, and only after the null check has
    // passed.
    this.requiredFieldsSet.set(0);
    onMutation();
    this.videoData = videoData;
    return this;
  }

  /**
   * Holds null until videoData(...) is called and again after reset().
   */
  @NonNull
  public VideoDisplay videoData() {
    return videoData;
  }

  public VideoViewModel_ videoPadding(boolean videoPadding) {
    onMutation();
    this.videoPadding = videoPadding;
    return this;
  }

  public boolean videoPadding() {
    return videoPadding;
  }

  public VideoViewModel_ videoClickListener(
      @Nullable Function1<? super VideoDisplay, Unit> videoClickListener) {
    onMutation();
    this.videoClickListener = videoClickListener;
    return this;
  }

  @Nullable
  public Function1<? super VideoDisplay, Unit> videoClickListener() {
    return videoClickListener;
  }

  public VideoViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public VideoViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public VideoViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  public VideoViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public VideoViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public VideoViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public VideoViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public VideoViewModel_ onBind(
      OnModelBoundListener<VideoViewModel_, VideoView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoViewModel_ onUnbind(
      OnModelUnboundListener<VideoViewModel_, VideoView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoViewModel_, VideoView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoViewModel_, VideoView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full width: with 3 spans the result is 3 at every position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout-derived type because this model has no layout resource;
    // getDefaultLayout and layout both throw.
    return 0;
  }

  @Override
  public VideoView buildView(ViewGroup parent) {
    // Width fills the parent and height wraps the content.
    VideoView videoView = new VideoView(parent.getContext());
    videoView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return videoView;
  }

  @Override
  public void bind(VideoView object) {
    super.bind(object);
    // Listener and padding reach the view before the data; the diffing bind below applies them in
    // the same order.
    object.setVideoClickListener(videoClickListener);
    object.setVideoPadding(videoPadding);
    object.setVideoData(videoData);
  }

  @Override
  public void bind(VideoView object, EpoxyModel previousModel) {
    // A null or different-class previous model also fails instanceof, so the full bind runs.
    if (!(previousModel instanceof VideoViewModel_)) {
      bind(object);
      return;
    }
    VideoViewModel_ that = (VideoViewModel_) previousModel;
    super.bind(object);
    // The listener is pushed only when its presence changes, so one non-null lambda replacing
    // another leaves the view's earlier listener in place.
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      object.setVideoClickListener(videoClickListener);
    }
    if (videoPadding != that.videoPadding) {
      object.setVideoPadding(videoPadding);
    }
    // Null-aware comparison: both null skips the call; one null, or equals returning false, pushes
    // the new data.
    if (videoData != null ? !videoData.equals(that.videoData) : that.videoData != null) {
      object.setVideoData(videoData);
    }
  }

  @Override
  public void handlePostBind(VideoView object, int position) {
    // The bound listener runs first, then the check reports any change made to the model during
    // bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoView object,
      final int position) {
    // Reports a model changed after it was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(VideoView object) {
    // The unbind listener runs before the view is cleared, so it still sees the bound state.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setVideoClickListener(null);
    object.clear();
  }

  @Override
  public VideoViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 means addTo will throw again until videoData is set.
    requiredFieldsSet.clear();
    videoData = null;
    videoPadding = false;
    videoClickListener = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VideoViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VideoViewModel_)) return false;
    if (!super.equals(o)) return false;

    VideoViewModel_ that = (VideoViewModel_) o;
    // Listeners count only by presence here, in line with the diffing bind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (videoData != null ? !videoData.equals(that.videoData) : that.videoData != null) {
      return false;
    }
    if (videoPadding != that.videoPadding) {
      return false;
    }
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence. Padding true adds 1 and is then
    // multiplied by 31 once more, so true and false differ by 31 in the result.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (videoData != null ? videoData.hashCode() : 0);
    result = 31 * result + (videoPadding ? 1 : 0);
    result = 31 * result + (videoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only data, padding and the base description appear.
    return "VideoViewModel_{"
        + "videoData_VideoDisplay=" + videoData
        + ", videoPadding_Boolean=" + videoPadding
        + "}"
        + super.toString();
  }
}
