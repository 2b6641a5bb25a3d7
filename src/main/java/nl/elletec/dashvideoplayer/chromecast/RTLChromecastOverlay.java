/*
 * Displays cast status over the player: a title, the cast device name and a blurred background
 * image. Every status setter except updateMediaTitle makes the view visible, and only setCasting
 * sets the casting flag, which updateMediaTitle checks before changing the title. remove() records
 * the current visibility and initChromecastListeners restores it after calling the superclass's
 * getChromecast.
 */
package nl.elletec.dashvideoplayer.chromecast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastContext;
import com.valraro.tfchromecast.utils.CastDeviceUtils;
import com.valraro.tfchromecast.views.ChromecastOverlay;
import com.valraro.tfimageview.TFImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

import nl.elletec.dashvideoplayer.R;
import nl.elletec.dashvideoplayer.utils.UIUtils;

public class RTLChromecastOverlay extends ChromecastOverlay {
    private TextView titleView2;
    private TextView nameView2;
    private View playPlaceholderView;
    private String backgroundUrl;
    private TFImageView backgroundImage;
    /**
     * True only from setCasting until the next status setter, which clears it.
     */
    private boolean casting;
    /**
     * Visibility captured in remove() and restored by initChromecastListeners. Before any remove()
     * it holds View.GONE.
     */
    private int savedVisibility = GONE;

    public RTLChromecastOverlay(Context context) {
        super(context);
    }

    public RTLChromecastOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTLChromecastOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        setVisibility(GONE);
        casting = false;
        setLandscape(UIUtils.isTablet(getContext()));
    }

    /**
     * Before any remove() call this restores GONE, so the overlay stays hidden until a status
     * setter shows it.
     */
    public void initChromecastListeners() {
        super.getChromecast();
        setVisibility(savedVisibility);
    }

    @Override
    protected void getViews() {
        // Inflates into this view itself, which is why the ids below are looked up on this.
        inflate(getContext(), R.layout.chromecast_overlay, this);
        titleView2 = ButterKnife.findById(this, R.id.title);
        nameView2 = ButterKnife.findById(this, R.id.name);
        playPlaceholderView = ButterKnife.findById(this, R.id.chromecast_overlay_play_placeholder);
        backgroundImage = ButterKnife.findById(this, R.id.chromecast_overlay_background);
    }

    /**
     * Applies only on non-tablets. It replaces the placeholder's layout params with wrap-content
     * width and a height read from the play_button_height dimension.
     */
    public void setLandscape(boolean landscape) {
        if (!UIUtils.isTablet(getContext())) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.height = (int) (landscape
                    ? getResources().getDimension(R.dimen.play_button_height)
                    : getResources().getDimension(R.dimen.play_button_height));
            playPlaceholderView.setLayoutParams(linearParams);
        }
    }

    public void setBackground(String url) {
        // The url must not be null because equals is called on it. The same url as before skips
        // reloading, so repeated calls with one image cost nothing.
        if (!url.equals(backgroundUrl)) {
            backgroundUrl = url;
            backgroundImage.getConfig()
                    .addTransformation(new BlurTransformation(getContext(), Glide.get(getContext().getApplicationContext()).getBitmapPool()))
                    .load(backgroundUrl);
        }
    }

    @Override
    public void setConnecting() {
        setVisibility(VISIBLE);
        titleView2.setText(getResources().getString(R.string.chromecast_overlay_loading));
        nameView2.setText(CastDeviceUtils.getDeviceName(CastContext.getSharedInstance(getContext().getApplicationContext())));
        casting = false;
    }

    @Override
    public void setBuffering() {
        setVisibility(VISIBLE);
        casting = false;
    }

    @Override
    public void setCasting(String mediaTitle) {
        setVisibility(VISIBLE);
        titleView2.setText(mediaTitle);
        nameView2.setText(CastDeviceUtils.getDeviceName(CastContext.getSharedInstance(getContext().getApplicationContext())));
        casting = true;
    }

    @Override
    public void setEnded() {
        // Clears the title and shows the "connected to" text filled with the current device name.
        titleView2.setText("");
        nameView2.setText(String.format(getContext().getString(com.valraro.tfchromecast.R.string.tc_overlay_connected_to),
                CastDeviceUtils.getDeviceName(CastContext.getSharedInstance(getContext().getApplicationContext()))));
        setVisibility(VISIBLE);
        casting = false;
    }

    @Override
    public void setNotAllowedToPlayOnChromecast() {
        setVisibility(VISIBLE);
        casting = false;
    }

    @Override
    public void setOtherMediaIsCasting() {
        setVisibility(VISIBLE);
        casting = false;
    }

    /**
     * Example: while casting, a new title "X" re-runs setCasting("X"). In any other state the call
     * is ignored, so it cannot switch the overlay into casting mode.
     */
    @Override
    public void updateMediaTitle(String mediaTitle) {
        if (casting) {
            setCasting(mediaTitle);
        }
    }

    @Override
    public void remove() {
        // Captured before the superclass removal so that initChromecastListeners can bring the
        // same visibility back.
        savedVisibility = getVisibility();
        super.remove();
    }
}
