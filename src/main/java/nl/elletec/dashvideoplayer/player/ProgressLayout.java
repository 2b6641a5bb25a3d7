/*
 * Image view that plays a frame animation as a loading spinner at a fixed size taken from
 * dimension resources. Inflation installs and starts the animation; startAnimation and
 * stopAnimation also switch alpha between fully visible and invisible.
 */
package nl.elletec.dashvideoplayer.player;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import nl.elletec.dashvideoplayer.R;

public class ProgressLayout extends AppCompatImageView {

    private AnimationDrawable animationDrawable;

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When the view has no layout params yet, new ones are created at the spinner size;
        // otherwise the existing ones are resized in place.
        ViewGroup.LayoutParams params = getLayoutParams();
        int height = (int) context.getResources().getDimension(R.dimen.spinner_height);
        int width = (int) context.getResources().getDimension(R.dimen.spinner_width);
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.height = height;
            params.width = width;
        }

        setLayoutParams(params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setBackgroundResource(R.drawable.progress_animation);

        // The progress_animation resource must yield an AnimationDrawable, or this cast throws a
        // ClassCastException.
        animationDrawable = (AnimationDrawable) getBackground();

        if (!isInEditMode()) {
            startAnimation();
        }
    }

    public void startAnimation() {
        this.setAlpha(1f);
        animationDrawable.start();
    }

    public void stopAnimation() {
        animationDrawable.stop();
        this.setAlpha(0f);
    }
}
