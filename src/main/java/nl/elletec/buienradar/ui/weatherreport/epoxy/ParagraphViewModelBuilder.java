/*
 * Declares the chainable setters used to configure a paragraph model: identity through the id
 * overloads, lifecycle and visibility listeners, the paragraph text and the grid span. Every
 * method returns the builder. ParagraphViewModel_ implements each one by applying the value and
 * returning itself.
 */
package nl.elletec.buienradar.ui.weatherreport.epoxy;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface for {@link com.airbnb.epoxy.EpoxyModel}s
 * that are bound to the same view type.
 */
public interface ParagraphViewModelBuilder {

  /**
   * The id overloads accept numbers, text keys or a mix of both. The implementing model forwards
   * each one to the matching EpoxyModel id method.
   */
  ParagraphViewModelBuilder id(long id);

  ParagraphViewModelBuilder id(long id1, long id2);

  ParagraphViewModelBuilder id(@Nullable CharSequence key);

  ParagraphViewModelBuilder id(@Nullable CharSequence key, long id2);

  ParagraphViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ParagraphViewModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types are parameterised with ParagraphViewModel_ and ParagraphView, so callbacks
   * receive the concrete model and view.
   */
  ParagraphViewModelBuilder onBind(OnModelBoundListener<ParagraphViewModel_, ParagraphView> listener);

  ParagraphViewModelBuilder onUnbind(OnModelUnboundListener<ParagraphViewModel_, ParagraphView> listener);

  ParagraphViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ParagraphViewModel_, ParagraphView> listener);

  ParagraphViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ParagraphViewModel_, ParagraphView> listener);

  /**
   * Required
   */
  ParagraphViewModelBuilder paragraph(@NotNull String paragraph);

  ParagraphViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
