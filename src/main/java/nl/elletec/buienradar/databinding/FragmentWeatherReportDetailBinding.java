/*
 * Binds the children of the fragment_weather_report_detail layout to final fields under a
 * ConstraintLayout root. They are an included error screen wrapped in AlertErrorScreenBinding, the
 * creator's image, name and summary, a title and subtitle, a NestedScrollView and an
 * EpoxyRecyclerView. Both inflate overloads feed bind, which looks up each ID in order and passes
 * the results to the private constructor. bind throws, naming the first ID it cannot find, so a
 * returned instance never holds a null field.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.R;

public final class FragmentWeatherReportDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the view under R.id.error_weather_report, which is looked up first, so an
     * incomplete error include fails bind before any other lookup runs.
     */
    @NonNull
    public final AlertErrorScreenBinding errorWeatherReport;

    @NonNull
    public final ImageView weatherReportDetailCreatorImage;

    @NonNull
    public final TextView weatherReportDetailCreatorName;

    @NonNull
    public final TextView weatherReportDetailCreatorSummary;

    /**
     * Declared as EpoxyRecyclerView, so the view under this ID must be that class or a subclass;
     * otherwise the assignment in bind throws ClassCastException rather than returning null.
     */
    @NonNull
    public final EpoxyRecyclerView weatherReportDetailRecyclerview;

    @NonNull
    public final TextView weatherReportDetailSubtitle;

    @NonNull
    public final TextView weatherReportDetailTitle;

    @NonNull
    public final NestedScrollView weatherReportScrollView;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private FragmentWeatherReportDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AlertErrorScreenBinding errorWeatherReport,
            @NonNull ImageView weatherReportDetailCreatorImage,
            @NonNull TextView weatherReportDetailCreatorName,
            @NonNull TextView weatherReportDetailCreatorSummary,
            @NonNull EpoxyRecyclerView weatherReportDetailRecyclerview,
            @NonNull TextView weatherReportDetailSubtitle,
            @NonNull TextView weatherReportDetailTitle,
            @NonNull NestedScrollView weatherReportScrollView) {
        this.rootView = rootView;
        this.errorWeatherReport = errorWeatherReport;
        this.weatherReportDetailCreatorImage = weatherReportDetailCreatorImage;
        this.weatherReportDetailCreatorName = weatherReportDetailCreatorName;
        this.weatherReportDetailCreatorSummary = weatherReportDetailCreatorSummary;
        this.weatherReportDetailRecyclerview = weatherReportDetailRecyclerview;
        this.weatherReportDetailSubtitle = weatherReportDetailSubtitle;
        this.weatherReportDetailTitle = weatherReportDetailTitle;
        this.weatherReportScrollView = weatherReportScrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent-derived layout
     * params.
     */
    @NonNull
    public static FragmentWeatherReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attachToRoot false even when attaching, so the parent only shapes layout
     * params; addView then attaches the root and needs a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentWeatherReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_weather_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWeatherReportDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this labelled block with id still holding that lookup's
        // ID, skipping the return and reaching the throw below.
        missingId: {
            id = R.id.error_weather_report;
            View errorWeatherReport = rootView.findViewById(id);
            if (errorWeatherReport == null) {
                break missingId;
            }
            // The include is bound immediately, so a view missing inside the error screen throws
            // from AlertErrorScreenBinding.bind with that include's own message.
            AlertErrorScreenBinding binding_errorWeatherReport = AlertErrorScreenBinding.bind(errorWeatherReport);

            id = R.id.weather_report_detail_creator_image;
            ImageView weatherReportDetailCreatorImage = rootView.findViewById(id);
            if (weatherReportDetailCreatorImage == null) {
                break missingId;
            }

            id = R.id.weather_report_detail_creator_name;
            TextView weatherReportDetailCreatorName = rootView.findViewById(id);
            if (weatherReportDetailCreatorName == null) {
                break missingId;
            }

            id = R.id.weather_report_detail_creator_summary;
            TextView weatherReportDetailCreatorSummary = rootView.findViewById(id);
            if (weatherReportDetailCreatorSummary == null) {
                break missingId;
            }

            id = R.id.weather_report_detail_recyclerview;
            EpoxyRecyclerView weatherReportDetailRecyclerview = rootView.findViewById(id);
            if (weatherReportDetailRecyclerview == null) {
                break missingId;
            }

            id = R.id.weather_report_detail_subtitle;
            TextView weatherReportDetailSubtitle = rootView.findViewById(id);
            if (weatherReportDetailSubtitle == null) {
                break missingId;
            }

            id = R.id.weather_report_detail_title;
            TextView weatherReportDetailTitle = rootView.findViewById(id);
            if (weatherReportDetailTitle == null) {
                break missingId;
            }

            id = R.id.weather_report_scroll_view;
            NestedScrollView weatherReportScrollView = rootView.findViewById(id);
            if (weatherReportScrollView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout, after
            // all children were found.
            return new FragmentWeatherReportDetailBinding((ConstraintLayout) rootView,
                    binding_errorWeatherReport, weatherReportDetailCreatorImage,
                    weatherReportDetailCreatorName, weatherReportDetailCreatorSummary,
                    weatherReportDetailRecyclerview, weatherReportDetailSubtitle,
                    weatherReportDetailTitle, weatherReportScrollView);
        }
        // For example, if weather_report_scroll_view, the last lookup, is absent, every earlier
        // view has been found and bound, but the exception names only that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
