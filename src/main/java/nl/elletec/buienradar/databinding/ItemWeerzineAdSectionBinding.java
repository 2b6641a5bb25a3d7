/*
 * Binds a layout whose root is itself an AdvertisementView, so the same object is exposed as both
 * the root and weerzineAd. inflate builds the view without attaching it, adds it to the parent
 * only when asked, then binds it.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView;

public final class ItemWeerzineAdSectionBinding implements ViewBinding {
  private final AdvertisementView rootView;

  @NonNull
  public final AdvertisementView weerzineAd;

  private ItemWeerzineAdSectionBinding(AdvertisementView rootView, AdvertisementView weerzineAd) {
    this.rootView = rootView;
    this.weerzineAd = weerzineAd;
  }

  @Override
  @NonNull
  public AdvertisementView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineAdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineAdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching; attachToParent
    // set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_weerzine_ad_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineAdSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    AdvertisementView weerzineAd = (AdvertisementView) rootView;

    return new ItemWeerzineAdSectionBinding((AdvertisementView) rootView, weerzineAd);
  }
}
