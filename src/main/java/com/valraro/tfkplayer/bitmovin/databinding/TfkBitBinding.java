/*
 * Wraps a view tree whose child with id tfk_bit_text is a SubtitleView, and exposes that view as a
 * field. inflate adds the tfk_bit layout to a parent and then calls bind on that parent, so the
 * parent becomes the root. bind alone works on a tree that already exists.
 */
package com.valraro.tfkplayer.bitmovin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bitmovin.player.SubtitleView;
import com.valraro.tfkplayer.bitmovin.R;

public final class TfkBitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SubtitleView tfkBitText;

  private TfkBitBinding(@NonNull View rootView, @NonNull SubtitleView tfkBitText) {
    this.rootView = rootView;
    this.tfkBitText = tfkBitText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TfkBitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to one shared error path that names the
    // missing id.
    missingId: {
      id = R.id.tfk_bit_text;
      SubtitleView tfkBitText = ViewBindings.findChildViewById(rootView, id);
      if (tfkBitText == null) {
        break missingId;
      }

      return new TfkBitBinding((View) rootView, tfkBitText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TfkBitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookup in bind
    // searches parent's children.
    inflater.inflate(R.layout.tfk_bit, parent);
    return bind(parent);
  }
}
