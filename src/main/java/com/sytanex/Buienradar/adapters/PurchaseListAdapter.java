package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.models.CarouselPage;

import java.util.ArrayList;

/**
 * Lists purchasable items from CarouselPage objects. The constructor always appends one extra
 * "no-ads" entry.
 */
public class PurchaseListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<CarouselPage> pages;
    protected LayoutInflater inflater;

    /**
     * Construct the adapter with a list of purchases to display
     *
     * @param pages The list of CarouselPage objects
     */
    public PurchaseListAdapter(Context context, ArrayList<CarouselPage> pages) {
        super();

        this.context = context;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is kept and changed, not copied. Building two adapters on the same
        // list appends the "no-ads" page twice.
        this.pages = pages;

        // Add the no ads purchase
        CarouselPage page = new CarouselPage("no-ads", this.context.getString(R.string.purchase_title));
        page.setPurchaseDescription(this.context.getString(R.string.purchase_description));
        page.setPurchaseResource(R.drawable.quxdoc_icon);
        this.pages.add(page);
    }

    /*
    A view holder to help with the list optimization
     */
    class ViewHolder {
        TextView titleView;
        TextView descriptionView;
        ImageView iconView;
    }

    /**
     * Display a purchase in the list
     */
    public View getView(final int number, View convertView, final ViewGroup parent)
    {
        ViewHolder viewHolder;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.purchase_row, parent, false);

            // Create a view holder to store the views
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.purchase_title);
            viewHolder.descriptionView = (TextView) convertView.findViewById(R.id.purchase_description);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.purchase_image);

            // Store the holder on the view for later.
            convertView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        CarouselPage purchase = pages.get(number);
        viewHolder.titleView.setText(purchase.getTitle());
        viewHolder.descriptionView.setText(purchase.getPurchaseDescription());
        viewHolder.iconView.setImageResource(purchase.getPurchaseResource());

        return convertView;
    }

    @Override
    public long getItemId(int i) {
        // The id is the hash of the page id string. Equal id strings give equal item ids, and
        // different strings can still collide.
        return pages.get(i).getId().hashCode();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object getItem(int i) {
        return pages.get(i);
    }
}
