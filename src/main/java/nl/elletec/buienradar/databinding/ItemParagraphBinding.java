/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. It has no parent-less inflate overload and no attach
 * flag.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textParagraph;

  private ItemParagraphBinding(@NonNull View rootView, @NonNull TextView textParagraph) {
    this.rootView = rootView;
    this.textParagraph = textParagraph;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to the
    // parent, so the paragraph view is searched for within the parent.
    inflater.inflate(R.layout.item_paragraph, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.text_paragraph;
      TextView textParagraph = rootView.findViewById(id);
      if (textParagraph == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so getRoot returns whatever view bind was
      // given; after inflate that is the parent.
      return new ItemParagraphBinding(rootView, textParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
