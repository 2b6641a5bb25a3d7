/*
 * Binds the 16 required children of the widget_graph layout, including the graph image, the info
 * layout and small_refresh, to typed final fields. Both inflate overloads build the tree and pass
 * it to bind. bind is the only caller of the private constructor and calls it only after every id
 * has been found, so no field of a returned binding is null. Unlike the other two bindings here,
 * the first lookup is loader, because there is no forecast_refresh lookup in this one. getRoot
 * returns the FrameLayout that bind received.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class WidgetGraphBinding implements ViewBinding {
  /**
   * Set from bind's cast of its argument; a root that is not a FrameLayout fails with a
   * ClassCastException before any field is stored.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView smallRefresh;

  @NonNull
  public final TextView widgetButton;

  @NonNull
  public final TextView widgetCity;

  @NonNull
  public final TextView widgetDegrees;

  @NonNull
  public final LinearLayout widgetErrorContainer;

  @NonNull
  public final TextView widgetErrorMessage;

  @NonNull
  public final ImageView widgetGraphImage;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final LinearLayout widgetInfoLayout;

  @NonNull
  public final ImageView widgetLogo;

  @NonNull
  public final TextView widgetPermissionButton;

  @NonNull
  public final LinearLayout widgetPermissionContainer;

  @NonNull
  public final TextView widgetPermissionMessage;

  @NonNull
  public final LinearLayout widgetSuccessContainer;

  @NonNull
  public final TextView widgetWind;

  /**
   * Callable only from bind, so it never receives a null view and performs no checks itself.
   */
  private WidgetGraphBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loader,
      @NonNull ImageView smallRefresh, @NonNull TextView widgetButton, @NonNull TextView widgetCity,
      @NonNull TextView widgetDegrees, @NonNull LinearLayout widgetErrorContainer,
      @NonNull TextView widgetErrorMessage, @NonNull ImageView widgetGraphImage,
      @NonNull ImageView widgetIcon, @NonNull LinearLayout widgetInfoLayout,
      @NonNull ImageView widgetLogo, @NonNull TextView widgetPermissionButton,
      @NonNull LinearLayout widgetPermissionContainer, @NonNull TextView widgetPermissionMessage,
      @NonNull LinearLayout widgetSuccessContainer, @NonNull TextView widgetWind) {
    this.rootView = rootView;
    this.loader = loader;
    this.smallRefresh = smallRefresh;
    this.widgetButton = widgetButton;
    this.widgetCity = widgetCity;
    this.widgetDegrees = widgetDegrees;
    this.widgetErrorContainer = widgetErrorContainer;
    this.widgetErrorMessage = widgetErrorMessage;
    this.widgetGraphImage = widgetGraphImage;
    this.widgetIcon = widgetIcon;
    this.widgetInfoLayout = widgetInfoLayout;
    this.widgetLogo = widgetLogo;
    this.widgetPermissionButton = widgetPermissionButton;
    this.widgetPermissionContainer = widgetPermissionContainer;
    this.widgetPermissionMessage = widgetPermissionMessage;
    this.widgetSuccessContainer = widgetSuccessContainer;
    this.widgetWind = widgetWind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false to the overload below; the root gets no layout params
   * from a parent and stays unattached.
   */
  @NonNull
  public static WidgetGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done with addView rather than by the inflater, and only when attachToParent is
   * true. A null parent therefore works only when attachToParent is false.
   */
  @NonNull
  public static WidgetGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater derive layout params for the root even though attach
    // is false.
    View root = inflater.inflate(R.layout.widget_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws only here, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of widget_graph. Ids are tried in the order below and the first
   * missing one is reported. For example, with small_refresh absent the search stops right after
   * finding loader and never checks widget_button or any later id.
   */
  @NonNull
  public static WidgetGraphBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing leaves the block with its id.
    int id;
    // id sits outside the block so that after a break it still holds the id just looked up, the
    // one that came back null.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.small_refresh;
      ImageView smallRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smallRefresh == null) {
        break missingId;
      }

      id = R.id.widget_button;
      TextView widgetButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetButton == null) {
        break missingId;
      }

      id = R.id.widget_city;
      TextView widgetCity = ViewBindings.findChildViewById(rootView, id);
      if (widgetCity == null) {
        break missingId;
      }

      id = R.id.widget_degrees;
      TextView widgetDegrees = ViewBindings.findChildViewById(rootView, id);
      if (widgetDegrees == null) {
        break missingId;
      }

      id = R.id.widget_error_container;
      LinearLayout widgetErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorContainer == null) {
        break missingId;
      }

      id = R.id.widget_error_message;
      TextView widgetErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetErrorMessage == null) {
        break missingId;
      }

      id = R.id.widget_graph_image;
      ImageView widgetGraphImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetGraphImage == null) {
        break missingId;
      }

      id = R.id.widget_icon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widget_info_layout;
      LinearLayout widgetInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetInfoLayout == null) {
        break missingId;
      }

      id = R.id.widget_logo;
      ImageView widgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (widgetLogo == null) {
        break missingId;
      }

      id = R.id.widget_permission_button;
      TextView widgetPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionButton == null) {
        break missingId;
      }

      id = R.id.widget_permission_container;
      LinearLayout widgetPermissionContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionContainer == null) {
        break missingId;
      }

      id = R.id.widget_permission_message;
      TextView widgetPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetPermissionMessage == null) {
        break missingId;
      }

      id = R.id.widget_success_container;
      LinearLayout widgetSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetSuccessContainer == null) {
        break missingId;
      }

      id = R.id.widget_wind;
      TextView widgetWind = ViewBindings.findChildViewById(rootView, id);
      if (widgetWind == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the FrameLayout cast happens here, after the
      // children are found.
      return new WidgetGraphBinding((FrameLayout) rootView, loader, smallRefresh, widgetButton,
          widgetCity, widgetDegrees, widgetErrorContainer, widgetErrorMessage, widgetGraphImage,
          widgetIcon, widgetInfoLayout, widgetLogo, widgetPermissionButton, widgetPermissionContainer,
          widgetPermissionMessage, widgetSuccessContainer, widgetWind);
    }
    // getResourceName yields a name like package:id/small_refresh, which makes the thrown message
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is raised at bind time, so a layout lacking a required view is
    // reported at once and by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
