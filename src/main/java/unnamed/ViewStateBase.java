/*
 * Parcelable base for saved view state that carries a parent superState, where EMPTY_STATE stands
 * for no parent. The superState constructor rejects null and stores null for EMPTY_STATE, the
 * Parcel constructor turns a null read back into EMPTY_STATE, and writeToParcel writes whatever
 * the field holds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewStateBase implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<ViewStateBase> CREATOR = new StateCreator(1);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public ViewStateBase() {
        this.superState = null;
    }

    public ViewStateBase(Parcelable superState) {
        if (superState != null) {
            this.superState = superState == EMPTY_STATE ? null : superState;
            return;
        }
        Logger4.error("superState must not be null");
        // throw null raises a NullPointerException after the message is logged.
        throw null;
    }

    public ViewStateBase(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
