/*
 * Android Handler that also carries one object; reads and writes synchronize on the handler
 * itself.
 */
package com.sytanex.Buienradar.models;

import android.os.Handler;

public class ContentHandler extends Handler
{
    public static final String TAG = ContentHandler.class.getSimpleName();

    private Object content;

    public synchronized Object getContent()
    {
        return content;
    }

    public synchronized void setContent(Object content)
    {
        this.content = content;
    }
}
