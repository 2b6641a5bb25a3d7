/*
 * Holds typed references to the views of the settings screen layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required view by id in a fixed order, wraps the nested subscription pop-up
 * view in its own binding, and passes everything to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so an instance either
 * has every field set or is never created. getRoot returns the same view that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; all fields are final and stay fixed for the life of the instance.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, so bind throws ClassCastException if the
   * layout's top-level view is any other type.
   */
  @NonNull
  private final ConstraintLayout settingsRoot;

  /**
   * findViewById returns its generic type unchecked, so the view with this id must be a TextView
   * or subclass or the assignment in bind fails with ClassCastException; the same rule holds for
   * every typed field below.
   */
  @NonNull
  public final TextView brPlusExtrasButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Typed as plain View, so the layout may use any widget for this id without breaking bind.
   */
  @NonNull
  public final View dimBackGround;

  /**
   * Must be a LinearLayout in the layout, unlike the other containers, which are either plain View
   * or ConstraintLayout.
   */
  @NonNull
  public final LinearLayout fragmentSettingsAdvertiseContainer;

  @NonNull
  public final ImageView fragmentSettingsAdvertiseImageView;

  @NonNull
  public final TextView fragmentSettingsAdvertiseTextView;

  @NonNull
  public final TextView fragmentSettingsAppVersionTextView;

  /**
   * Container rows such as this one are plain View, so only View methods (visibility, click
   * listeners) are reachable without a cast.
   */
  @NonNull
  public final View fragmentSettingsDarkModeContainer;

  /**
   * Although named as a switch, this is held as a TextView; only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView fragmentSettingsDarkModeSettingSwitch;

  @NonNull
  public final TextView fragmentSettingsDarkModeTitleTextView;

  @NonNull
  public final TextView fragmentSettingsHeader;

  @NonNull
  public final View fragmentSettingsLanguageContainer;

  @NonNull
  public final TextView fragmentSettingsLanguageSettingSwitch;

  @NonNull
  public final TextView fragmentSettingsLanguageTitleTextView;

  @NonNull
  public final View fragmentSettingsPlusContainer;

  @NonNull
  public final TextView fragmentSettingsPlusDescTextView;

  @NonNull
  public final TextView fragmentSettingsPlusTitleTextView;

  /**
   * A custom view type from the promotions package, so the layout element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final PromotionOffersView fragmentSettingsPromotions;

  @NonNull
  public final View fragmentSettingsQAndAContainer;

  @NonNull
  public final ImageView fragmentSettingsQAndAImageView;

  @NonNull
  public final TextView fragmentSettingsQAndATextView;

  @NonNull
  public final ImageView fragmentSettingsTermsAndConditionsImageView;

  @NonNull
  public final View fragmentSettingsTermsAndConditionsPrivacyContainer;

  @NonNull
  public final TextView fragmentSettingsTermsAndConditionsTextView;

  @NonNull
  public final View fragmentSettingsWidgetLocationSelectionContainer;

  @NonNull
  public final ImageView fragmentSettingsWidgetLocationSelectionImageView;

  @NonNull
  public final TextView fragmentSettingsWidgetLocationSelectionTextView;

  /**
   * Typed ConstraintLayout, so the layout must declare this id on a ConstraintLayout or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout fragmentSettingsWidgetPromotionOffersContainer;

  @NonNull
  public final ImageView fragmentSettingsWidgetPromotionOffersImageView;

  @NonNull
  public final TextView fragmentSettingsWidgetPromotionOffersTextView;

  @NonNull
  public final TextView getBrPlusButtonInSettings;

  /**
   * A ConstraintLayout inside the tree. It is separate from the root held by getRoot.
   */
  @NonNull
  public final ConstraintLayout plusOffersRoot;

  /**
   * Not a view but a binding of its own, built in bind from the view with id subscription_pop_up,
   * giving access to that pop-up's child views.
   */
  @NonNull
  public final ViewSubscriptionPopUpBinding subscriptionPopUp;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches here as null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brPlusExtrasButton, @NonNull ConstraintLayout buttonContainer,
      @NonNull View dimBackGround, @NonNull LinearLayout fragmentSettingsAdvertiseContainer,
      @NonNull ImageView fragmentSettingsAdvertiseImageView,
      @NonNull TextView fragmentSettingsAdvertiseTextView,
      @NonNull TextView fragmentSettingsAppVersionTextView,
      @NonNull View fragmentSettingsDarkModeContainer,
      @NonNull TextView fragmentSettingsDarkModeSettingSwitch,
      @NonNull TextView fragmentSettingsDarkModeTitleTextView,
      @NonNull TextView fragmentSettingsHeader, @NonNull View fragmentSettingsLanguageContainer,
      @NonNull TextView fragmentSettingsLanguageSettingSwitch,
      @NonNull TextView fragmentSettingsLanguageTitleTextView,
      @NonNull View fragmentSettingsPlusContainer, @NonNull TextView fragmentSettingsPlusDescTextView,
      @NonNull TextView fragmentSettingsPlusTitleTextView,
      @NonNull PromotionOffersView fragmentSettingsPromotions,
      @NonNull View fragmentSettingsQAndAContainer,
      @NonNull ImageView fragmentSettingsQAndAImageView,
      @NonNull TextView fragmentSettingsQAndATextView,
      @NonNull ImageView fragmentSettingsTermsAndConditionsImageView,
      @NonNull View fragmentSettingsTermsAndConditionsPrivacyContainer,
      @NonNull TextView fragmentSettingsTermsAndConditionsTextView,
      @NonNull View fragmentSettingsWidgetLocationSelectionContainer,
      @NonNull ImageView fragmentSettingsWidgetLocationSelectionImageView,
      @NonNull TextView fragmentSettingsWidgetLocationSelectionTextView,
      @NonNull ConstraintLayout fragmentSettingsWidgetPromotionOffersContainer,
      @NonNull ImageView fragmentSettingsWidgetPromotionOffersImageView,
      @NonNull TextView fragmentSettingsWidgetPromotionOffersTextView,
      @NonNull TextView getBrPlusButtonInSettings, @NonNull ConstraintLayout plusOffersRoot,
      @NonNull ViewSubscriptionPopUpBinding subscriptionPopUp) {
    // rootView is stored under a different field name; getRoot reads it back.
    this.settingsRoot = rootView;
    this.brPlusExtrasButton = brPlusExtrasButton;
    this.buttonContainer = buttonContainer;
    this.dimBackGround = dimBackGround;
    this.fragmentSettingsAdvertiseContainer = fragmentSettingsAdvertiseContainer;
    this.fragmentSettingsAdvertiseImageView = fragmentSettingsAdvertiseImageView;
    this.fragmentSettingsAdvertiseTextView = fragmentSettingsAdvertiseTextView;
    this.fragmentSettingsAppVersionTextView = fragmentSettingsAppVersionTextView;
    this.fragmentSettingsDarkModeContainer = fragmentSettingsDarkModeContainer;
    this.fragmentSettingsDarkModeSettingSwitch = fragmentSettingsDarkModeSettingSwitch;
    this.fragmentSettingsDarkModeTitleTextView = fragmentSettingsDarkModeTitleTextView;
    this.fragmentSettingsHeader = fragmentSettingsHeader;
    this.fragmentSettingsLanguageContainer = fragmentSettingsLanguageContainer;
    this.fragmentSettingsLanguageSettingSwitch = fragmentSettingsLanguageSettingSwitch;
    this.fragmentSettingsLanguageTitleTextView = fragmentSettingsLanguageTitleTextView;
    this.fragmentSettingsPlusContainer = fragmentSettingsPlusContainer;
    this.fragmentSettingsPlusDescTextView = fragmentSettingsPlusDescTextView;
    this.fragmentSettingsPlusTitleTextView = fragmentSettingsPlusTitleTextView;
    this.fragmentSettingsPromotions = fragmentSettingsPromotions;
    this.fragmentSettingsQAndAContainer = fragmentSettingsQAndAContainer;
    this.fragmentSettingsQAndAImageView = fragmentSettingsQAndAImageView;
    this.fragmentSettingsQAndATextView = fragmentSettingsQAndATextView;
    this.fragmentSettingsTermsAndConditionsImageView = fragmentSettingsTermsAndConditionsImageView;
    this.fragmentSettingsTermsAndConditionsPrivacyContainer = fragmentSettingsTermsAndConditionsPrivacyContainer;
    this.fragmentSettingsTermsAndConditionsTextView = fragmentSettingsTermsAndConditionsTextView;
    this.fragmentSettingsWidgetLocationSelectionContainer = fragmentSettingsWidgetLocationSelectionContainer;
    this.fragmentSettingsWidgetLocationSelectionImageView = fragmentSettingsWidgetLocationSelectionImageView;
    this.fragmentSettingsWidgetLocationSelectionTextView = fragmentSettingsWidgetLocationSelectionTextView;
    this.fragmentSettingsWidgetPromotionOffersContainer = fragmentSettingsWidgetPromotionOffersContainer;
    this.fragmentSettingsWidgetPromotionOffersImageView = fragmentSettingsWidgetPromotionOffersImageView;
    this.fragmentSettingsWidgetPromotionOffersTextView = fragmentSettingsWidgetPromotionOffersTextView;
    this.getBrPlusButtonInSettings = getBrPlusButtonInSettings;
    this.plusOffersRoot = plusOffersRoot;
    this.subscriptionPopUp = subscriptionPopUp;
  }

  /**
   * Satisfies the ViewBinding contract, typically used as the view a fragment returns from its
   * view creation step.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return settingsRoot;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it to one.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: with true, LayoutInflater returns the
    // parent rather than the layout's root, and bind would then be given the wrong view. Passing
    // parent still lets the root pick up that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand here so the attach step stays separate from the inflate step.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as an existing view, so both
    // entry points share one set of checks.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, such as one a fragment received. findViewById
   * searches rootView and all its descendants, so every id below must occur somewhere in that
   * subtree.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, which is the one reported if the lookup fails.
    int id;
    // A labeled block: each failed check breaks out to the error code after the block, while full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Ids are checked one at a time in this order, and the first missing one ends the search.
      // For example, if both button_container and dim_back_ground are absent, the message names
      // only button_container.
      id = R.id.br_plus_extras_button;
      TextView brPlusExtrasButton = rootView.findViewById(id);
      if (brPlusExtrasButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.dim_back_ground;
      View dimBackGround = rootView.findViewById(id);
      if (dimBackGround == null) {
        break missingId;
      }

      id = R.id.fragment_settings_advertise_container;
      LinearLayout fragmentSettingsAdvertiseContainer = rootView.findViewById(id);
      if (fragmentSettingsAdvertiseContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_advertise_image_view;
      ImageView fragmentSettingsAdvertiseImageView = rootView.findViewById(id);
      if (fragmentSettingsAdvertiseImageView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_advertise_text_view;
      TextView fragmentSettingsAdvertiseTextView = rootView.findViewById(id);
      if (fragmentSettingsAdvertiseTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_app_version_text_view;
      TextView fragmentSettingsAppVersionTextView = rootView.findViewById(id);
      if (fragmentSettingsAppVersionTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_dark_mode_container;
      View fragmentSettingsDarkModeContainer = rootView.findViewById(id);
      if (fragmentSettingsDarkModeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_dark_mode_setting_switch;
      TextView fragmentSettingsDarkModeSettingSwitch = rootView.findViewById(id);
      if (fragmentSettingsDarkModeSettingSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_settings_dark_mode_title_text_view;
      TextView fragmentSettingsDarkModeTitleTextView = rootView.findViewById(id);
      if (fragmentSettingsDarkModeTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_header;
      TextView fragmentSettingsHeader = rootView.findViewById(id);
      if (fragmentSettingsHeader == null) {
        break missingId;
      }

      id = R.id.fragment_settings_language_container;
      View fragmentSettingsLanguageContainer = rootView.findViewById(id);
      if (fragmentSettingsLanguageContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_language_setting_switch;
      TextView fragmentSettingsLanguageSettingSwitch = rootView.findViewById(id);
      if (fragmentSettingsLanguageSettingSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_settings_language_title_text_view;
      TextView fragmentSettingsLanguageTitleTextView = rootView.findViewById(id);
      if (fragmentSettingsLanguageTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_plus_container;
      View fragmentSettingsPlusContainer = rootView.findViewById(id);
      if (fragmentSettingsPlusContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_plus_desc_text_view;
      TextView fragmentSettingsPlusDescTextView = rootView.findViewById(id);
      if (fragmentSettingsPlusDescTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_plus_title_text_view;
      TextView fragmentSettingsPlusTitleTextView = rootView.findViewById(id);
      if (fragmentSettingsPlusTitleTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_promotions;
      PromotionOffersView fragmentSettingsPromotions = rootView.findViewById(id);
      if (fragmentSettingsPromotions == null) {
        break missingId;
      }

      id = R.id.fragment_settings_q_and_a_container;
      View fragmentSettingsQAndAContainer = rootView.findViewById(id);
      if (fragmentSettingsQAndAContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_q_and_a_image_view;
      ImageView fragmentSettingsQAndAImageView = rootView.findViewById(id);
      if (fragmentSettingsQAndAImageView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_q_and_a_text_view;
      TextView fragmentSettingsQAndATextView = rootView.findViewById(id);
      if (fragmentSettingsQAndATextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_terms_and_conditions_image_view;
      ImageView fragmentSettingsTermsAndConditionsImageView = rootView.findViewById(id);
      if (fragmentSettingsTermsAndConditionsImageView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_terms_and_conditions_privacy_container;
      View fragmentSettingsTermsAndConditionsPrivacyContainer = rootView.findViewById(id);
      if (fragmentSettingsTermsAndConditionsPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_terms_and_conditions_text_view;
      TextView fragmentSettingsTermsAndConditionsTextView = rootView.findViewById(id);
      if (fragmentSettingsTermsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_location_selection_container;
      View fragmentSettingsWidgetLocationSelectionContainer = rootView.findViewById(id);
      if (fragmentSettingsWidgetLocationSelectionContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_location_selection_image_view;
      ImageView fragmentSettingsWidgetLocationSelectionImageView = rootView.findViewById(id);
      if (fragmentSettingsWidgetLocationSelectionImageView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_location_selection_text_view;
      TextView fragmentSettingsWidgetLocationSelectionTextView = rootView.findViewById(id);
      if (fragmentSettingsWidgetLocationSelectionTextView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_promotion_offers_container;
      ConstraintLayout fragmentSettingsWidgetPromotionOffersContainer = rootView.findViewById(id);
      if (fragmentSettingsWidgetPromotionOffersContainer == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_promotion_offers_image_view;
      ImageView fragmentSettingsWidgetPromotionOffersImageView = rootView.findViewById(id);
      if (fragmentSettingsWidgetPromotionOffersImageView == null) {
        break missingId;
      }

      id = R.id.fragment_settings_widget_promotion_offers_text_view;
      TextView fragmentSettingsWidgetPromotionOffersTextView = rootView.findViewById(id);
      if (fragmentSettingsWidgetPromotionOffersTextView == null) {
        break missingId;
      }

      id = R.id.get_br_plus_button_in_settings;
      TextView getBrPlusButtonInSettings = rootView.findViewById(id);
      if (getBrPlusButtonInSettings == null) {
        break missingId;
      }

      id = R.id.plus_offers_root;
      ConstraintLayout plusOffersRoot = rootView.findViewById(id);
      if (plusOffersRoot == null) {
        break missingId;
      }

      // Located as a plain View because it is not stored directly; its binding is stored instead.
      id = R.id.subscription_pop_up;
      View subscriptionPopUp = rootView.findViewById(id);
      if (subscriptionPopUp == null) {
        break missingId;
      }
      // The nested binding's own bind performs its lookups within this sub-view only.
      ViewSubscriptionPopUpBinding binding_subscriptionPopUp = ViewSubscriptionPopUpBinding.bind(subscriptionPopUp);

      // Reached only when every lookup above returned a view; the cast of rootView fails unless it
      // is a ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, brPlusExtrasButton,
          buttonContainer, dimBackGround, fragmentSettingsAdvertiseContainer,
          fragmentSettingsAdvertiseImageView, fragmentSettingsAdvertiseTextView,
          fragmentSettingsAppVersionTextView, fragmentSettingsDarkModeContainer,
          fragmentSettingsDarkModeSettingSwitch, fragmentSettingsDarkModeTitleTextView,
          fragmentSettingsHeader, fragmentSettingsLanguageContainer,
          fragmentSettingsLanguageSettingSwitch, fragmentSettingsLanguageTitleTextView,
          fragmentSettingsPlusContainer, fragmentSettingsPlusDescTextView,
          fragmentSettingsPlusTitleTextView, fragmentSettingsPromotions,
          fragmentSettingsQAndAContainer, fragmentSettingsQAndAImageView,
          fragmentSettingsQAndATextView, fragmentSettingsTermsAndConditionsImageView,
          fragmentSettingsTermsAndConditionsPrivacyContainer,
          fragmentSettingsTermsAndConditionsTextView,
          fragmentSettingsWidgetLocationSelectionContainer,
          fragmentSettingsWidgetLocationSelectionImageView,
          fragmentSettingsWidgetLocationSelectionTextView,
          fragmentSettingsWidgetPromotionOffersContainer,
          fragmentSettingsWidgetPromotionOffersImageView,
          fragmentSettingsWidgetPromotionOffersTextView, getBrPlusButtonInSettings,
          plusOffersRoot, binding_subscriptionPopUp);
    }
    // Turns the numeric id into its resource name such as package:id/name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, keeping the @NonNull promise on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
