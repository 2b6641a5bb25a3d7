package nl.elletec.buienradar.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.components.ab.ABTestController;
import nl.elletec.buienradar.components.ab.ABText;
import nl.elletec.buienradar.inject.Injector;

/**
 * A textview that will check against ABTestController to get the correct string;
 * <p/>
 * Use ABTextView:text attribute and supply it with the original string's resource and this
 * class will find the correct ABText enum variable and will return the correct string
 * using ABTestController.
 */
public class ABTextView extends AppCompatTextView {

    /**
     * Only filled in readAttributes, so a view built with the Context-only constructor keeps this
     * null and must not get setABText calls.
     */
    @Inject
    ABTestController abTestController;

    public ABTextView(Context context) {
        super(context);
    }

    public ABTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ABTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        Injector.getAppComponent().inject(this);

        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ABTextView);

        // Index 0 is the first attribute of the ABTextView styleable; -1 means the attribute is
        // absent.
        int stringId = arr.getResourceId(0, -1);
        if (stringId != -1) {
            setABStringResource(stringId);
        }


        // The TypedArray must be recycled once read and must not be used afterwards.
        arr.recycle();
    }

    private void setABStringResource(@StringRes int stringResource) {
        ABText text = ABText.fromStringResource(stringResource);
        if (text == null) {
            // AB does not understand this string; will fallback to original string.
            setText(stringResource);
        } else {
            setABText(text);
        }
    }

    public void setABText(ABText text) {
        // Requires abTestController to have been injected.
        setText(abTestController.getString(text));
    }


}
