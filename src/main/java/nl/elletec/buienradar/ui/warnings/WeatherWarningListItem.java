/*
 * Presents one weather warning as a row in a Groupie list. createViewHolder wraps the row inflated
 * from getLayout in a holder, and the holder's ButterKnife binding fills its four view fields.
 * bind then writes the warning's icon, title, timeframe and text into those fields. The item keeps
 * the context and warning it was built with and reads them again on every bind, so a rebound row
 * always shows this same warning.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.WeatherWarning;
import nl.elletec.buienradar.utilities.TimeUtils;

public class WeatherWarningListItem extends Item<WeatherWarningListItem.WeatherWarningViewHolder> {

	private final Context context;
	private final WeatherWarning weatherWarning;

	public WeatherWarningListItem(Context context, WeatherWarning weatherWarning) {
		this.context = context;
		this.weatherWarning = weatherWarning;
	}

	@Override
	@NonNull
	public WeatherWarningViewHolder createViewHolder(@NonNull View itemView) {
		return new WeatherWarningViewHolder(itemView);
	}

	@Override
	public void bind(@NonNull WeatherWarningViewHolder viewHolder, int position) {
		// The icon is given both the warning's color and its type, not the color alone.
		viewHolder.mIconView.setAlert(weatherWarning.color, weatherWarning.type);
		// The color's display name is resolved through the context, then formatted together with
		// the type name into the warning_title string.
		viewHolder.mTitleView.setText(context.getString(R.string.warning_title, weatherWarning.color.getName(context),
                weatherWarning.typename));
		// Start and end use the same day-month and 24-hour pattern, so both ends of the range read
		// alike in warning_timeframe.
		String timeFrameStart = TimeUtils.getStringDate(weatherWarning.starttime, "dd-MM HH:mm");
		String timeFrameEnd = TimeUtils.getStringDate(weatherWarning.endtime, "dd-MM HH:mm");
		viewHolder.mTimeframeView.setText(context.getString(R.string.warning_timeframe, timeFrameStart, timeFrameEnd));
		viewHolder.mDescriptionView.setText(weatherWarning.text);
	}

	@Override
	public int getLayout() {
		return R.layout.list_child_item_warning;
	}

	/**
	 * The annotated fields must match ids in list_child_item_warning. Binding in the constructor
	 * means the fields are set before Groupie ever calls bind.
	 */
	static class WeatherWarningViewHolder extends ViewHolder {

		@BindView(R.id.list_child_item_warning_icon)
		WarningIcon mIconView;
		@BindView(R.id.list_child_item_warning_title)
		TextView mTitleView;
		@BindView(R.id.list_child_item_warning_date)
		TextView mTimeframeView;
		@BindView(R.id.list_child_item_warning_description)
		TextView mDescriptionView;

		public WeatherWarningViewHolder(@NonNull View rootView) {
			super(rootView);
			ButterKnife.bind(this, rootView);
		}

	}

}
