/*
 * Animation listener that, when an animation ends, sets the owner's view translationX to zero and
 * then calls the owner's animateTo with target 0, the stored duration and the reverse flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndHandler extends AnimatorListenerAdapter {
    public final int duration;
    public final SlideOwner owner;
    public final boolean reverse;

    public AnimatorEndHandler(SlideOwner slideOwner, boolean reverse, int i) {
        this.owner = slideOwner;
        this.reverse = reverse;
        this.duration = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SlideOwner slideOwner = this.owner;
        // The translation is reset before animateTo is called, so that call always sees the view
        // at zero offset.
        slideOwner.view.setTranslationX(0.0f);
        boolean z = this.reverse;
        slideOwner.animateTo(0.0f, duration, z);
    }
}
