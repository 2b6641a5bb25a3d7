/*
 * Interface extending Android's IInterface, declaring nothing of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {}
