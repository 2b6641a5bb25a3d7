/*
 * A progress spinner that reacts to the player only through the StateObserver it registers on the
 * player's controller in setPlayer.
 */
package nl.elletec.videoplayer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.PlayerAware;
import unnamed.StateObserver;
import unnamed.VideoPlayerView;

/**
 * A progress bar spinner that is bound to the player.
 */
public final class PlayerContentLoadingView extends ProgressBar implements PlayerAware
{
	public static final int DEFAULT_INT = 0;

	public PlayerContentLoadingView(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setPlayer(@NonNull VideoPlayerView player)
	{
		player.getController().addListener(new StateObserver(this, 28));
	}
}
