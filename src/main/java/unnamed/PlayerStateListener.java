/*
 * One callback class whose eventType, fixed at construction, picks which event or value it accepts
 * and which PlayerStateHolder state it updates. Play marks playback as on and not paused. Cue
 * enter shows the cue's HTML and cue exit clears it. Type 3 sets visibility, and any other type
 * sets enabled from a Boolean. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.util.Log;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.subtitle.Cue;

public final class PlayerStateListener implements Function1 {

	public final int eventType;
	public final PlayerStateHolder stateMapper;

	public PlayerStateListener(PlayerStateHolder stateMapper, int eventType) {
		this.eventType = eventType;
		this.stateMapper = stateMapper;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (eventType) {
			case 0 -> {
				PlayerEvent.Play play = (PlayerEvent.Play) p0;
				play.getClass();
				stateMapper.setPlaying(true);
				stateMapper.pausedState.setValue(Boolean.FALSE);
				Log.i("PlayerStateMapper", "onPlay() called with: p0 = " + play);
			}
			case 1 -> {
				PlayerEvent.CueEnter enter = (PlayerEvent.CueEnter) p0;
				enter.getClass();
				final String html = enter.getCue().getHtml();
				// Null HTML becomes an empty string, so this path never stores null as subtitle
				// text.
				stateMapper.subtitleText.setValue(html != null ? html : "");

				final String cueHtml = enter.getCue().getHtml();
				final String cueWithoutHtml = enter.getCue().getText();
				final Cue.AnchorType position = enter.getCue().getPositionAnchor();

				Log.i("PlayerStateMapper", "onCueEnter() called with: p0 = " + enter + ". cue html: " + cueHtml + " cue without html: " + cueWithoutHtml + " Position: " + position);
			}
			case 2 -> {
				PlayerEvent.CueExit exit = (PlayerEvent.CueExit) p0;
				exit.getClass();
				stateMapper.subtitleText.setValue("");
				Log.i("PlayerStateMapper", "onCueExit() called with: p0 = " + exit);
			}
			case 3 -> {
				Boolean value = (Boolean) p0;
				// Unboxing throws NullPointerException on a null Boolean before anything is
				// stored.
				value.booleanValue();
				stateMapper.visibilityState.setValue(value);
			}
			// Covers every eventType other than 0 to 3, including negative ones.
			default -> {
				Boolean value = (Boolean) p0;
				value.getClass();
				stateMapper.enabledState.setValue(value);
			}
		}

		return Unit.INSTANCE;
	}
}
