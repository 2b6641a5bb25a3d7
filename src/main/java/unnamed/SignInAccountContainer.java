/*
 * Parcelable holder for a version, an Account, a session id and a GoogleSignInAccount.
 * writeToParcel writes these inside an object header as numbered fields 1 to 4, and CREATOR is an
 * AccountParcelCreator built with 0.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountContainer extends ParcelableBase {
    public static final Parcelable.Creator<SignInAccountContainer> CREATOR = new AccountParcelCreator(0);

    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public SignInAccountContainer(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        super();
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field has
        // been written.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // The int fields 1 and 3 each get an explicit header and then writeInt, while the
        // Parcelable fields 2 and 4 go through writeParcelable with the caller's flags.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.account, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.sessionId);
        ParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
