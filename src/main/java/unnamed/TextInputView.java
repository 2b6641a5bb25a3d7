/*
 * Base for input elements whose content is a single EditText obtained from a lazy holder.
 * Subclasses configure the box before it is added and attach it afterwards. onCreate wires a text
 * watcher, onRefresh clears the text when reset is enabled, and focusText focuses the box with the
 * cursor at the end.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public abstract class TextInputView extends InputElementView {
    public final LazyHolder textBoxLazy;
    public final SearchTextWatcher textWatcher;

    public abstract void configureTextBox(EditText editText);

    public abstract void attachTextBox(EditText editText);

    public TextInputView(Context context, ElementHost parent) {
        super(context, parent);
        ElementViewBuilder builder = new ElementViewBuilder(6, context, this);
        // getTextBox reads this holder on every call, so every method here works on whatever
        // instance the holder returns.
        textBoxLazy = new LazyHolder(builder);
        textWatcher = new SearchTextWatcher(parent, 0);
    }

    private final EditText getTextBox() {
        return (EditText) this.textBoxLazy.getValue();
    }

    @Override
    public final void onCreate() {
        // configureTextBox runs before the watcher is attached and the view is added, and
        // attachTextBox runs last, once the box is in the container.
        configureTextBox(getTextBox());
        getTextBox().addTextChangedListener(textWatcher);
        getContentContainer().addView(getTextBox());
        attachTextBox(getTextBox());
    }

    @Override
    public final void onRefresh() {
        if (resetEnabled) {
            // The watcher is removed while the text is cleared so the clear does not reach it,
            // then added back.
            getTextBox().removeTextChangedListener(textWatcher);
            getTextBox().setText("");
            getTextBox().addTextChangedListener(textWatcher);
        }
    }

    public final void focusText() {
        getTextBox().requestFocus();
        // Places the cursor after the last character, so text of length 5 puts it at position 5.
        getTextBox().setSelection(getTextBox().getText().length());
    }
}
