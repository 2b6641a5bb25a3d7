/*
 * Holds one ContainerHolder shared process-wide in a static field; getContainerHolder returns null
 * until setContainerHolder is first called, and each later set replaces it.
 */
package com.elletec.networklayer.utils;

import com.google.android.gms.tagmanager.ContainerHolder;

public class ContainerHolderSingleton {
    /**
     * Singleton ContainerHolderSingleton.
     */
    private static ContainerHolder containerHolder;

    /**
     * Utility class; don't instantiate.
     */
    private ContainerHolderSingleton() {
    }

    public static ContainerHolder getContainerHolder() {
        return containerHolder;
    }

    public static void setContainerHolder(ContainerHolder c) {
        containerHolder = c;
    }
}
