/*
 * Wraps the announcement screen, exposing a scroll view, the announcement text view and an
 * included toolbar as typed fields. The included toolbar is exposed as its own binding. inflate
 * builds the fragment_announcement layout and hands its root to bind. bind resolves the three ids
 * in order and wraps the toolbar view with AnnouncementToolbarBinding.bind. A missing view at this
 * level throws a NullPointerException naming its id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView announcementScrollView;

  @NonNull
  public final TextView announcementText;

  /**
   * The toolbar is an included layout, so callers get a binding object and reach its children
   * through it.
   */
  @NonNull
  public final AnnouncementToolbarBinding toolbar;

  private FragmentAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView announcementScrollView, @NonNull TextView announcementText,
      @NonNull AnnouncementToolbarBinding toolbar) {
    this.rootView = rootView;
    this.announcementScrollView = announcementScrollView;
    this.announcementText = announcementText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's own root; attaching happens only below, when
    // asked.
    View root = inflater.inflate(AppResources.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      id = AppResources.id.announcement_scroll_view;
      NestedScrollView announcementScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (announcementScrollView == null) {
        break missingId;
      }

      id = AppResources.id.announcement_text;
      TextView announcementText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      // Looked up as a plain View and checked before the nested bind, so a missing toolbar is
      // reported under the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing child inside the toolbar throws from AnnouncementToolbarBinding.bind, not from
      // this method.
      AnnouncementToolbarBinding binding_toolbar = AnnouncementToolbarBinding.bind(toolbar);

      return new FragmentAnnouncementBinding((ConstraintLayout) rootView, announcementScrollView,
          announcementText, binding_toolbar);
    }
    // Reached only when one of the three lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
