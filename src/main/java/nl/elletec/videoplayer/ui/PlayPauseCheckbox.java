/*
 * A play/pause checkbox that starts hidden at runtime, registers an observer on the player's
 * controller, and sits at grid position (0, 0) for d-pad navigation.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytanex.Buienradar.R;

import java.util.List;

import unnamed.BaseCheckBox;
import unnamed.CheckedChangeHandler;
import unnamed.GridPosition;
import unnamed.ListUtils;
import unnamed.NavigationItem;
import unnamed.PlayerAware;
import unnamed.StateObserver;
import unnamed.VideoPlayerView;

public final class PlayPauseCheckbox extends BaseCheckBox implements PlayerAware, NavigationItem
{
	public VideoPlayerView player;

	public boolean checkedState;

	/**
	 * handleKeyEvent in PlayerControlsConstraintLayout maps row 0 to this checkbox.
	 */
	@NonNull
	public final GridPosition position = new GridPosition(0,0);

	public PlayPauseCheckbox(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs, R.attr.rtlVideoPlayerPlayPauseCheckBoxStyle);

		// Stays visible in the layout editor so it can be previewed.
		if (!isInEditMode()) {
			setVisibility(View.GONE); // Initially hidden
		}

		setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
	}

	@Override
	public void setPlayer(@NonNull VideoPlayerView p)
	{
		player = p;
		player.getController().addListener(new StateObserver(this, 27));
	}

	@NonNull
	@Override
	public GridPosition getPosition()
	{
		return position;
	}

	/**
	 * Android key codes MEDIA_PLAY, MEDIA_PAUSE, MEDIA_PLAY_PAUSE and MEDIA_STOP; handleKeyEvent
	 * toggles this checkbox on key up of any of them.
	 */
	public static final List PLAY_PAUSE_KEY_CODES = ListUtils.listOf(new Integer[] { 126, 127, 85, 86 });
}
