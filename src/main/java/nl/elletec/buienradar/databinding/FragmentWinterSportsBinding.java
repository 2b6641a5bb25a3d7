/*
 * Gives typed references to the fragment_winter_sports layout. menu_header becomes a nested
 * ViewGeneralHeaderBinding, while the weather report, webcam row, advertisement and winter sports
 * details are held as views, three of them custom classes from the app's ui packages. inflate
 * builds the tree and passes it to bind, which looks up the eight ids in order. bind throws
 * NullPointerException naming the first id that is missing, and otherwise hands every result to
 * the private constructor. getRoot returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView;
import nl.elletec.buienradar.ui.today.report.view.WeatherReportView;
import nl.elletec.buienradar.ui.wintersports.view.WinterSportsDetailsView;

public final class FragmentWinterSportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as ViewGeneralHeaderBinding, unlike the weerzine bindings that use
   * ViewWeerzineMenuHeaderBinding under the same menu_header id; its children are reached through
   * this binding's fields.
   */
  @NonNull
  public final ViewGeneralHeaderBinding menuHeader;

  @NonNull
  public final WeatherReportView weatherReport;

  @NonNull
  public final TextView weatherReportMoreButton;

  @NonNull
  public final LinearLayout webcamRoot;

  @NonNull
  public final ImageView webcamThumb;

  @NonNull
  public final TextView webcamTitle;

  @NonNull
  public final AdvertisementView winterSportAd;

  @NonNull
  public final WinterSportsDetailsView winterSportView;

  private FragmentWinterSportsBinding(@NonNull ConstraintLayout root,
      @NonNull ViewGeneralHeaderBinding menuHeader, @NonNull WeatherReportView weatherReport,
      @NonNull TextView weatherReportMoreButton, @NonNull LinearLayout webcamRoot,
      @NonNull ImageView webcamThumb, @NonNull TextView webcamTitle,
      @NonNull AdvertisementView winterSportAd, @NonNull WinterSportsDetailsView winterSportView) {
    this.root = root;
    this.menuHeader = menuHeader;
    this.weatherReport = weatherReport;
    this.weatherReportMoreButton = weatherReportMoreButton;
    this.webcamRoot = webcamRoot;
    this.webcamThumb = webcamThumb;
    this.webcamTitle = webcamTitle;
    this.winterSportAd = winterSportAd;
    this.winterSportView = winterSportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWinterSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWinterSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root. With attachToParent true,
    // parent must be non-null, and bind runs after the view has already been added to parent.
    View root = inflater.inflate(R.layout.fragment_winter_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWinterSportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if menu_header and winter_sport_view are both absent, the message names
      // menu_header.
      id = R.id.menu_header;
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewGeneralHeaderBinding binding_menuHeader = ViewGeneralHeaderBinding.bind(menuHeader);

      id = R.id.weather_report;
      // Custom view classes such as WeatherReportView are cast on assignment. If the layout puts
      // another class under this id, bind fails with ClassCastException instead of the
      // missing-view message.
      WeatherReportView weatherReport = ViewBindings.findChildViewById(rootView, id);
      if (weatherReport == null) {
        break missingId;
      }

      id = R.id.weather_report_more_button;
      TextView weatherReportMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (weatherReportMoreButton == null) {
        break missingId;
      }

      id = R.id.webcam_root;
      // webcamRoot, webcamThumb and webcamTitle are three separate required lookups; removing any
      // one of them makes bind throw.
      LinearLayout webcamRoot = ViewBindings.findChildViewById(rootView, id);
      if (webcamRoot == null) {
        break missingId;
      }

      id = R.id.webcam_thumb;
      ImageView webcamThumb = ViewBindings.findChildViewById(rootView, id);
      if (webcamThumb == null) {
        break missingId;
      }

      id = R.id.webcam_title;
      TextView webcamTitle = ViewBindings.findChildViewById(rootView, id);
      if (webcamTitle == null) {
        break missingId;
      }

      id = R.id.winter_sport_ad;
      AdvertisementView winterSportAd = ViewBindings.findChildViewById(rootView, id);
      if (winterSportAd == null) {
        break missingId;
      }

      id = R.id.winter_sport_view;
      WinterSportsDetailsView winterSportView = ViewBindings.findChildViewById(rootView, id);
      if (winterSportView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The argument order must match the
      // constructor: weatherReportMoreButton and webcamTitle are both TextView, so swapping them
      // would still compile.
      return new FragmentWinterSportsBinding((ConstraintLayout) rootView, binding_menuHeader,
          weatherReport, weatherReportMoreButton, webcamRoot, webcamThumb, webcamTitle, winterSportAd,
          winterSportView);
    }
    // Reports ids as "package:type/entry", for example "nl.elletec.buienradar:id/webcam_thumb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
