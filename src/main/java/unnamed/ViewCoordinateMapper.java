/*
 * Builds the matrix that maps a view's local coordinates into its window's coordinates and writes
 * it out as a 4x4 array. The view-to-screen transform is shifted by the root view's window
 * location minus its screen location.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper implements MatrixToWindowCalculator {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void calculateMatrixToWindow(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Example: a root view at screen (0, 63) and window (0, 0) adds a translation of (0, -63).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        AppUtil.convertMatrixTo4x4(matrix, values);
    }
}
