/*
 * Stand-in for Google Tag Manager v4 (play-services-tagmanager), which no registry serves. Called
 * members only.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ContainerHolder implements Result, Releasable {

    public interface ContainerAvailableListener {
        void onContainerAvailable(ContainerHolder containerHolder, String containerVersion);
    }

    private Container container;
    private ContainerAvailableListener listener;

    ContainerHolder(Container container) {
        this.container = container;
    }

    @Override
    public Status getStatus() {
        return container != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    public Container getContainer() {
        return container;
    }

    /**
     * The listener is stored but never called here, while Tag Manager calls it each time a newer
     * container loads.
     */
    public void setContainerAvailableListener(ContainerAvailableListener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        container = null;
        listener = null;
    }
}
