/*
 * Holds a token and a uid, both final, set once by the constructor and read through getters.
 */
package com.elletec.networklayer.pojo.rtl;

public class RegisterResponse {
    private final String mToken;
    private final String mUid;

    public RegisterResponse(final String token, final String uid) {
        mToken = token;
        mUid = uid;
    }

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }
}
