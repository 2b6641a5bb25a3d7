/*
 * Unchecked exception thrown by Validations when a URL fails its scheme, host or path check.
 */
package com.elletec.networklayer.config.validate;

public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String detailMessage) {
        super(detailMessage);
    }
}
