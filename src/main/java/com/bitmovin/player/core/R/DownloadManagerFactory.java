/*
 * Null-checks all six arguments, then hands them unchanged to a new OfflineDownloadManager.
 */
package com.bitmovin.player.core.R;

import android.content.Context;

import java.io.File;

import unnamed.dib;
import unnamed.fz2;

public abstract class DownloadManagerFactory {
    public static final OfflineDownloadManager create(
            Context context,
            dib databaseProvider,
            fz2 dataSourceFactory,
            File file,
            File file2,
            File file3) {
        // Each getClass() call throws NullPointerException on a null argument, so missing input
        // fails here instead of inside the manager's constructor.
        context.getClass();
        databaseProvider.getClass();
        dataSourceFactory.getClass();
        file.getClass();
        file2.getClass();
        file3.getClass();
        return new OfflineDownloadManager(context, databaseProvider, dataSourceFactory, file, file2, file3);
    }
}
