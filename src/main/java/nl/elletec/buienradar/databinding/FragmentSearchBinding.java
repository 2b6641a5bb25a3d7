/*
 * Holds typed references to the search screen layout: a root ConstraintLayout with two ImageViews,
 * an EditText, three RecyclerViews, three LinearLayouts, two TextViews and two nested
 * ConstraintLayouts under it. Both inflate overloads build the layout and hand its root to bind.
 * bind checks all thirteen child ids in field order and returns a binding only when every one
 * resolves; otherwise it throws, naming the first id that was missing. Callers then read the
 * public final fields directly, and these never change after construction.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot. It must be a ConstraintLayout for
   * bind's cast to pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentSearchBackBtn;

  @NonNull
  public final ImageView fragmentSearchCancel;

  /**
   * Typed as a LinearLayout, so the view under fragment_search_curent_location_btn must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout fragmentSearchCurentLocationBtn;

  @NonNull
  public final ConstraintLayout fragmentSearchFavoritesContainer;

  @NonNull
  public final TextView fragmentSearchFavoritesContainerHeaderTextView;

  @NonNull
  public final TextView fragmentSearchFavoritesEmptyFavoritesTextView;

  @NonNull
  public final RecyclerView fragmentSearchFavoritesList;

  @NonNull
  public final RecyclerView fragmentSearchHistoryLocationList;

  @NonNull
  public final RecyclerView fragmentSearchLocationList;

  @NonNull
  public final LinearLayout fragmentSearchNoResults;

  @NonNull
  public final EditText fragmentSearchSearchBar;

  @NonNull
  public final LinearLayout fragmentSearchSearchContainer;

  /**
   * Holds the ConstraintLayout found under the linearLayout id. The field type follows the view's
   * type, not the id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentSearchBackBtn, @NonNull ImageView fragmentSearchCancel,
      @NonNull LinearLayout fragmentSearchCurentLocationBtn,
      @NonNull ConstraintLayout fragmentSearchFavoritesContainer,
      @NonNull TextView fragmentSearchFavoritesContainerHeaderTextView,
      @NonNull TextView fragmentSearchFavoritesEmptyFavoritesTextView,
      @NonNull RecyclerView fragmentSearchFavoritesList,
      @NonNull RecyclerView fragmentSearchHistoryLocationList,
      @NonNull RecyclerView fragmentSearchLocationList,
      @NonNull LinearLayout fragmentSearchNoResults, @NonNull EditText fragmentSearchSearchBar,
      @NonNull LinearLayout fragmentSearchSearchContainer,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.fragmentSearchBackBtn = fragmentSearchBackBtn;
    this.fragmentSearchCancel = fragmentSearchCancel;
    this.fragmentSearchCurentLocationBtn = fragmentSearchCurentLocationBtn;
    this.fragmentSearchFavoritesContainer = fragmentSearchFavoritesContainer;
    this.fragmentSearchFavoritesContainerHeaderTextView = fragmentSearchFavoritesContainerHeaderTextView;
    this.fragmentSearchFavoritesEmptyFavoritesTextView = fragmentSearchFavoritesEmptyFavoritesTextView;
    this.fragmentSearchFavoritesList = fragmentSearchFavoritesList;
    this.fragmentSearchHistoryLocationList = fragmentSearchHistoryLocationList;
    this.fragmentSearchLocationList = fragmentSearchLocationList;
    this.fragmentSearchNoResults = fragmentSearchNoResults;
    this.fragmentSearchSearchBar = fragmentSearchSearchBar;
    this.fragmentSearchSearchContainer = fragmentSearchSearchContainer;
    this.linearLayout = linearLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup is an unchecked generic call, and its result is cast to the declared type at
   * assignment. A view of another type under one of these ids therefore throws ClassCastException
   * instead of breaking out.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = AppResources.id.fragment_search_back_btn;
      ImageView fragmentSearchBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchBackBtn == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_cancel;
      ImageView fragmentSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCancel == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_curent_location_btn;
      LinearLayout fragmentSearchCurentLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchCurentLocationBtn == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_favorites_container;
      ConstraintLayout fragmentSearchFavoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFavoritesContainer == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_favorites_container_header_text_view;
      TextView fragmentSearchFavoritesContainerHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFavoritesContainerHeaderTextView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_favorites_empty_favorites_text_view;
      TextView fragmentSearchFavoritesEmptyFavoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFavoritesEmptyFavoritesTextView == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_favorites_list;
      RecyclerView fragmentSearchFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchFavoritesList == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_history_location_list;
      RecyclerView fragmentSearchHistoryLocationList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHistoryLocationList == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_location_list;
      RecyclerView fragmentSearchLocationList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchLocationList == null) {
        break missingId;
      }

      // Worked case: if the layout lacks fragment_search_no_results, the nine lookups above
      // succeed and id is set to that id here. The break then skips the search bar, search
      // container and linearLayout lookups, and the exception names fragment_search_no_results.
      id = AppResources.id.fragment_search_no_results;
      LinearLayout fragmentSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchNoResults == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_search_bar;
      EditText fragmentSearchSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchSearchBar == null) {
        break missingId;
      }

      id = AppResources.id.fragment_search_search_container;
      LinearLayout fragmentSearchSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchSearchContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirteen views were found.
      id = AppResources.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new FragmentSearchBinding((ConstraintLayout) rootView, fragmentSearchBackBtn,
          fragmentSearchCancel, fragmentSearchCurentLocationBtn, fragmentSearchFavoritesContainer,
          fragmentSearchFavoritesContainerHeaderTextView,
          fragmentSearchFavoritesEmptyFavoritesTextView, fragmentSearchFavoritesList,
          fragmentSearchHistoryLocationList, fragmentSearchLocationList, fragmentSearchNoResults,
          fragmentSearchSearchBar, fragmentSearchSearchContainer, linearLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. id is whatever the failing lookup assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and stays
   * unattached.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false still lets the inflater build layout params from parent
    // while returning the layout root. The manual addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
