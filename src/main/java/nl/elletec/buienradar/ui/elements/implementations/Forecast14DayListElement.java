/*
 * Lists fourteen days of forecast in a RecyclerView, fed by sticky ForecastHourlyChangedEvent
 * posts while resumed. Each event goes to the inherited onDataReceived, and onDataChanged then
 * posts a fresh adapter built from the item's days. Construction injects, inflates, binds and sets
 * tablet padding, in that order.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.ForecastHourlyChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.ui.elements.DataElementView;
import nl.elletec.buienradar.ui.forecast.Forecast14DaysListAdapter;
import nl.elletec.buienradar.ui.location.DividerItemDecoration;
import nl.elletec.buienradar.utilities.TabletUtils;

public class Forecast14DayListElement extends DataElementView<ForecastHourlyChangedEvent, ForecastHourly> {
  /**
   * A separate bus field from the one DataElementView holds; its injector fills both from the same
   * provider.
   */
  @Inject
  EventBus eventBus2;
  @BindView(R.id.element_14days_list)
  RecyclerView mRecyclerView;

  public Forecast14DayListElement(Context context) {
    super(context);
    dispatchCreate();
  }

  public Forecast14DayListElement(Context context, AttributeSet attrs) {
    super(context, attrs);
    dispatchCreate();
  }

  public Forecast14DayListElement(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    dispatchCreate();
  }

  private void dispatchCreate() {
    // Injection comes first so the bus is set before any lifecycle call.
    Injector.getAppComponent().inject(this);

    LayoutInflater.from(getContext()).inflate(R.layout.element_14days_list, this);
    // Binding must follow inflation, and the recycler view is only configured after binding sets
    // it.
    ButterKnife.bind(this);
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider, (int) getContext().getResources().getDimension(R.dimen.activity_search_margin)));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    // Landscape is checked first; phones get no extra padding, and only the left and right edges
    // change.
    if (TabletUtils.isTabletLandscape(getContext())) {
      int padding = (int) getResources().getDimension(R.dimen.element_landscape_tablet_padding);
      setPadding(padding, 0, padding, 0);
    } else if (TabletUtils.isTabletPortrait(getContext())) {
      int padding = (int) getResources().getDimension(R.dimen.element_portrait_tablet_padding);
      setPadding(padding, 0, padding, 0);
    }
  }

  @Override
  public void onResume() {
    // Sticky registration hands over the last forecast at once, so the list fills right after
    // resuming.
    eventBus2.registerSticky(this);
  }

  @Override
  public void onPause() {
    eventBus2.unregister(this);
  }

  public void onEvent(ForecastHourlyChangedEvent forecastHourlyChangedEvent) {
    onDataReceived(forecastHourlyChangedEvent);
  }

  @Override
  protected void onDataChanged(@NonNull final ForecastHourly item) {
    // Posted so the adapter is set on the view's thread regardless of which thread delivered the
    // data.
    post(new Runnable() {
      @Override
      public void run() {
        showForecast(item);
      }
    });
  }

  private void showForecast(ForecastHourly item) {
    // A new adapter replaces the old one on each update rather than changing its contents.
    Forecast14DaysListAdapter adapter = new Forecast14DaysListAdapter(getContext(), item.days);
    mRecyclerView.setAdapter(adapter);
  }
}
