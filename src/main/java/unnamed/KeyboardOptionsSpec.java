/*
 * Keyboard options that keep only an IME action, stored as -1 when unspecified, and turn it into
 * ImeSettings with every other option fixed.
 */
package unnamed;

public final class KeyboardOptionsSpec {
    public final int imeAction;

    public KeyboardOptionsSpec(int i6, int i7) {
        // Bit 8 of the mask means the action argument was omitted, so it becomes -1: (5, 8) stores
        // -1 while (5, 0) stores 5.
        int i8 = (i7 & 8) != 0 ? -1 : i6;
        this.imeAction = i8;
    }

    public final ImeSettings toImeOptions(boolean z3) {
        Object defaults = ImeSettings.DEFAULT;
        int imeAction = this.imeAction;
        ImeActionValue actionValue = new ImeActionValue(imeAction);
        if (imeAction == -1) {
            actionValue = null;
        }
        // An unspecified action is sent as 1; any other value passes through.
        int imeAction2 = actionValue != null ? actionValue.value : 1;
        LocaleSet locales = LocaleSet.EMPTY;
        return new ImeSettings(z3, 0, true, 1, imeAction2, locales);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KeyboardOptionsSpec) {
                KeyboardOptionsSpec keyboardOptionsSpec = (KeyboardOptionsSpec) obj;
                // Equality and the hash depend only on imeAction, the rest being constant.
                if (this.imeAction == keyboardOptionsSpec.imeAction) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = CodeHelpers.hashStep(0, Integer.hashCode(-1) * 961, 31);
        return CodeHelpers.hashStep(this.imeAction, c, 29791);
    }

    @Override
    public final String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypes.describe(0)
                + ", imeAction=" + ImeActionValue.describe(this.imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
