package unnamed;

/**
 * Callback interface that receives an integer cast state whenever onCastStateChanged is invoked.
 */
public interface CastStateListener {
    void onCastStateChanged(int state);
}
