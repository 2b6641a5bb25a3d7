/*
 * Handle with a single operation that stops some piece of started work.
 */
package com.elletec.networklayer.async;

public interface Cancelable {

    void cancel();
}
