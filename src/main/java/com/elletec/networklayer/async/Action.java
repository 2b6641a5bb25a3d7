/*
 * Single-method hook that receives a value; Callbacks runs it as a side effect before forwarding a
 * result.
 */
package com.elletec.networklayer.async;

public interface Action<T> {

    void execute(T data);
}
