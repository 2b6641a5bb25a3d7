/*
 * A banner view that starts hidden and appears only when a WeatherWarningEvent carries an overview
 * whose color reports an alarm. The constructor inflates the layout into the view, binds mTitle,
 * then injects the presenter. onAttach and onDetach hand the element to presenter.b and
 * presenter.c. onEvent posts its work through the title view. It then either fills in the
 * background color and teaser text and makes the whole banner open WeatherWarningActivity on
 * click, or hides the banner.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytanex.Buienradar.R;

import javax.inject.Inject;

import nl.elletec.buienradar.injection.Injector;
import nl.elletec.buienradar.events.WeatherWarningEvent;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;
import nl.elletec.buienradar.ui.elements.BaseElement;
import nl.elletec.buienradar.ui.warnings.WeatherWarningActivity;

public class WeatherWarningElement extends BaseElement
{
    @Inject
    b.a.a.c_2 presenter;

    @BindView(R.id.element_weather_warning_title)
    TextView mTitle;

    public WeatherWarningElement(Context context)
    {
        super(context);

        // Passing this as the root attaches the inflated layout to the element itself, so the
        // title view becomes a child of it.
        LayoutInflater.from(context).inflate(R.layout.element_weather_warning, this);

        this.setVisibility(GONE);

        // Must follow the inflate call, because the title view does not exist before it and a
        // required binding would fail.
        ButterKnife.bind(this);

        // Injection runs last, so presenter is null until the constructor finishes.
        Injector.getInstance().inject(this);
    }

    @Override
    public void onAttach()
    {
        presenter.b(this);
    }

    @Override
    public void onDetach()
    {
        presenter.c(this);
    }

    public void onEvent(final WeatherWarningEvent event)
    {
        // View.post queues the Runnable on the UI thread, so the view changes below are safe
        // whatever thread delivered the event.
        mTitle.post(new Runnable()
        {
            @Override
            public void run()
            {
                //only show if there is an actual warning present
                if (event.hasItem() && event.getItem().color != null && event.getItem().color.isAlarm())
                {
                    final WeatherWarningOverview result = event.getItem();

                    setBackgroundColor(result.color.getColor(getContext()));

                    mTitle.setText(result.teasertext);

                    setVisibility(VISIBLE);

                    // Click listener open details screen
                    setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Intent intent = new Intent(getContext(), WeatherWarningActivity.class);
                            getContext().startActivity(intent);
                        }
                    });
                }
                else
                {
                    // Covers a missing item, a null color or a non-alarm color; a listener set by
                    // an earlier event stays attached while hidden.
                    setVisibility(GONE);
                }
            }
        });
    }
}
