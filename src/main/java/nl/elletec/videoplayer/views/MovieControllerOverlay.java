/*
 * Shows an auto-hiding bottom control bar for a video view and reports playback to comScore
 * StreamSense. Button, seek-bar and touch input go out through the ControllerOverlay listener as
 * play/pause, replay and seek calls, and the player pushes state back through
 * showPlaying/showPaused/showEnded, setTimes and showAdAnimation. Showing the bar starts a 10
 * second hide timer only while playing, and hiding slides the bar (and an optional top view) out
 * or just toggles visibility. StreamSense work runs on a background HandlerThread created by
 * setVideoDetails, so setVideoDetails must run before the StreamSense callbacks do anything, and
 * cleanUp stops that thread. init() must run after construction to load the drawables and apply
 * the shared settings.
 */
package nl.elletec.videoplayer.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.util.ArrayList;
import java.util.HashMap;

import nl.elletec.videoplayer.R;
import nl.elletec.videoplayer.config.Constants;
import nl.elletec.videoplayer.config.VideoPlayerSettings;
import nl.elletec.videoplayer.interfaces.ControllerOverlay;
import nl.elletec.videoplayer.models.MASTCondition;
import nl.elletec.videoplayer.models.MASTEntity;
import nl.elletec.videoplayer.models.MASTTrigger;
import nl.elletec.videoplayer.models.StreamSenseListener;
import nl.elletec.videoplayer.pojo.MarketingParams;
import nl.elletec.videoplayer.pojo.Material;
import nl.elletec.videoplayer.utils.ComScoreUtils;
import nl.elletec.videoplayer.utils.StringUtils;
import nl.elletec.videoplayer.utils.UIUtils;

/**
 * Acts as its own click, animation, seek-bar and StreamSense listener, so the callbacks below can
 * come from the widgets inside it or from the player.
 */
public class MovieControllerOverlay extends LinearLayout
                                    implements View.OnClickListener,
                                               Animation.AnimationListener,
                                               SeekBar.OnSeekBarChangeListener,
                                               ControllerOverlay,
                                               StreamSenseListener{
	private Context mContext;
    
    /**
     * Object responsible for the player bottom view
     */
    private View playerBottomContainer;
    
    /**
     * Object reference holding the text labels
     */
    private TextView mDuration, mPlayed;
    
    private State state;
    /**
     * When false, an ENDED state hides the play button in updateViews and a click on it does
     * nothing.
     */
    private boolean canReplay = true;
    
    /**
     * Starts as the inflated layout but showMainView overwrites it with the play button view.
     */
    private View mainView, topView;
    private ControllerOverlay.Listener listener;

    private Interpolator mInterpolator;
    private VideoView mVideoView;
    
    
    /**
     * Delay in milliseconds before the bar hides itself while playing.
     */
    private static final int CONTROLS_HIDE_TIMEOUT = 10 * 1000;

    /**
     * True once hide() has run and false after show(); the listener callbacks fire only when this
     * flag actually flips.
     */
    private boolean hidden;

    /**
     * The four fields below come from the inflated layout and are looked up once in the
     * constructor.
     */
    private final ImageView playPauseReplayView;
    private final ImageView fullscreenView;
    private final SeekBar timeBar;
    private final LinearLayout fullscreenContainer;

    
    /**
     * Created on the thread that constructs the view and used only to post and cancel
     * startHidingRunnable.
     */
    private final Handler handler;
    private final Runnable startHidingRunnable;

    private Drawable pauseDrawable;
    private Drawable playDrawable;

    private int totalTime, currentTime;
    
    /**
     * Set while an ad is shown; blocks play/pause and fullscreen clicks and keeps show() from
     * revealing the top view. setTimes clears it.
     */
    private boolean playingAd= false;
    
    
    
    
  //Stream sense vars
    
   private StreamSense mStreamSense;
   
   /**
    * Handler on a dedicated background looper; every StreamSense call is posted here so they run
    * one at a time in posting order.
    */
   private Handler mStreamSenseHandler;
   
   /**
    * Refreshed from the video view each time setStreamSenseClip runs and sent as the clip number
    * on every event.
    */
   private int mCurrentClipNumber = 0;
   private int mCurrentClipLength = 0;
   
   private String mMovieTitle;
   private Material mMaterial;
   private String mMaterialUUID;
   
   private SeekBarBackground mSeekBarMidRolls;
   
   private AdProgressView mAdProgressView;
   
   /**
    * Preroll/postroll flags and the clip total below are derived from the trigger ids in
    * setVideoDetails.
    */
   private boolean mPrerollAvailable = false;
   private boolean mPostrollAvailable = false;
   /**
    * Set by setAdPosition when the ad position changes, which makes showAdAnimation re-apply the
    * ad view's visibility even when it is already visible.
    */
   private boolean mAdPositionChanged = false;
   private int adPosition;
   private ArrayList<MASTTrigger> mMidrollTriggers = new ArrayList<MASTTrigger>();
   
   /**
    * Clip count sent with every clip description; built up in setVideoDetails.
    */
   private int mTotalNumberOfClips = 0;
   
   /**
    * Whether the last event sent was for an ad; cleanUp reuses it for its closing END event.
    */
   private boolean mLastKnownIsAd = false;
   
   /**
    * True after a PLAY notification and false after an END; a PAUSE is sent only while it is true,
    * and cleanUp sends a final END only while it is true.
    */
   private boolean mStartSend = false;
   
   
    
   
    private enum State {
        PLAYING,
        PAUSED,
        ENDED,
        ERROR,
        LOADING
    }
    
    public MovieControllerOverlay(Context context) {
        this(context, null);
    }

    public MovieControllerOverlay(Context context, AttributeSet attrs) {
        // Inflating with this as the root attaches the bottom bar layout directly to this
        // LinearLayout, so mainView is this view.
        super(context, attrs);

        this.mContext = context;
        
        state = State.LOADING;

        LayoutInflater inflater = LayoutInflater.from(context);
        mainView = inflater.inflate(R.layout.rtlplayer_bottom, this);
        
        playerBottomContainer = mainView.findViewById(R.id.rtlplayer_player_bottom_container);
        
        //And set the resources for the labels
        mPlayed = (TextView) mainView.findViewById(R.id.rtlplayer_player_time1);
        mDuration = (TextView) mainView.findViewById(R.id.rtlplayer_player_time2);
        
        // Assign the user interface elements with values from the layout resources
        playPauseReplayView = (ImageView) mainView.findViewById(R.id.rtlplayer_player_playpause);
        playPauseReplayView.setOnClickListener(this);
        
        fullscreenView = (ImageView) mainView.findViewById(R.id.rtlplayer_player_fullscreen);
        fullscreenView.setOnClickListener(this);
        
        timeBar = (SeekBar) mainView.findViewById(R.id.rtlplayer_player_progress);
        timeBar.setOnSeekBarChangeListener(this);
        
        fullscreenContainer = (LinearLayout) mainView.findViewById(R.id.rtlplayer_player_fullscreen_container);
        
        
        // The custom drawable draws midroll markers; setVideoDetails later feeds it the midroll
        // positions.
        mSeekBarMidRolls = new SeekBarBackground(); 
        //replace the progress drawable defined in xml with one that shows the midrolls
        timeBar.setProgressDrawable(mSeekBarMidRolls);
        timeBar.invalidate();
        
        
        mAdProgressView = (AdProgressView) mainView.findViewById(R.id.rtlplayer_player_adprogress);
        // The ad progress view stays gone until showAdAnimation makes it visible.
        mAdProgressView.setVisibility(View.GONE);
        

        // Auto-hide runs through this handler; startHidingRunnable goes through startHiding so a
        // delayed hide behaves like any other hide.
        handler = new Handler();
        startHidingRunnable = new Runnable() {
            @Override
            public void run() {
                startHiding();
            }
        };
        
        
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        // Starts hidden; the listener is not set yet, so no onHidden callback fires here.
        hide();
    }
    
    /**
     * This method handles the settings that are saved in the VideoPlayerSettings file
     */
    public void init(){

		// Each optional setting below uses -1 (or null for drawables) to mean unset, and only set
		// values override the layout. The footer height value also gates the footer and player bar
		// colors.
		VideoPlayerSettings settings = Constants.mSettings;

		//A value of -1 means the setting has not been set
		if(settings.getFooterHeight() != -1){
			playerBottomContainer.setBackgroundColor(settings.getFooterBarColor());
			playerBottomContainer.getLayoutParams().height = settings.getFooterHeight();		//set the height of the playerbar
			// PorterDuff SRC replaces the background drawable's pixels with the configured color
			// instead of tinting them.
			findViewById(R.id.rtlplayer_player_progress_background).getBackground().setColorFilter(settings.getPlayerBarColor(), PorterDuff.Mode.SRC);
		}
		if(settings.getThumbSize() != -1){
			// A custom thumb is a plain oval sized square from the one thumb size value, e.g. 24
			// gives a 24x24 circle.
			GradientDrawable circularGradientDrawable = new GradientDrawable();
			circularGradientDrawable.setShape(GradientDrawable.OVAL);
			circularGradientDrawable.setSize(settings.getThumbSize(), settings.getThumbSize());
			circularGradientDrawable.setColor(settings.getThumbColor());

			timeBar.setThumb(circularGradientDrawable);
		}
		// Custom play/pause icons are used only as a pair; if either one is missing, both fall
		// back to the built-in drawables.
		if(settings.getPauseDrawable() != null && settings.getPlayDrawable() != null){
			pauseDrawable = settings.getPauseDrawable();
			playDrawable = settings.getPlayDrawable();
		}else{
			// Assign images to the play and pause buttons 
			pauseDrawable = getResources().getDrawable(R.drawable.rtlplayer_pause);
			playDrawable = getResources().getDrawable(R.drawable.rtlplayer_play);
		}
		
		if(!settings.isFooterSeparatorsVisible()){
			findViewById(R.id.rtlplayer_bottom_divider).setVisibility(View.INVISIBLE);
			findViewById(R.id.rtlplayer_bottom_divider2).setVisibility(View.INVISIBLE);
		}
		
		if(settings.hideTime()){
			mDuration.setVisibility(View.GONE);
			mPlayed.setVisibility(View.GONE);
		}
		
		if(settings.hideFullscreen()){
			fullscreenView.setVisibility(View.GONE);
		}
		
		if(settings.getLeftMargin() != -1){
			// The margin is written into the existing layout params object, so it applies on the
			// next layout pass.
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) playPauseReplayView.getLayoutParams();
			p.leftMargin = settings.getLeftMargin();
		}
    }
    
	public void setShowFullScreenVisibility(int visibility) {
		fullscreenContainer.setVisibility(visibility);
	}

    /**
     * Switches the bar into ad mode: seeking is disabled, the bottom bar gives way to the ad
     * progress view, and the progress is a percentage over the whole ad block. For ad 2 of 3 at
     * 15000 of 30000 ms: (1/3)*100 = 33.3, plus (15000/30000)*(100/3) = 16.7, giving 50.
     */
    public void showAdAnimation(final int position, final int duration, final int numberOfclips, final int currentClipNumber) {
    	timeBar.setEnabled(false);
    	playingAd = true;
    	// A timeout below 5 makes show() skip the slide animation and just set this view visible.
    	show(4);
    	
    	if(mAdProgressView.getVisibility() != View.VISIBLE || mAdPositionChanged){
    		mAdProgressView.setVisibility(View.VISIBLE);
    		playerBottomContainer.setVisibility(View.GONE);
			invalidate();
    	}
    	
    	// currentClipNumber is the 1-based position of the ad within the current ad block,
    	// numberOfclips is the number of ads in that block; the result is a percentage over the whole block.
    	float animationProgressBarPosition = ((((float) (currentClipNumber - 1)/numberOfclips) * 100 ))	+	
    										 ( ( (float) (position) / duration ) * ((float) (1f/numberOfclips) * 100 ) );
    	
    	
    	
    	// A duration of zero gives an infinite or NaN progress value from the float division
    	// above.
    	mAdProgressView.updateProgress(animationProgressBarPosition);
    	
    }
    
    /**
     * Ads are disabled on the video view before it is stored, so it is never kept with ads still
     * enabled when the flag is set.
     */
    public void setVideoView(VideoView videoView, boolean disableAdvertAtStartup){
    	if(disableAdvertAtStartup)
    		videoView.disableAllAds();
    	this.mVideoView = videoView;
    }
    
    /**
     * Runs on the StreamSense thread. When StreamSense is disabled or has no pixel URL it returns
     * before mStreamSense is created, which turns every later clip and event call into a no-op.
     */
    private void setupStreamSense(String title, String tmpGenre, String adid){
    	

    	String location = Constants.mSettings.getComScoreLocation();
    	boolean streamsenseDisabled = Constants.mSettings.isStreamsenseDisabled();
    	String sitestatStreamsenseURL = Constants.mSettings.getSitestatStreamsenseURL();
    	String rtl_ID = Constants.mSettings.getRTL_ID();
        String rtl_pp = Constants.mSettings.getRtlPp();
        boolean kidsModeOn = Constants.mSettings.isKidsModusOn();

        if(streamsenseDisabled || TextUtils.isEmpty(sitestatStreamsenseURL)){
			return;
		}

        mMovieTitle = title;
        
        mStreamSense = new StreamSense();
        mStreamSense.setPixelURL(sitestatStreamsenseURL);
		
        // Reports the overlay size as "widthxheight" from the last measure pass, e.g. "1280x120";
        // before the first measure both values are 0.
        mStreamSense.setLabel("ns_st_cs", getMeasuredWidth() +
        						"x" + 
        						getMeasuredHeight());
    	mStreamSense.setLabel("ns_ap_bi", "nl.elletec.xl");
        mStreamSense.setLabel("ns_st_mv", "1.2.2");
        mStreamSense.setLabel("ns_st_mp", "rtl-android");
        mStreamSense.setLabel("ns_st_ge", tmpGenre);
        mStreamSense.setLabel("rtl_s4mtag", "");
        mStreamSense.setLabel("rtl_pp", rtl_pp);
        mStreamSense.setLabel("rtl_ai", adid);
		mStreamSense.setLabel("rtlnoad", "n");
		
		// The navigation label is set only when a location is configured.
		if(location != null)
			mStreamSense.setLabel("rtl_nav", location);
		
		HashMap<String,String> playlist = new HashMap<String,String>();
		
		// Every marketing parameter becomes a label with its value, except "sko_pub", which is
		// always sent empty. Requires mMaterial, set in setVideoDetails before this runs.
		for(MarketingParams param : mMaterial.marketing_params){
			if(param.label.equals("sko_pub")){
				mStreamSense.setLabel(param.label, "");
			}else{
				mStreamSense.setLabel(param.label, param.value);
			}
		}
		
        if(UIUtils.isXLTablet(mContext))
        	mStreamSense.setLabel("rtl_device", "tablet");
        else
        	mStreamSense.setLabel("rtl_device", "phone");
        
        mStreamSense.setLabel("rtl_os", "android");
        
        mStreamSense.setLabel("rtl_settings", kidsModeOn ? "children" : "");
        // With a user id the id is sent with a "1" flag; without one the id is "unknown" and the
        // flag is "0".
        if(rtl_ID!=null && rtl_ID.length()>0){
        	mStreamSense.setLabel("rtl_userid", rtl_ID);
            mStreamSense.setLabel("rtl_mp", "1");
        }else{
        	mStreamSense.setLabel("rtl_userid", "unknown");
            mStreamSense.setLabel("rtl_mp", "0");
        }
        
        
        mStreamSense.setPlaylist(playlist);
    }
    
    /**
     * Describes the clip about to play. The part number is "1" for ads and taken from the video
     * view's part for the given position otherwise; ad-only labels are added only when isAd is
     * true.
     */
    private void setStreamSenseClip(boolean isAd, String sourceURI, String adType, int position, boolean streamsenseDisabled){
    	if(streamsenseDisabled || mStreamSense == null){
			return;
		}
    	HashMap<String,String> clip =  new HashMap<String,String>();
    	  	
    	String uuid = mMaterialUUID;

		// The clip number is cached here so that later events report the clip that was last
		// loaded.
		mCurrentClipNumber = mVideoView.getCurrentClipNumber();
    	
    	clip.put("ns_st_pn", isAd ? "1" : String.valueOf(mVideoView.getPartNumber(position)));
    	clip.put("ns_st_cp", mTotalNumberOfClips +  "");
  
    	clip.put("ns_st_ci", uuid);
    	clip.put("ns_ap_bi", "nl.elletec.xl");
    	
    	// Only three marketing parameters are copied into the clip, and when a label repeats, the
    	// last value wins.
    	for(MarketingParams param : mMaterial.marketing_params){
    		if(param.label.equals("ns_st_tp")){
    			clip.put("ns_st_tp", "" + param.value);
    		}else if(param.label.equals("ns_st_ep")){
    			clip.put("ns_st_ep",param.value);
    		}else if(param.label.equals("ns_st_dt")){
    			clip.put("ns_st_dt", param.value);
    		}
    	}
    	
    	if(isAd){
    		clip.put("ns_st_ad", "1");
    		clip.put("ns_st_cu", sourceURI);
    		clip.put("ns_st_ty", adType  + mVideoView.getClipInfo());
    	}
    	
    	mStreamSense.setClip(clip);
    }
    
    /**
     * Maps player events to StreamSense notifications: "start" and "play" send PLAY, "pause" sends
     * PAUSE only after a PLAY, and "end"/"endClip" send END. The scrubbing flag is accepted but
     * not read here.
     */
    private void sendStreamSenseEvent(String event, int position, boolean isAd, boolean scrubbing, boolean streamsenseDisabled){
    	if(streamsenseDisabled || mStreamSense == null){
			return;
		}
    	mLastKnownIsAd = isAd;
    	
    	
        HashMap<String, String> labels = new HashMap<String, String>();
    	// For ads the reported position comes from the video view's clip position, not from the
    	// position argument.
    	int playbackPosition = mVideoView.getClipPosition();
    	
    	// The event label sent differs from the event name for two cases: "start" is labelled
    	// "play" and "endClip" is labelled "end".
    	String eventLabel = event;
    	if(event.equals("start")){
    		eventLabel = "play";
    	}else if(event.equals("endClip")){
    		eventLabel = "end";
    	}
    	
        labels.put("ns_st_cn", "" + mCurrentClipNumber);
        labels.put("ns_st_ev", eventLabel);  			//play, pause, end 
        labels.put("ns_ap_bi", "nl.elletec.xl");
        labels.put("ns_st_bt", "0");
        labels.put("ns_st_pr", ComScoreUtils.getSafeString(mMovieTitle));
        
        if(!mLastKnownIsAd){
        	labels.put("ns_st_po", "" + position);
        }else{
        	labels.put("ns_st_po", "" + playbackPosition);
        	labels.put("ns_st_tp", "1");
        }
        
      
        labels.put("ns_st_ca", "" + mVideoView.getTotalDuration());			//total duration, including all the clips 
        
        mCurrentClipLength = mVideoView.getClipLength(mLastKnownIsAd);
        labels.put("ns_st_cl", "" + mCurrentClipLength);			//length of the current clip 
        labels.put("ns_st_br", "0");				
        labels.put("ns_st_ub", "0");
        // The window size label follows this overlay's visibility: "norm" while the bar is
        // visible, "full" otherwise.
        labels.put("ns_st_ws", (getVisibility() == View.VISIBLE) ? "norm" : "full");			//window size
        
        Log.i("moviecontrolleroverlay", "streamsense event");
        
    	// An ad PLAY always reports position 0, overriding the clip position set above.
    	if(event.equals("start") || event.equals("play")){
    		if(mLastKnownIsAd){			//Override the ad to always start at 0
        		labels.put("ns_st_po", "0");
            }
    		mStartSend = true;
    		mStreamSense.notify(StreamSenseEventType.PLAY, labels, playbackPosition);
    	}else if(event.equals("pause")){
    		if(mStartSend)
    			mStreamSense.notify(StreamSenseEventType.PAUSE, labels, playbackPosition);
    	}else if(event.equals("end")){
    		// A full "end" reports the clip length as its position, e.g. 30000 for a 30 s clip,
    		// while "endClip" keeps the position set above.
    		mStartSend = false;
    		labels.put("ns_st_po", "" + mCurrentClipLength);
    		mStreamSense.notify(StreamSenseEventType.END, labels, playbackPosition);
    	}else if(event.equals("endClip")){
    		mStartSend = false;
    		mStreamSense.notify(StreamSenseEventType.END, labels, playbackPosition);
    	}
    }
      
    
    
	public void setTopView(View topView) {
		this.topView = topView;
	}

    @Override
    public void setListener(ControllerOverlay.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setCanReplay(boolean canReplay) {
        this.canReplay = canReplay;
    }

    @Override
    public View getView() {
        return this;
    }

	@Override
	public void showPlaying() {
		state = State.PLAYING;
        showMainView(playPauseReplayView);
	}

    @Override
    public void showPaused() {
    	state = State.PAUSED;
        showMainView(playPauseReplayView);
    }

    @Override
    public void showEnded() {
    	state = State.ENDED;
        showMainView(playPauseReplayView);
    }

    @Override
    public void showLoading() {
    	state = State.LOADING;
    }

    @Override
    public void showErrorMessage(String message) {
    	state = State.ERROR;
    }
    
    @Override
	public void resetTime() {
	}
    
    /**
     * Resets the bar for a new video: progress starts at 1 rather than 0, and the duration in
     * milliseconds is shown as whole seconds, e.g. 95500 ms becomes 95 s.
     */
    public void initializeTimeBar(int duration){
    	this.timeBar.setProgress(1);
    	this.mPlayed.setText(StringUtils.formatDuration(getContext(), 0));
    	this.mDuration.setText(StringUtils.formatDuration(getContext(), duration / 1000));
	}
    
	/**
	 * Only a real change raises the flag; setting the same position again leaves it untouched.
	 */
	public void setAdPosition(int adPosition) {
		if(this.adPosition != adPosition){
			this.adPosition = adPosition;
			this.mAdPositionChanged = true;
		}
	}

    /**
     * Moves the seek bar without touching the labels or ad state; it does nothing until setTimes
     * or setVideoDetails has set a non-zero total.
     */
    public void updateProgressOnly(int currentTime){
		if (totalTime != 0) {
        	this.currentTime = currentTime;
        	
        	// The 100L widening keeps 100*currentTime from overflowing an int on very long
        	// positions. With 500 of 120000 ms the result is 0, which is then raised to the
        	// minimum of 1.
        	int percent = (int) ((100L * currentTime) / totalTime);
            if(percent < 1){
            	percent = 1;
            }            
            timeBar.setProgress(percent);  
        }
    }
    
    /**
     * Leaves ad mode and shows the main timeline: re-enables seeking, hides and zeroes the ad
     * progress view, and updates the bar and both time labels in seconds.
     */
    @Override
    public void setTimes(int currentTime, int totalTime) {
    	playingAd = false;
    	timeBar.setEnabled(true);
    	this.mAdProgressView.setVisibility(View.GONE);
    	mAdProgressView.updateProgress(0);
    	// The bottom bar comes back only when at least one time is positive, so an all-zero update
    	// keeps it as it was.
    	if(totalTime > 0 || currentTime > 0){
    		playerBottomContainer.setVisibility(View.VISIBLE);
    	}


        
        this.totalTime = totalTime;
        this.currentTime = currentTime;
        
        if (this.totalTime > 0){
        	int percent = (int) ((100L * this.currentTime) / this.totalTime);
            if(percent < 1){
            	percent = 1;
            }            
            timeBar.setProgress(percent);
        }
        
       

        mPlayed.setText(StringUtils.formatDuration(getContext(), this.currentTime / 1000));
        mDuration.setText(StringUtils.formatDuration(getContext(), this.totalTime / 1000));
    }

    /**
     * Slides this bar down and the top view up. It also takes focus so key presses reach onKeyDown
     * and can bring the bar back.
     */
    @Override
    public void hide() {
        boolean wasHidden = hidden;
        hidden = true;
        
        animateDown(MovieControllerOverlay.this, true);
        if(topView != null)
        	animateUp(topView, true);
        
        setFocusable(true);
        requestFocus();
        cancelHiding();
        // onHidden fires only when the bar goes from shown to hidden, not on repeated hide calls.
        if (listener != null && wasHidden != hidden) {
            listener.onHidden();
        }
    }
    
    /**
     * Every state change (playing, paused, ended) goes through here with a 5 timeout, so it slides
     * in if the bar was hidden.
     */
    private void showMainView(View view) {
        mainView = view;
        show(5);
    }
    
	public void setInterpolator(Interpolator mInterpolator) {
		this.mInterpolator = mInterpolator;
	}
	
	public boolean isHidden() {
    	return hidden;
    }

    /**
     * The timeout value is only compared with 5 and is not used as a delay; the auto-hide delay is
     * always CONTROLS_HIDE_TIMEOUT.
     */
    @Override
    public void show(int timeout) {
    	
        final boolean wasHidden = hidden;
        hidden = false;
        
        // Views are refreshed after hidden is cleared, because updateViews does nothing while
        // hidden.
        updateViews();

		// The slide animation runs only for a timeout of 5 or more when the bar was hidden;
		// otherwise the bar just becomes visible.
		if(timeout >= 5 && wasHidden){
			animateUp(this, false);
			// During an ad the top view stays hidden and the ad progress view stays up.
			if(topView != null && !playingAd){
				topView.setVisibility(View.VISIBLE);
				mAdProgressView.setVisibility(View.GONE);
				animateDown(topView, false);
			}
		}else{
			setVisibility(View.VISIBLE);
		}
		
        setFocusable(false);
        if (listener != null && wasHidden != hidden) {
            listener.onShown();
        }
        maybeStartHiding();
    }

    /**
     * Any pending hide is cancelled first, so each call restarts the full 10 s countdown, and a
     * new one is scheduled only while playing.
     */
    private void maybeStartHiding() {
        cancelHiding();       
        if (state == State.PLAYING) {
            handler.postDelayed(startHidingRunnable, CONTROLS_HIDE_TIMEOUT);
        }
    }

    private void startHiding() {
    	hide();
    }

    private void cancelHiding() {
        handler.removeCallbacks(startHidingRunnable);
    }
    
    @Override
	public void onAnimationRepeat(Animation animation) {	
	}

	@Override
	public void onAnimationStart(Animation animation) {	
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		hide();
	}

	/**
	 * Clicks do nothing without a listener. The play button replays when ended (if allowed) and
	 * toggles play/pause only outside ads, while the fullscreen button only hides the bar outside
	 * ads.
	 */
	@Override
    public void onClick(View view) {
        if (listener != null) {
            if (view == playPauseReplayView) {
                if (state == State.ENDED) {
                    if (canReplay){
                        listener.onReplay();
                    }
                } else if (state == State.PAUSED || state == State.PLAYING) {
                	if(!playingAd){
                		listener.onPlayPause();
                	}                	
                }
            } else if(view == fullscreenView){
            	if(!playingAd){
            		startHiding();
            	}  
            }
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key press while hidden brings the bar back; the key is still passed on to the
		// default handling.
		if (hidden) {
			show(6);
		}
		return super.onKeyDown(keyCode, event);
	}


	/**
	 * Returning true consumes the whole gesture, so the ACTION_UP that restarts the hide timer is
	 * delivered after the ACTION_DOWN.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (super.onTouchEvent(event)) return true;
        if (hidden) {
            show(7);
        } else {
            int action = event.getAction();
            // While the finger is down the bar stays put, and lifting it restarts the hide
            // countdown.
            switch (action) {	        		
                case MotionEvent.ACTION_DOWN:
                    cancelHiding();
                    break;
                case MotionEvent.ACTION_UP:					
                    maybeStartHiding();
                    break;
            }
        }
        
        return true;
	}

	private void updateViews() {
        if (!hidden) {
            timeBar.setVisibility(View.VISIBLE);
            // Only PLAYING shows the pause icon and every other state shows play. The drawables
            // are assigned in init(), so before init runs the button gets no image.
            Drawable drawable = state == State.PAUSED ? playDrawable
                    : (state == State.PLAYING ? pauseDrawable : playDrawable);
            playPauseReplayView.setImageDrawable(drawable);
            // The button is hidden while loading or in error, and also when ended without replay
            // allowed.
            playPauseReplayView.setVisibility(state != State.LOADING && state != State.ERROR
                    && (state != State.ENDED || canReplay) ? View.VISIBLE
                    : View.GONE);
            requestLayout();
        }
    }
	
    /**
     * These scrubbing hooks call the listener without a null check, so a listener must be set
     * first.
     */
    public void onScrubbingStart() {
        cancelHiding();
        listener.onSeekStart();
    }
    
    public void onScrubbingMove(int time) {
        cancelHiding();
        listener.onSeekMove(time);
    }
    
    public void onScrubbingEnd(int time) {
        maybeStartHiding();
        listener.onSeekEnd(time);
    }

    // TimeBar listener

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only user drags are forwarded; progress set in code through setTimes or
        // updateProgressOnly does not trigger a seek.
        if (fromUser) {
            cancelHiding();
            listener.onSeekMove(progressToTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        cancelHiding();
        listener.onSeekStart();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        maybeStartHiding();
        listener.onSeekEnd(progressToTime(bar.getProgress()));
    }
    
    /**
     * Converts a 0..100 progress value to milliseconds. totalTime is divided by 100 before
     * multiplying, e.g. 95550 ms at progress 40 gives 955*40 = 38200.
     */
    private int progressToTime(int progress) {
        return (int) ((totalTime / 100) * progress);
    }

	/**
	 * Stores the video's length and material and starts the StreamSense thread once. When a MAST
	 * entity is given, it also sets up StreamSense and derives the ad flags, midroll markers and
	 * clip count from its triggers.
	 */
	public void setVideoDetails(MASTEntity entity, Integer length, final String movieTitle, final String tmpGenre, String movieUUID, Material material, final String adid) {
		totalTime = length;
		mMaterialUUID = movieUUID;
		mMaterial = material;
		
		// The HandlerThread is created only once; later calls reuse it until cleanUp quits it.
		if(mStreamSenseHandler == null){
			HandlerThread handlerThread = new HandlerThread("StreamSense-Handler");
			handlerThread.start();
			mStreamSenseHandler = new Handler(handlerThread.getLooper());
		}
		
		if(entity != null){
			// Posted first so that StreamSense exists before any clip or event runnables that are
			// queued on the same looper behind it.
			mStreamSenseHandler.post(new Runnable() {
				
				@Override
				public void run() {
					setupStreamSense(movieTitle, tmpGenre, adid);					
				}
			});
			
			
			ArrayList<Integer> triggerPositions = new ArrayList<Integer>();
			boolean mMidRolls = false;
			
			// Triggers are matched by id prefix. Each midroll adds 1 plus its ad count, and a
			// preroll or postroll adds 1 each. For a preroll and two midrolls of 2 ads each, the
			// total is 3 + 3 + 1 = 7.
			for(MASTTrigger trigger : entity.triggers){
				if(trigger.id.startsWith("preroll")){
					mPrerollAvailable = true;
				}else if(trigger.id.startsWith("midroll")){
					mMidRolls = true;
					mMidrollTriggers.add(trigger);
					mTotalNumberOfClips++;
					// Only conditions named "position" (in any case) add a marker, and each
					// midroll call passes the list gathered so far with the total length.
					for(MASTCondition cond : trigger.conditions){
						if(cond.name.equalsIgnoreCase("position")){
							triggerPositions.add(cond.timeValue);
						}
					}
					
					mTotalNumberOfClips += trigger.getNumberOfAdds();
					mSeekBarMidRolls.setMidrolls(triggerPositions, totalTime);
				}else if(trigger.id.startsWith("postroll")){
					mPostrollAvailable = true;
				}
			}
			
			if(mPrerollAvailable)
				mTotalNumberOfClips++;
			
			if(mPostrollAvailable)
				mTotalNumberOfClips++;
			
			// Without any midroll, one more clip is counted on top of the preroll and postroll
			// ones.
			if(!mMidRolls)
				mTotalNumberOfClips++;
			
			
			
		}
	}

	/**
	 * The StreamSense callbacks below post their work to the background handler and do nothing if
	 * setVideoDetails has not created it. The disabled setting is read when each runnable runs,
	 * not when it is posted.
	 */
	@Override
	public void onPause(final boolean isAd, final String sourceURI, final int position, final String adType, final boolean scrubPause) {
		if(mStreamSenseHandler != null){
			mStreamSenseHandler.post(new Runnable() {
				
				@Override
				public void run() {
					sendStreamSenseEvent("pause", position, isAd, scrubPause, Constants.mSettings.isStreamsenseDisabled());					
				}
			});	
		}
		
	}

	@Override
	public void onSeekStart() {
		 
		
	}

	@Override
	public void onSeekEnd(int position) {
	}

	@Override
	public void onLoad(final boolean isAd, final String sourceURI, final String adType, final int position) {
		if(mStreamSenseHandler != null){
			mStreamSenseHandler.post(new Runnable() {
				
				@Override
				public void run() {
					setStreamSenseClip(isAd, sourceURI, adType, position, Constants.mSettings.isStreamsenseDisabled());		
				}
			});
		}
	}

	/**
	 * A play reports "start", which is sent with the label "play" and sets mStartSend.
	 */
	@Override
	public void onPlay(final boolean isAd, final String sourceURI, final String adType, final int position, final boolean scrubPlay) {
		if(mStreamSenseHandler != null){
			mStreamSenseHandler.post(new Runnable() {
				
				@Override
				public void run() {
					sendStreamSenseEvent("start", position, isAd, scrubPlay, Constants.mSettings.isStreamsenseDisabled());					
				}
			});
		}
	}

	@Override
	public void onResume(final boolean isAd, final String sourceURI, final String adType, final int position) {
		if(mStreamSenseHandler != null){
			mStreamSenseHandler.post(new Runnable() {
				
				@Override
				public void run() {
					sendStreamSenseEvent("play", position, isAd, false, Constants.mSettings.isStreamsenseDisabled());					
				}
			});
		}
	}

	/**
	 * A finished clip sends a full "end", whose position is replaced with the clip length.
	 */
	@Override
	public void onClipFinished(final boolean isAd, final String sourceURI, final String adType, final int position) {
		if(mStreamSenseHandler == null){
			return;
		}
		mStreamSenseHandler.post(new Runnable() {
			
			@Override
			public void run() {
				sendStreamSenseEvent("end", position, isAd, false, Constants.mSettings.isStreamsenseDisabled());					
			}
		});		
	}

	/**
	 * A midroll break end sends "endClip", an END that keeps the current clip position.
	 */
	@Override
	public void onClipMidrollFinished(final boolean isAd, final String sourceURI, final String adType, final int position) {
		if(mStreamSenseHandler == null){
			return;
		}
		mStreamSenseHandler.post(new Runnable() {
			
			@Override
			public void run() {
				sendStreamSenseEvent("endClip", position, isAd, false, Constants.mSettings.isStreamsenseDisabled());					
			}
		});	
	}
	
	/**
	 * If a PLAY is still open, a final END is queued behind the pending events and the looper
	 * quits after it. Otherwise the looper quits right away, and Looper.quit drops any messages
	 * still queued.
	 */
	public void cleanUp(){
		if(mStreamSenseHandler != null && mStreamSenseHandler.getLooper() != null){
			if(mStartSend){
				mStreamSenseHandler.post(new Runnable() {

					@Override
					public void run() {
						sendStreamSenseEvent("end", 0, mLastKnownIsAd, false, Constants.mSettings.isStreamsenseDisabled());
						//Stop the handler thread
						mStreamSenseHandler.getLooper().quit();
						mStreamSenseHandler = null;
					}
				});
			}else{
				mStreamSenseHandler.getLooper().quit();
				mStreamSenseHandler = null;
			}
		}
	}
	
	/**
	 * Slides a view vertically by its own height: showing moves it from one height below into
	 * place, and hiding moves it up by its height. With animations turned off in settings it only
	 * toggles visibility, while a null settings object still animates.
	 */
	private void animateUp(final View view, final boolean hide){
		if(Constants.mSettings != null && !Constants.mSettings.animateControls()){
			if(hide)
				view.setVisibility(View.INVISIBLE);
			else
				view.setVisibility(View.VISIBLE);
		}else{
			TranslateAnimation moveup = new TranslateAnimation(
					Animation.ABSOLUTE, 
					0, 
					Animation.ABSOLUTE, 
					0, 
					Animation.ABSOLUTE, 
					hide ? 0 : view.getHeight(), 
					Animation.ABSOLUTE, 
					hide ? -view.getHeight() : 0);
			
			// Fill-after keeps the view at its end offset until the end callback sets the final
			// visibility and clears the animation.
			moveup.setFillAfter(true);
			moveup.setDuration(500);
			if(mInterpolator !=  null)
				moveup.setInterpolator(mInterpolator);
			moveup.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {					
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						view.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
						//Clear the animation so it wont interfere with other animations coming up(on visibility change for instance)
						view.setAnimation(null);
					}
				});
        	view.startAnimation(moveup);
			}
	}
			
	/**
	 * Mirror of animateUp. Showing slides the view in from one height above, and hiding slides it
	 * down by its height. For a 120 px bar, hiding moves it from 0 to 120.
	 */
	private void animateDown(final View view, final boolean hide){
		if(Constants.mSettings != null && !Constants.mSettings.animateControls()){
			if(hide)
				view.setVisibility(View.INVISIBLE);
			else
				view.setVisibility(View.VISIBLE);
		}else{
			TranslateAnimation moveDown = new TranslateAnimation(
					Animation.ABSOLUTE, 
					0, 
					Animation.ABSOLUTE, 
					0, 
					Animation.ABSOLUTE, 
					hide ? 0 : -view.getHeight(), 
					Animation.ABSOLUTE, 
					hide ? view.getHeight() : 0);
			
					
			moveDown.setFillAfter(true);
			moveDown.setDuration(500);
			if(mInterpolator !=  null)
				moveDown.setInterpolator(mInterpolator);
			moveDown.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {					
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						view.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
						//Clear the animation so it wont interfere with other animations coming up(on visibility change for instance)
						view.setAnimation(null);
					}
				});
	        view.startAnimation(moveDown);
		}
	}


}
