// Stand-in for the consent SDK core (com.lansano.otpublishers.headless, which no registry serves): called members only.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
