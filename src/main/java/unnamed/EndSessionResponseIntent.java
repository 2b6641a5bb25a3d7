/*
 * Wraps an end-session request and a state string as a j4c result. v exposes the state, and D
 * writes the request's b() output and the state into JSON, placed on a new Intent under the
 * EndSessionResponse extra key.
 */
package unnamed;

import android.content.Intent;

import org.json.JSONObject;

public final class EndSessionResponseIntent extends j4c {
    public final l93 request;
    public final String state;

    public EndSessionResponseIntent(l93 request, String state) {
        this.request = request;
        this.state = state;
    }

    @Override // unnamed.j4c
    public final String v() {
        return this.state;
    }

    @Override // unnamed.j4c
    public final Intent D() {
        Intent intent = new Intent();
        JSONObject object = new JSONObject();
        h21.O("request", object, this.request.b());
        h21.T(object, "state", this.state);
        intent.putExtra("net.openid.appauth.EndSessionResponse", object.toString());
        return intent;
    }
}
