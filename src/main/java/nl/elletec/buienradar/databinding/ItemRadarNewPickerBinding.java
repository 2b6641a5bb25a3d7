/*
 * Holds typed references to the card, content container, two images and text of the
 * item_radar_new_picker layout. Both inflate overloads end in bind, and a view inflated elsewhere
 * can be passed to bind directly. bind checks each required child in a fixed order, then either
 * builds the holder or throws, naming the first child it could not find. Once built, the holder's
 * fields never change, and rootView and root point to the same card.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nl.elletec.buienradar.AppResources;

public final class ItemRadarNewPickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final ImageView radarImage;

  @NonNull
  public final TextView radarText;

  /**
   * Not a child view: bind fills this field with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView root;

  private ItemRadarNewPickerBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentRoot, @NonNull ImageView iconState,
      @NonNull ImageView radarImage, @NonNull TextView radarText,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.iconState = iconState;
    this.radarImage = radarImage;
    this.radarText = radarText;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarNewPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarNewPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching
    // happens separately below so that attachToParent alone decides it. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(AppResources.layout.item_radar_new_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarNewPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in the order written, and a break skips the rest. For example, if
    // content_root is found but icon_state is not, id still holds icon_state and the exception
    // names it.
    missingId: {
      id = AppResources.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = AppResources.id.icon_state;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = AppResources.id.radar_image;
      ImageView radarImage = ViewBindings.findChildViewById(rootView, id);
      if (radarImage == null) {
        break missingId;
      }

      id = AppResources.id.radar_text;
      TextView radarText = ViewBindings.findChildViewById(rootView, id);
      if (radarText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; any other root type fails
      // here with a ClassCastException, not with the missing-view message.
      MaterialCardView root = (MaterialCardView) rootView;

      return new ItemRadarNewPickerBinding((MaterialCardView) rootView, contentRoot, iconState,
          radarImage, radarText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
