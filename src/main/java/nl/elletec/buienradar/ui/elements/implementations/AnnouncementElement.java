/*
 * Shows a coloured announcement bar that follows the latest sticky AnnouncementEvent: backend info
 * wins over a weather warning, and with neither the bar is hidden. Each shown variant sets the
 * colours, the teaser text and a click listener that opens the matching detail activity.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.AnnouncementEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.Announcements;
import nl.elletec.buienradar.pojo.api.BackendInfo;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;
import nl.elletec.buienradar.ui.elements.ElementView;
import nl.elletec.buienradar.ui.warnings.BackendInfoActivity;
import nl.elletec.buienradar.ui.warnings.WeatherWarningActivity;

public class AnnouncementElement extends ElementView {
  @Inject
  EventBus eventBus;
  @BindView(R.id.element_weather_warning_title)
  TextView mTitle;
  @BindView(R.id.element_weather_warning_image)
  ImageView mRightIcon;

  public AnnouncementElement(Context context) {
    super(context);
    // The layout is inflated before ButterKnife binds, since binding looks up the inflated child
    // views.
    LayoutInflater.from(context).inflate(R.layout.element_weather_warning, this);

    // Hidden until an event says there is something to show.
    setVisibility(GONE);

    ButterKnife.bind(this);
    Injector.getAppComponent().inject(this);
  }

  @Override
  public void onResume() {
    // Sticky registration delivers the last posted announcement at once, so the bar is correct
    // right after resuming.
    eventBus.registerSticky(this);
  }

  @Override
  public void onPause() {
    eventBus.unregister(this);
  }

  public void onEvent(AnnouncementEvent event) {
    // Posted through the title view so all view changes run on its thread, whatever thread
    // delivered the event.
    mTitle.post(() -> {
      if (event.hasItem()) {
        Announcements item = event.getItem();
        if (item.shouldShowBackendInfo()) {
          showBackendInfo(item.info);
          return;
        } else if (item.shouldShowWeatherWarning()) {
          showWeatherWarning(item.warnings);
          return;
        }
      }
      // Reached with no item or when neither flag is set.
      setVisibility(GONE);
    });
  }

  private void showBackendInfo(BackendInfo info) {
    setVisibility(VISIBLE);
    setWarningLevel(WarningLevel.ANNOUNCEMENT);

    mTitle.setText(info.teasertext);

    // Replaces any earlier listener, so the click always opens the activity for the item shown
    // now.
    setOnClickListener(view -> {
      Intent intent = new Intent(getContext(), BackendInfoActivity.class);
      getContext().startActivity(intent);
    });
  }

  private void showWeatherWarning(WeatherWarningOverview overview) {
    setVisibility(VISIBLE);
    setWarningLevel(overview.color);

    mTitle.setText(overview.teasertext);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), WeatherWarningActivity.class);
        getContext().startActivity(intent);
      }
    });
  }

  /**
   * Background, title and icon tint all come from the same level, keeping the text readable on its
   * background.
   */
  private void setWarningLevel(WarningLevel warningLevel) {
    setBackgroundColor(warningLevel.getColor(getContext()));
    int textColor = warningLevel.getTextColor(getContext());
    mTitle.setTextColor(textColor);
    mRightIcon.setColorFilter(textColor);
  }
}
