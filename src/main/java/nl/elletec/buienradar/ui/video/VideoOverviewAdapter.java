/*
 * Feeds the video grid from a list of Video items, where ads sit in the list as items flagged
 * isAd. getItemViewType maps position 0 to a large card, other videos to a small card, and ads to
 * their adPosition value. onCreateViewHolder turns those types into inflated video cards or
 * AdElement views. Binding fills video cards and wires taps to the listener, and ad views are told
 * when they come into or leave use. The activity's span lookup also reads items through getItemAt.
 */
package nl.elletec.buienradar.ui.video;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valraro.tfimageview.TFImageView;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.Video;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.TabletUtils;

public class VideoOverviewAdapter extends RecyclerView.Adapter<VideoOverviewAdapter.BaseViewHolder>{

    public interface OnVideoClickListener
    {
        void onVideoClick(final String uuid, final String title, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder
    {
        public BaseViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    public static class AdViewHolder extends BaseViewHolder
    {
        public AdViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    public static class ViewHolder extends BaseViewHolder
    {
        public View rootView;

        @BindView(R.id.video_item_thumbnail)
        TFImageView thumbnail;

        @BindView(R.id.video_item_play_icon)
        ImageView play;

        @BindView(R.id.video_item_text)
        TextView title;

        @BindView(R.id.video_item_video_framelayout)
        FrameLayout frameLayout;

        public ViewHolder(View v) {
            super(v);
            rootView = v;
            ButterKnife.bind(this, v);
        }
    }

    /**
     * An ad item's adPosition must equal one of these to get an ad cell. They don't clash with 0
     * and 1, the large and small video types.
     */
    public static final int VIEW_TYPE_AD_1 = 3;
    public static final int VIEW_TYPE_AD_2 = 4;
    private final Context context;

    private List<Video> videos = new ArrayList<>();

    private OnVideoClickListener onVideoClickListener;

    public VideoOverviewAdapter(final Context context) {
        this.context = context;
    }

    public void setData(List<Video> data)
    {
        // The list is stored by reference, not copied, so the caller's later changes to it show up
        // here. notifyDataSetChanged rebinds all visible items.
        videos = data;
        notifyDataSetChanged();
    }

    public void setOnVideoClickListener(@Nullable OnVideoClickListener listener)
    {
        onVideoClickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        BaseViewHolder viewHolder = null;
        // Type 0 is returned only for position 0, so each list has at most one large card.
        if(i == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_large, parent, false);
            viewHolder = new ViewHolder(view);
        }
        else if (i == 1)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_small, parent, false);
            viewHolder = new ViewHolder(view);
        }
        else if(i == VIEW_TYPE_AD_1 || i == VIEW_TYPE_AD_2)
        {
            final AdElement adElement = new AdElement(context);
            // VIEW_TYPE_AD_1 gives ad slot 1 and VIEW_TYPE_AD_2 gives slot 2. Tablets get the
            // leaderboard format and other devices get a banner.
            adElement.setPosition(i == VIEW_TYPE_AD_1 ? 1 : 2);
            if (TabletUtils.isTablet(context))
                adElement.setAdType(AdElement.Type.LEADERBOARD);
            else
                adElement.setAdType(AdElement.Type.BANNER);

            // Started in the resumed state here; the activity's onPause and onResume loops only
            // reach ad views that are children of the list at that moment.
            adElement.onResume();
            viewHolder = new AdViewHolder(adElement);
        }

        return viewHolder;
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder)
    {
        // Recycling an ad holder marks it as out of the viewport and binding marks it back in, so
        // a reused ad view reports its visibility each time.
        if (holder instanceof AdViewHolder)
        {
            ((AdElement)holder.itemView).onInViewportChange(false);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int i)
    {
        if(holder instanceof AdViewHolder)
        {
            ((AdElement)holder.itemView).onInViewportChange(true);
        }
        else if(holder instanceof ViewHolder)
        {
            final Video video = videos.get(i);
            final ViewHolder viewHolder = (ViewHolder) holder;
            // The placeholder shows until the image loads, then the image cross-fades in.
            viewHolder.thumbnail.load(video.image, R.drawable.placeholder_placeholder, builder -> builder.transition(DrawableTransitionOptions.withCrossFade()));
            viewHolder.play.setVisibility(View.VISIBLE);
            viewHolder.title.setText(video.title);

            viewHolder.frameLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (onVideoClickListener != null)
                    {
                        // The position is read at tap time through getAdapterPosition rather than
                        // the bind-time index i, so it follows items that moved after binding. It
                        // can be NO_POSITION while an update is pending.
                        onVideoClickListener.onVideoClick(video.uuid, video.title, holder.getAdapterPosition());
                    }
                }
            });

        }
    }

    public Video getItemAt(int i)
    {
        return videos.get(i);
    }

    @Override
    public int getItemViewType(int position)
    {
        Video video = videos.get(position);
        // Position 0 is checked before isAd, so an ad item at index 0 would still get the large
        // video type.
        if(position == 0)
        {
            return 0;
        }
        else if(video.isAd)
        {
            return video.adPosition;
        }
        else
        {
            return 1;
        }
    }

    @Override
    public int getItemCount()
    {
        return videos.size();
    }
}
