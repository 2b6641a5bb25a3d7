/*
 * Immutable success screen state holding a display model, a required permission status and three
 * nullable Integer fields, with value equality and a readable toString. copy rebuilds it from a
 * bitmask that chooses, field by field, between the given argument and the source state's value.
 */
package unnamed;

import java.util.Objects;

public final class SuccessState2 extends ScreenState {
    public final DisplayModel display;
    public final PermissionStatus alertStatus;
    public final Integer errorLine;
    public final Integer errorButton;
    public final Integer snackBarErrorMessage;

    public SuccessState2(DisplayModel display, PermissionStatus alertStatus, Integer errorLine, Integer errorButton, Integer snackBarErrorLine) {
        super();
        Objects.requireNonNull(alertStatus);
        this.display = display;
        this.alertStatus = alertStatus;
        this.errorLine = errorLine;
        this.errorButton = errorButton;
        this.snackBarErrorMessage = snackBarErrorLine;
    }

    /**
     * Bits 2, 4 and 8 take status, errorLine and errorButton from state instead of the arguments,
     * and bit 16 keeps the snack-bar message, which otherwise becomes null; display always comes
     * from state. For example, flag 30 returns an equal copy, while flag 16 keeps only display and
     * the snack-bar message. The resulting status must be non-null.
     */
    public static SuccessState2 copy(SuccessState2 state, PermissionStatus status, Integer errorLine, Integer errorButton, int flag) {
        DisplayModel d = state.display;
        if ((flag & 2) != 0) {
            status = state.alertStatus;
        }

        if ((flag & 4) != 0) {
            errorLine = state.errorLine;
        }

        if ((flag & 8) != 0) {
            errorButton = state.errorButton;
        }

        Integer snackBarErrorMessage = null;
        if ((flag & 16) != 0) {
            snackBarErrorMessage = state.snackBarErrorMessage;
        }

        Objects.requireNonNull(status);
        return new SuccessState2(d, status, errorLine, errorButton, snackBarErrorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SuccessState2)) {
            return false;
        } else {
            boolean isRegularBool;
            SuccessState2 successState;

            successState = (SuccessState2) obj;
            // alertStatus is compared by identity and the Integer fields with null-aware equality;
            // display must be non-null here and in hashCode.
            if (this.display.equals(successState.display) && this.alertStatus == successState.alertStatus && ObjectsUtil.areEqual(this.errorLine, successState.errorLine)) {
                if (ObjectsUtil.areEqual(this.errorButton, successState.errorButton)) {
                    isRegularBool = true;
                } else {
                    isRegularBool = false;
                }

                if (isRegularBool) {
                    if (ObjectsUtil.areEqual(this.snackBarErrorMessage, successState.snackBarErrorMessage)) {
                        isRegularBool = true;
                    } else {
                        isRegularBool = false;
                    }

                    if (isRegularBool) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with null Integers counted as 0; with all three null,
        // the result is (display hash * 31 + status hash) * 31^3.
        int result = this.display.hashCode();
        result = result * 31 + this.alertStatus.hashCode();
        result *= 31;
        Integer value = this.errorLine;
        int i = 0;
        if (value == null) {
            value = 0;
        }

        result = (result + value) * 31;
        value = this.errorButton;
        if (value == null) {
            value = 0;
        }

        result = (result + value) * 31;
        value = this.snackBarErrorMessage;
        if (value != null) {
            i = value;
        }

        result += i;
        return result;
    }

    @Override
    public final String toString() {
        return "Success(display=" + this.display + ", alertStatus=" + this.alertStatus + ", errorLine=" + this.errorLine + ", errorButton=" + this.errorButton + ", snackBarErrorMessage=" + this.snackBarErrorMessage + ")";
    }
}
