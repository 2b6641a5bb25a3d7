/*
 * Callback with a single no-argument method for a success notification.
 */
package unnamed;

public interface OnSuccessListener {
    void onSuccess();
}
