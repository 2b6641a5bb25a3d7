package com.lansano.otpublishers.headless.accessibility;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Posts one accessibility announcement (event type 16384, TYPE_ANNOUNCEMENT) carrying the message.
 * Mode 0 sets the type after obtaining the event and fills only the text; any other mode also sets
 * the content description.
 */
public final class AccessibilityEventSender implements Runnable {
    public final int mode;
    public final String message;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityEventSender(String str, AccessibilityManager accessibilityManager, int i) {
        this.mode = i;
        this.message = str;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The type is set on the next line because this obtain() call takes no type.
                AccessibilityEvent obtain = AccessibilityEvent.obtain();
                obtain.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                obtain.getText().add(this.message);
                this.accessibilityManager.sendAccessibilityEvent(obtain);
                return;
            case 1:
                AccessibilityEvent obtain3 = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                obtain3.getText().add(this.message);
                obtain3.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(obtain3);
                return;
            default:
                AccessibilityEvent obtain4 = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                obtain4.getText().add(this.message);
                obtain4.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(obtain4);
                return;
        }
    }
}
