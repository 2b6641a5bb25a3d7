/*
 * Binds the background, cancel icon, continue icon and text views of the view_announcement_bar
 * layout. Inflation adds those views directly to a required parent and then binds against that
 * parent, so getRoot returns the caller's ViewGroup. bind can also be called on any view already
 * holding the layout, and throws a NullPointerException naming the first of the four ids it cannot
 * find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewAnnouncementBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so bind accepts any view class under announcement_bar_background.
   */
  @NonNull
  public final View announcementBarBackground;

  @NonNull
  public final ImageView announcementBarCancelIcon;

  @NonNull
  public final ImageView announcementBarContinueIcon;

  @NonNull
  public final TextView announcementBarText;

  private ViewAnnouncementBarBinding(@NonNull View rootView,
      @NonNull View announcementBarBackground, @NonNull ImageView announcementBarCancelIcon,
      @NonNull ImageView announcementBarContinueIcon, @NonNull TextView announcementBarText) {
    this.rootView = rootView;
    this.announcementBarBackground = announcementBarBackground;
    this.announcementBarCancelIcon = announcementBarCancelIcon;
    this.announcementBarContinueIcon = announcementBarContinueIcon;
    this.announcementBarText = announcementBarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnnouncementBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the views are attached to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_announcement_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnnouncementBarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks here with id left at the failing lookup. If the cancel icon is
    // missing, id holds announcement_bar_cancel_icon, and the continue icon and text are never
    // searched.
    missingId: {
      id = R.id.announcement_bar_background;
      View announcementBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (announcementBarBackground == null) {
        break missingId;
      }

      id = R.id.announcement_bar_cancel_icon;
      ImageView announcementBarCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementBarCancelIcon == null) {
        break missingId;
      }

      id = R.id.announcement_bar_continue_icon;
      ImageView announcementBarContinueIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementBarContinueIcon == null) {
        break missingId;
      }

      id = R.id.announcement_bar_text;
      TextView announcementBarText = ViewBindings.findChildViewById(rootView, id);
      if (announcementBarText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any container type works as root.
      return new ViewAnnouncementBarBinding(rootView, announcementBarBackground,
          announcementBarCancelIcon, announcementBarContinueIcon, announcementBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
