/*
 * Form field view that shows the presenter's options as radio buttons in a lazily created
 * RadioGroup and reports the checked option's value back to the presenter. populateOptions builds
 * one styled button per option, using the list index as the view id and the option value as the
 * tag. It then adds the group to the root layout and checks the button whose value equals the
 * model's current value. onCheckedChanged maps a checked id back to that button's tag, and
 * resetSelection clears the check with the listener detached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sytanex.Buienradar.R;

import java.util.ArrayList;

public final class RadioOptionsView extends FieldView implements RadioGroup.OnCheckedChangeListener {

    public final LazyValue radioGroupLazy;
    public final LazyValue radioSizeLazy;
    /**
     * Used for both the enter and exit fades of each button's state drawable.
     */
    public final int fadeDurationMs;

    public RadioOptionsView(Context context, RadioFieldPresenter presenter) {
        super(context, presenter);
        fadeDurationMs = 200;
        radioGroupLazy = new LazyValue(new ContextBoundInitializer(16, context, this));
        radioSizeLazy = new LazyValue(new BoundInitializer(this, 22));
    }

    @Override
    public final void populateOptions() {
        int i = 0;
        ArrayList options = ((RadioFieldModel) ((RadioFieldPresenter) getFieldPresenter()).fieldModel).options;
        for (Object obj : options) {
            int nextIndex = i + 1;
            // The index can only be negative after int overflow, which is reported as an error
            // before any button is built.
            if (i < 0) {
                NullChecks.throwIndexOverflow();
                throw null;
            }
            FieldOption option = (FieldOption) obj;
            boolean isLast = i == options.size() - 1;

            ThemedRadioButton radioButton = new ThemedRadioButton(getContext(), null, 0);
            // The list index becomes the view id so onCheckedChanged and the later check call can
            // find buttons by position; for example the third option gets id 2.
            radioButton.setId(i);
            int spacing = radioButton.getResources().getDimensionPixelSize(R.dimen.ub_element_radio_padding);
            // -2 is WRAP_CONTENT for both width and height.
            ViewGroup.MarginLayoutParams params = new RadioGroup.LayoutParams(-2, -2);
            // The last option gets no bottom margin, so spacing appears only between buttons.
            if (!isLast) {
                params.setMargins(0, 0, 0, spacing);
            }
            radioButton.setPadding(spacing, 0, 0, 0);
            radioButton.setLayoutParams(params);
            radioButton.setGravity(Gravity.TOP);

            String label = option.title;
            String value = option.value;
            radioButton.setText(label);
            // The tag holds the option value that onCheckedChanged sends to the presenter.
            radioButton.setTag(value);
            radioButton.setTypeface(getTheme$ubform_sdkRelease().getTypefaceRegular());
            radioButton.setTextColor(getColors().getText());
            radioButton.setTextSize(getTheme$ubform_sdkRelease().getFonts().getTextSize());

            StateListDrawable stateDrawable = new StateListDrawable();
            stateDrawable.setExitFadeDuration(fadeDurationMs);
            stateDrawable.setEnterFadeDuration(fadeDurationMs);

            // The checked state is added first because a StateListDrawable uses the first matching
            // entry, and the empty state set added next matches every state as the fallback.
            stateDrawable.addState(new int[]{android.R.attr.state_checked},
                    createStrokedBackground(getResources().getDimensionPixelSize(R.dimen.ub_element_radio_stroke_checked), getColors().getAccentedText()));

            stateDrawable.addState(new int[]{},
                    createStrokedBackground(getResources().getDimensionPixelSize(R.dimen.ub_element_radio_stroke_not_checked), getColors().getCard()));

            radioButton.setButtonDrawable(stateDrawable);

            // The content description uses the option value with separators turned into spaces
            String displayText = value;
            // Only one separator kind is replaced: for a value like a_b-c the hyphen branch is
            // skipped, giving "a b-c".
            if (StringUtils2.contains(displayText, "_", false)) {
                displayText = StringPrefixUtils.replace(displayText, "_", " ", false);
            } else if (StringUtils2.contains(displayText, "-", false)) {
                displayText = StringPrefixUtils.replace(displayText, "-", " ", false);
            }
            // The description starts from the converted value and appends the title.
            radioButton.setContentDescription(ArrayGrowth.builderOf(displayText).append(option.title).toString());

            getRadioGroup().addView(radioButton);
            i = nextIndex;
        }
        // The group joins the root layout only after every button has been added to it.
        getRootLayout().addView(getRadioGroup());

        RadioFieldModel fieldState = (RadioFieldModel) ((RadioFieldPresenter) getFieldPresenter()).fieldModel;
        ArrayList opts = fieldState.options;
        // Stays -1 when no option matches the model value, so nothing is checked in advance.
        int selectedIndex = -1;
        int count = 0;
        for (Object obj : opts) {
            if (ObjectsUtil.areEqual(((FieldOption) obj).value, fieldState.value)) {
                selectedIndex = count;
                break;
            }
            count++;
        }
        if (selectedIndex != -1) {
            // Checking by index works because each button's id was set to its position.
            getRadioGroup().check(selectedIndex);
        }
    }

    @Override
    public final void resetSelection() {
        // Does nothing until isPopulated is true.
        if (isPopulated) {
            // The listener is detached first so that clearCheck is not reported to
            // onCheckedChanged.
            getRadioGroup().setOnCheckedChangeListener(null);
            getRadioGroup().clearCheck();
            getRadioGroup().setOnCheckedChangeListener(this);
        }
    }

    private final RadioGroup getRadioGroup() {
        return (RadioGroup) radioGroupLazy.getValue();
    }

    private final int getRadioSize() {
        return ((Number) radioSizeLazy.getValue()).intValue();
    }

    /**
     * Builds a circular drawable whose first argument is the stroke width in pixels and whose
     * second is the fill color.
     */
    public final GradientDrawable createStrokedBackground(int i, int i2) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Equal width and height from the lazily computed radio size make the oval a circle of
        // that diameter.
        gradientDrawable.setSize(getRadioSize(), getRadioSize());
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(i2);
        // The stroke is always the accent color; only its width and the fill differ between
        // checked and unchecked states.
        gradientDrawable.setStroke(i, getColors().getAccent());
        return gradientDrawable;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        group.getClass();
        // The checked id equals the option index, so this finds the button created for that option
        // and sends its tag.
        RadioButton radioButton = (RadioButton) findViewById(checkedId);
        ((RadioFieldPresenter) getFieldPresenter()).selectValue((String) radioButton.getTag());
    }
}
