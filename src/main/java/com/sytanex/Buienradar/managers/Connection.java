/*
 * Shared network settings: a 10000 ms timeout and two retries.
 */
package com.sytanex.Buienradar.managers;

public class Connection {

    public static int timeoutMillis = 10000;
    public static int maxRetries = 2;

}
