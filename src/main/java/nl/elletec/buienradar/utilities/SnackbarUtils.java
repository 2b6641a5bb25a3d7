/*
 * Shows long-duration Snackbars with custom colors on a given root view. The success and error
 * variants pass fixed background colors and white text into showColoredSnackbar, which creates,
 * colors and shows the bar.
 */
package nl.elletec.buienradar.utilities;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import nl.elletec.buienradar.R;

public class SnackbarUtils {

  public static void showSuccessSnackbar(@NonNull final Context context,
                                         @NonNull final View rootLayout,
                                         @StringRes int messageResId) {
    showColoredSnackbar(context, rootLayout, messageResId, R.color.buienradar_secondary_light_green,
        R.color.white, null, null);
  }

  public static void showErrorSnackbar(@NonNull final Context context,
                                       @NonNull final View rootLayout,
                                       @StringRes int messageResId) {
    showColoredSnackbar(context, rootLayout, messageResId, R.color.buienradar_secondary_red,
        R.color.white, null, null);
  }

  public static void showErrorSnackbarWithAction(@NonNull final Context context,
                                                 @NonNull final View rootLayout,
                                                 @StringRes int messageResId,
                                                 String actionText,
                                                 View.OnClickListener onClickListener) {
    showColoredSnackbar(context, rootLayout, messageResId, R.color.buienradar_secondary_red,
        R.color.white, actionText, onClickListener);
  }

  public static void showColoredSnackbar(@NonNull final Context context,
                                         @NonNull final View rootLayout,
                                         @StringRes int messageResId,
                                         @ColorRes int backgroundColorRes,
                                         @ColorRes int textColorRes,
                                         String actionText,
                                         View.OnClickListener onClickListener) {
    Snackbar snackbar = Snackbar.make(rootLayout, messageResId, Snackbar.LENGTH_LONG);
    // An action button is added only when both the text and the listener are non-null. If either
    // is missing, the bar shows the message alone.
    if (actionText != null && onClickListener != null) {
      snackbar.setAction(actionText, onClickListener);
    }
    // The background color is applied to the whole Snackbar view, replacing its default
    // background.
    snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
    // Finds the message TextView inside the Snackbar view by the snackbar_text id and casts it, so
    // the text color can be changed before show is called.
    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    textView.setTextColor(ContextCompat.getColor(context, textColorRes));
    snackbar.show();
  }
}
