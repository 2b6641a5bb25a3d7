/*
 * Shows video RSS items as rows with a date, a thumbnail loaded through Glide, and a play button
 * that passes the item to a VideoListener. The adapter keeps its own reference to the item list,
 * and getCount, getItem and getPosition all read from that list. getView inflates the layout
 * resource given to the constructor and reuses rows through a ViewHolder tag.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.interfaces.VideoListener;
import com.sytanex.Buienradar.pojo.video.VideoRssItem;

import java.util.List;

public class VideoAdapter extends ArrayAdapter {
    private LayoutInflater inflater;
    private int layoutResource;
    private List<VideoRssItem> items;
    VideoListener listener;

    public VideoAdapter(Context context, int layoutResource, List<VideoRssItem> items, VideoListener listener) {
        // The text view ID passed here is -1. ArrayAdapter's default binding never runs because
        // getView is fully overridden.
        super(context, layoutResource, -1, items);
        this.listener = listener;
        this.items = items;
        this.layoutResource = layoutResource;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        final VideoRssItem item = getRssItem(i);
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(layoutResource, parent, false);
            holder.dateView = (TextView)convertView.findViewById(R.id.videoDate);
            holder.thumbView = (ImageView)convertView.findViewById(R.id.thumbImage);
            holder.playButton = (ImageButton)convertView.findViewById(R.id.videoPlayButton);
            holder.progressBar = (ProgressBar)convertView.findViewById(R.id.loadingIndicator);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Set text
        holder.dateView.setText(item.pubDate);
        // The loading indicator is hidden on every bind, including on recycled rows.
        holder.progressBar.setVisibility(View.GONE);

        // Set image
        Glide.b(getContext()).a(item.thumbUrl)
                .a(DiskCacheStrategy.NONE)
                .b()
                .a(R.drawable.default_thumb)
                .c()
                .a(holder.thumbView);

        // Play button click
        // With a single-click listener, so that it prevents multiple selection
        holder.playButton.setOnClickListener(new OnSingleClickListener() {
            // The listener captures this bind's item, and because it replaces any earlier listener
            // on a recycled row, the button always reports the item the row currently shows.
            @Override
            public void onSingleClick(View v) {
                listener.onVideoSelected(item);
            }
        });

        return convertView;
    }

    /**
     * Finds the index of an item
     * @param rssItem The RSS item to find
     * @return The index of the item
     */
    public int indexOfItem(VideoRssItem rssItem) {
        // The lookup uses equals on VideoRssItem and returns -1 when the item is absent.
        return items.indexOf(rssItem);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public VideoRssItem getRssItem(int i) {
        // A position outside the list throws IndexOutOfBoundsException, as List.get does.
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return getRssItem(i);
    }

    @Override
    public int getPosition(Object item) {
        // The argument is cast to VideoRssItem, so any other type throws ClassCastException.
        return indexOfItem((VideoRssItem) item);
    }

    static class ViewHolder {
        TextView dateView;
        ImageView thumbView;
        ImageButton playButton;
        ProgressBar progressBar;
    }
}
