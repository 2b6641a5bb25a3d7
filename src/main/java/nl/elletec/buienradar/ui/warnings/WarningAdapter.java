/*
 * Feeds the warnings list with a header, then one row per location and one child row per alert.
 * The header shows the overview summary, timestamp and warning map. Each location row shows its
 * alerts as icons, with duplicates removed. Each child row shows an icon, title, time frame and
 * description. The locations go to the superclass constructor, and the overridden a and b factory
 * and bind methods forward to typed create and bind helpers. Flat position 0 reports view type 3,
 * which b(ViewGroup, int) and a(holder, int) intercept for the header. d(int) keeps
 * selectedPosition so that a previously chosen parent is passed to f before a different one is
 * handled.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.b.a.c.b_2;
import com.sytanex.Buienradar.R;
import com.valraro.tfimageview.TFImageView;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.utils.DateFormatter;
import nl.elletec.buienradar.pojo.api.WeatherWarning;
import nl.elletec.buienradar.pojo.api.WeatherWarningLocation;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;

public class WarningAdapter extends com.b.a.a.a_2
{
    /**
     * Flat position last passed through d; stays NO_POSITION until the first call.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private final Context                 context;
    private final LayoutInflater          inflater;
    private final WeatherWarningOverview overview;

    public WarningAdapter(final Context context, WeatherWarningOverview overview)
    {
        // overview must be non-null, since its locations are read before anything else is stored.
        super(overview.locations);
        this.overview = overview;
        this.context = context;

        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public b_2 a(final ViewGroup parent)
    {
        return createParentViewHolder(parent);
    }

    @Override
    public com.b.a.c.a_2 b(final ViewGroup parent)
    {
        return createChildViewHolder(parent);
    }

    @Override
    public void a(com.b.a.c.a_2 childViewHolder, int position, Object child)
    {
        // The cast holds because b(ViewGroup) only ever creates WarningChildViewHolder instances.
        bindChildViewHolder((WarningChildViewHolder) childViewHolder, position, child);
    }

    @Override
    public void a(b_2 parentViewHolder, int position, com.b.a.b.a_2 parent)
    {
        // The cast holds because a(ViewGroup) only ever creates WarningParentViewHolder instances.
        bindParentViewHolder((WarningParentViewHolder) parentViewHolder, position, parent);
    }

    public WarningParentViewHolder createParentViewHolder(ViewGroup viewGroup)
    {
        // attachToRoot is false because RecyclerView adds the holder view itself; attaching here
        // would give the view a parent twice.
        return new WarningParentViewHolder(inflater.inflate(R.layout.list_parent_item_warning, viewGroup, false));
    }

    public WarningChildViewHolder createChildViewHolder(ViewGroup viewGroup)
    {
        return new WarningChildViewHolder(inflater.inflate(R.layout.list_child_item_warning, viewGroup, false));
    }

    @Override
    public RecyclerView.u b(ViewGroup parent, int viewType)
    {
        //view type 3 is the header
        if (viewType == 3)
        {
            return new HeaderViewHolder(inflater.inflate(R.layout.list_header_warning, parent, false));
        }
        else
        {
            // Any type other than 3 keeps the superclass's parent and child holder creation.
            return super.b(parent, viewType);
        }
    }

    @Override
    public void a(RecyclerView.u holder, int flatPosition)
    {
        // Dispatches on holder class rather than position, so only holders built for type 3 get
        // header data.
        if (holder instanceof HeaderViewHolder)
        {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.mMessageView.setText(overview.summary);
            headerViewHolder.mTimeFrameView.setText(context.getString(R.string.warning_timeframe_long, DateFormatter.format(overview.timestamp, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy - HH:mm")));

            // The raw timestamp is inserted unencoded as a query value, so each overview time
            // yields its own map image address.
            headerViewHolder.mMapView.setImageUrl(String.format("https://api.weather.example/image/external/1.0/knmiwarningsday1?timestamp=%s", overview.timestamp));
        }
        else
        {
            // Parent and child holders reach the typed bind helpers through the superclass.
            super.a(holder, flatPosition);
        }
    }

    public void bindParentViewHolder(WarningParentViewHolder parentViewHolder, int position, com.b.a.b.a_2 parent)
    {
        //create a list to prevent addition of equal warning icons
        List<Pair> icons = new ArrayList<>();

        // Parents are WeatherWarningLocation objects because overview.locations is what the
        // superclass received.
        WeatherWarningLocation warningLocation = (WeatherWarningLocation) parent;

        // Holders are recycled, so icons from a previously bound location must be removed or they
        // would pile up.
        parentViewHolder.mIconContainer.removeAllViews();
        parentViewHolder.mLocationNameView.setText(((WeatherWarningLocation) parent).name);

        for (WeatherWarning warning : warningLocation.alerts)
        {
            //create a pair to check if a warning icon already exists
            Pair check = new Pair<>(warning.color, warning.type);

            // Pair.equals compares both members, so alerts with pairs (A, X), (A, X), (B, X) add
            // two icons, not three.
            if (!icons.contains(check))
            {
                //create a warning icon to show which warning types are active for this location
                WarningIcon icon = new WarningIcon(context);
                icon.setWarning(warning.color, warning.type);

                //add the check object and add actual icon to the container
                icons.add(check);

                // getDimension returns pixels as a float; the cast truncates, so a value of 24.75
                // becomes 24.
                int size = (int) context.getResources().getDimension(R.dimen.warning_icon_small);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = (int) context.getResources().getDimension(R.dimen.forecast_14_days_padding);

                // Icons are added in alert order, each sized square with a right margin for
                // spacing.
                parentViewHolder.mIconContainer.addView(icon, params);
            }
        }
    }

    public void bindChildViewHolder(WarningChildViewHolder childViewHolder, int position, Object child)
    {
        // Children are the WeatherWarning entries of a location's alerts.
        WeatherWarning warning = (WeatherWarning) child;

        //set the icon for this warning
        childViewHolder.mIconView.setWarning(warning.color, warning.type);

        //get the icon title
        String title = context.getString(R.string.warning_title, warning.color.getName(context), warning.typename);
        // The title combines the localized color name with the warning's typename.
        childViewHolder.mTitleView.setText(title);

        //change dates to readable dates
        String parsedStartTime = DateFormatter.format(warning.starttime, "dd-MM HH:mm");
        // Both start and end times use the same short day-month and time pattern.
        String parsedEndTime = DateFormatter.format(warning.endtime, "dd-MM HH:mm");

        //get formatted string
        String timeframe = context.getString(R.string.warning_timeframe, parsedStartTime, parsedEndTime);
        // The warning_timeframe string takes the formatted start time first and the end time
        // second.
        childViewHolder.mTimeframeView.setText(timeframe);

        //get description
        childViewHolder.mDescriptionView.setText(warning.text);
    }

    @Override
    public int b(int position)
    {
        //the first item is the header
        if (position == 0)
        {
            // Position 0 is typed as the header whatever the superclass holds there.
            return 3;
        }
        else
        {
            // All other positions keep the superclass's parent and child types.
            return super.b(position);
        }
    }

    @Override
    public void d(int flatParentPosition)
    {
        // Skipped on the first call and when the same parent is chosen again.
        if (selectedPosition != RecyclerView.NO_POSITION && selectedPosition != flatParentPosition)
        {
            // The object is kept before f runs and its index is looked up afterwards, because f
            // may change the list and shift positions; if f removes three entries before it,
            // position 7 becomes 4.
            Object thisObject = a.get(flatParentPosition);
            f(selectedPosition);
            flatParentPosition = a.indexOf(thisObject);
        }
        // Stores the possibly shifted position so the next call acts on the right entry.
        selectedPosition = flatParentPosition;

        super.d(flatParentPosition);
    }

    public class HeaderViewHolder extends RecyclerView.u
    {
        @BindView(R.id.list_header_warning_message)
        TextView    mMessageView;
        @BindView(R.id.list_header_warning_timeframe)
        TextView    mTimeFrameView;
        @BindView(R.id.list_header_warning_warning_map)
        TFImageView mMapView;

        public HeaderViewHolder(View view)
        {
            super(view);
            // Fills the three annotated fields through the generated header binding; the layout
            // must contain all three ids.
            ButterKnife.bind(this, view);
        }
    }

    public class WarningParentViewHolder extends b_2
    {
        @BindView(R.id.list_parent_item_warning_location_name)
        TextView         mLocationNameView;
        @BindView(R.id.list_parent_item_warning_icon_container)
        LinearLayout     mIconContainer;
        @BindView(R.id.list_parent_item_warning_expand_arrow)
        ImageView        mExpandArrowView;

        public WarningParentViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Rotation only ever increases: expanding turns the arrow from 180 to 360 and then resets
         * it to 0, which looks the same, so collapsing again turns it from 0 to 180 in the same
         * direction.
         */
        @Override
        public void c(final boolean expanded)
        {
            mExpandArrowView.animate().rotation(expanded ? 360f : 180f)
                            .withEndAction(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    if (expanded)
                                        mExpandArrowView.setRotation(0);
                                }
                            });
        }
    }

    public class WarningChildViewHolder extends com.b.a.c.a_2
    {
        @BindView(R.id.list_child_item_warning_icon)
        WarningIcon mIconView;
        @BindView(R.id.list_child_item_warning_title)
        TextView    mTitleView;
        @BindView(R.id.list_child_item_warning_date)
        TextView    mTimeframeView;
        @BindView(R.id.list_child_item_warning_description)
        TextView    mDescriptionView;

        public WarningChildViewHolder(View view)
        {
            super(view);
            // Fills the icon, title, time-frame and description fields; a layout lacking any of
            // those ids fails here.
            ButterKnife.bind(this, view);
        }
    }
}
