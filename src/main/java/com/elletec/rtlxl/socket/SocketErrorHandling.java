/*
 * Logs any runtime exception reported from socket code through Timber at error level, with one
 * fixed message.
 */
package com.elletec.rtlxl.socket;

import timber.log.Timber;

public final class SocketErrorHandling {

    private SocketErrorHandling() {
    }

    public static void onError(RuntimeException e) {
        Timber.e(e, "Socket code crashed unexpectedly.");
    }

}
