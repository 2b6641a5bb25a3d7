/*
 * A horizontal button made of a text label and a chevron, inflated from a layout and bound with
 * ButterKnife. Padding and background are applied in init. Dark mode swaps the background
 * drawable, and disabling greys the text and fades the chevron.
 */
package nl.elletec.buienradar.ui;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import nl.elletec.buienradar.R;

public class SelectorButtonView extends LinearLayout{
    /**
     * Resolved from the dimension resource during ButterKnife.bind, so it is 0 until init has
     * bound the view.
     */
    @BindDimen(R.dimen.button_padding)
    int mPadding;

    @BindView(R.id.button_text)
    TextView mButtonText;

    @BindView(R.id.button_chevron)
    View mButtonChevron;



    public SelectorButtonView(Context context) {
        super(context);
        init();
    }

    public SelectorButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectorButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.button, this);
        // Binding must follow inflation, since the text and chevron views exist only once the
        // button layout has been added as children.
        ButterKnife.bind(this);

        // Applied after bind so that mPadding holds the resource value instead of 0; the same
        // padding goes on all four sides.
        setPadding(mPadding, mPadding, mPadding, mPadding);

        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.search_background));
    }

    public void setButtonText(String buttonText) {
        mButtonText.setText(buttonText);
    }

    public void enableDarkMode(boolean state) {
        // true selects the blue search background, false the default one set in init.
        setBackground(ActivityCompat.getDrawable(getContext(), state ? R.drawable.search_background_blue : R.drawable.search_background));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Disabled state uses the secondary grey for the text and half alpha on the chevron;
        // enabling again restores the button color and full alpha.
        int color = enabled ? R.color.button_color : R.color.buienradar_secondary_grey;
        mButtonText.setTextColor(ContextCompat.getColor(getContext(), color));
        mButtonChevron.setAlpha(enabled ? 1f : 0.5f);
    }
}
