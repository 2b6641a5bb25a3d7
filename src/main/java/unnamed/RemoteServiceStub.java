/*
 * Abstract Binder base for RemoteServiceApi implementations, with a version constant of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class RemoteServiceStub
    extends Binder implements RemoteServiceApi {
  public static final int VERSION = 0;
}
