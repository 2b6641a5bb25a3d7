/*
 * Runnable that, when run, builds one announcement accessibility event holding the stored message
 * and sends it through the stored AccessibilityManager. Nothing is sent when the object is built,
 * so it can be handed to any queue and run later.
 */
package com.lansano.otpublishers.headless.accessibility;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityEventSender implements Runnable {
    public final int mode;
    public final String message;
    public final AccessibilityManager accessibilityManager;

    public AccessibilityEventSender(String message, AccessibilityManager accessibilityManager, int mode) {
        this.mode = mode;
        this.message = message;
        this.accessibilityManager = accessibilityManager;
    }

    @Override
    public final void run() {
        // Mode 0 obtains a blank event, sets its type afterwards and adds only the text. Any other
        // value, including 1, obtains an announcement event directly and also sets the content
        // description to the message.
        switch (this.mode) {
            case 0:
                AccessibilityEvent textEvent = AccessibilityEvent.obtain();
                textEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                textEvent.getText().add(this.message);
                // The manager rejects the event with IllegalStateException when accessibility is
                // off, and nothing here catches it.
                this.accessibilityManager.sendAccessibilityEvent(textEvent);
                return;
            case 1:
                AccessibilityEvent describedEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                describedEvent.getText().add(this.message);
                describedEvent.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(describedEvent);
                return;
            default:
                AccessibilityEvent defaultEvent = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                defaultEvent.getText().add(this.message);
                defaultEvent.setContentDescription(this.message);
                this.accessibilityManager.sendAccessibilityEvent(defaultEvent);
                return;
        }
    }
}
