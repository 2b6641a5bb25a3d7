/*
 * Gives typed access to the search_location_item layout, whose root LinearLayout doubles as its
 * container field. Both inflate overloads create the tree and pass the root to bind. bind looks up
 * the city, country, favorite image and province views below the root and takes the container from
 * the root itself. It throws a NullPointerException naming the first id it cannot find.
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

import nl.elletec.buienradar.R;

public final class SearchLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchLocationItemCity;

  /**
   * Refers to the same LinearLayout that getRoot returns, so a change made through either one
   * affects one view.
   */
  @NonNull
  public final LinearLayout searchLocationItemContainer;

  @NonNull
  public final TextView searchLocationItemCountry;

  @NonNull
  public final ImageView searchLocationItemFavoriteImageview;

  @NonNull
  public final TextView searchLocationItemProvince;

  private SearchLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchLocationItemCity,
      @NonNull LinearLayout searchLocationItemContainer,
      @NonNull TextView searchLocationItemCountry,
      @NonNull ImageView searchLocationItemFavoriteImageview,
      @NonNull TextView searchLocationItemProvince) {
    this.rootView = rootView;
    this.searchLocationItemCity = searchLocationItemCity;
    this.searchLocationItemContainer = searchLocationItemContainer;
    this.searchLocationItemCountry = searchLocationItemCountry;
    this.searchLocationItemFavoriteImageview = searchLocationItemFavoriteImageview;
    this.searchLocationItemProvince = searchLocationItemProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated LinearLayout itself, which bind must receive for the
    // root casts to hold.
    View root = inflater.inflate(R.layout.search_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The city lookup comes before the container cast. A root that is not a LinearLayout
      // therefore still fails with the missing-view message if the city view is absent, and with a
      // ClassCastException otherwise.
      id = R.id.search_location_item_city;
      TextView searchLocationItemCity = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationItemCity == null) {
        break missingId;
      }

      // The root layout itself is the container.
      LinearLayout searchLocationItemContainer = (LinearLayout) rootView;

      id = R.id.search_location_item_country;
      TextView searchLocationItemCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationItemCountry == null) {
        break missingId;
      }

      id = R.id.search_location_item_favorite_imageview;
      ImageView searchLocationItemFavoriteImageview = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationItemFavoriteImageview == null) {
        break missingId;
      }

      id = R.id.search_location_item_province;
      TextView searchLocationItemProvince = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationItemProvince == null) {
        break missingId;
      }

      // The root appears twice, as root and as container, so the constructor receives one object
      // in two slots.
      return new SearchLocationItemBinding((LinearLayout) rootView, searchLocationItemCity,
          searchLocationItemContainer, searchLocationItemCountry,
          searchLocationItemFavoriteImageview, searchLocationItemProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
