/*
 * A list item that shows a no-warnings message when the day has no provinces and hides it
 * otherwise. It keeps the SplittedWarningDay given at construction, and bind reads its provinces
 * again on each call.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xwray.groupie.Item;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.SplittedWarningDay;

public class WarningHeaderListItem extends Item<WarningHeaderListItem.ViewHolder> {

    private SplittedWarningDay splittedWarningDay;

    public WarningHeaderListItem(SplittedWarningDay splittedWarningDay) {
        this.splittedWarningDay = splittedWarningDay;
    }

    public class ViewHolder extends com.xwray.groupie.ViewHolder {


        @BindView(R.id.list_header_warning_no_warnings)
        TextView mNoContentView;

        public ViewHolder(@NonNull View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.warning_item_warning_header;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bind(@NonNull ViewHolder holder, int position) {
        // Both branches set visibility, because recycled holders may still carry the other state
        // from an earlier bind.
        if (splittedWarningDay.provinces.isEmpty()) {
            holder.mNoContentView.setVisibility(View.VISIBLE);
        } else {
            holder.mNoContentView.setVisibility(View.GONE);
        }
    }
}
