/*
 * Binds an EditText to a form field model, with the variant choosing the kind of field: 0 an email
 * field, 1 a multi-line text field, and any other value a single-line text field. configureTextBox
 * sets the hint, line mode and other input options, and attachTextBox fills in the current model
 * value. Each method casts getFieldPresenter() to the presenter type of its variant, so a
 * mismatched presenter throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

public final class TextFieldBinder extends TextInputView {
    public final int variant;

    public TextFieldBinder(Context context, FieldConfig fieldConfig, int variant) {
        super(context, fieldConfig);
        this.variant = variant;
    }

    @Override
    public final void attachTextBox(EditText editText) {
        int i = this.variant;
        switch (i) {
            case 0:
                // The email variant sets the text without checking hasValue; the text variants
                // leave the box untouched when the model has no value.
                editText.setText((String) ((EmailField) ((EmailFieldPresenter) getFieldPresenter()).model).value);
                return;
            case 1:
                if (((TextField) ((TextFieldPresenter) getFieldPresenter()).model).hasValue()) {
                    editText.setText((String) ((TextField) ((TextFieldPresenter) getFieldPresenter()).model).value);
                    return;
                }
                return;
            default:
                if (((TextField) ((TextFieldPresenter) getFieldPresenter()).model).hasValue()) {
                    editText.setText((String) ((TextField) ((TextFieldPresenter) getFieldPresenter()).model).value);
                    return;
                }
                return;
        }
    }

    @Override
    public final void configureTextBox(EditText editText) {
        int i = this.variant;
        switch (i) {
            case 0:
                editText.setInputType(32);
                editText.setHint(((EmailField) ((EmailFieldPresenter) getFieldPresenter()).model).hint);
                editText.setSingleLine(true);
                EmailField emailField = (EmailField) ((EmailFieldPresenter) getFieldPresenter()).model;
                // An email field with a value is enabled according to its editable flag, and one
                // without a value stays enabled.
                editText.setEnabled(emailField.hasValue() ? emailField.editable.booleanValue() : true);
                return;
            case 1:
                editText.setHint(((TextField) ((TextFieldPresenter) getFieldPresenter()).model).hint);
                editText.setSingleLine(false);
                return;
            default:
                editText.setHint(((TextField) ((TextFieldPresenter) getFieldPresenter()).model).hint);
                editText.setSingleLine(true);
                return;
        }
    }
}
