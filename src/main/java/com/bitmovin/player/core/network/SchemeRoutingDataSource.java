/*
 * Chooses a reader on each open based on the URI. Protocol-relative URLs and unmatched schemes go
 * to the default source, while local files, asset URIs and content URIs get a new asset,
 * local-file or content data source. Transfer listeners are kept in a list so they can be attached
 * to each newly created source, and all later calls go to the source chosen by the last open.
 * close must run before the next open.
 */
package com.bitmovin.player.core.network;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AssetDataSource;
import unnamed.Assertions;
import unnamed.ContentDataSource;
import unnamed.DataSource;
import unnamed.DataSpec;
import unnamed.LocalDataSource;
import unnamed.TransferListener;
import unnamed.UtilConstants;

class SchemeRoutingDataSource implements DataSource {

    private Context context;
    private List transferListeners;
    private DataSource selectedSource;
    private final DataSource defaultSource;

    public SchemeRoutingDataSource(Context context, TransferListener transferListener, DataSource defaultSource) {
        this.defaultSource = defaultSource;
        this.context = context;
        transferListeners = new ArrayList();
        transferListeners.add(transferListener);
    }

    /**
     * The default source is skipped because addTransferListener already forwards listeners to it
     * directly. Each non-default source is created fresh per open, so it receives the full list.
     */
    private void notifySelectedSourceListeners() {

        if (selectedSource != defaultSource) {
            Iterator iterator = transferListeners.iterator();
            while (iterator.hasNext()) {
                selectedSource.addTransferListener((TransferListener) iterator.next());
            }
        }
    }


    @Override
    public void addTransferListener(TransferListener transferListener) {
        transferListeners.add(transferListener);

        defaultSource.addTransferListener(transferListener);


        DataSource dataSource = selectedSource;
        if (dataSource != defaultSource && dataSource != null) {
            dataSource.addTransferListener(transferListener);
        }
    }


    @Override
    public void close() {
        DataSource dataSource = selectedSource;
        if (dataSource != null) {
            try {
                dataSource.close();
                return;
            } finally {
                // Cleared even when close throws, so the instance can be opened again.
                selectedSource = null;
            }
        }
    }


    @Override
    public Map getResponseHeaders() {
        DataSource dataSource = selectedSource;
        if (dataSource == null) {
            // With no open source, this returns an empty map, and getUri returns null.
            return Collections.EMPTY_MAP;
        }
        return dataSource.getResponseHeaders();
    }


    @Override
    public Uri getUri() {
        DataSource dataSource = selectedSource;
        if (dataSource == null) {
            return null;
        }
        return dataSource.getUri();
    }


    @Override
    public long open(DataSpec dataSpec) {
        // Opening twice without a close in between fails this state check.
        Assertions.checkState(selectedSource == null);
        Uri uri = dataSpec.uri;
        Uri uri2 = dataSpec.uri;
        String scheme = uri.getScheme();
        // This check runs first: URI text starting with // goes to the default source regardless
        // of how it parses.
        if (uri2.toString().startsWith("//")) {
            selectedSource = defaultSource;
        } else if (UtilConstants.isLocalFileUri(uri2)) {
            // Local file paths under /android_asset/, such as /android_asset/video.mp4, are read
            // as assets; other local paths use LocalDataSource.
            if (uri2.getPath().startsWith("/android_asset/")) {
                selectedSource = new AssetDataSource(context);
            } else {
                selectedSource = new LocalDataSource(false);
            }
        } else if ("asset".equals(scheme)) {
            selectedSource = new AssetDataSource(context);
        } else if ("content".equals(scheme)) {
            selectedSource = new ContentDataSource(context);
        } else {
            selectedSource = defaultSource;
        }
        notifySelectedSourceListeners();

        return selectedSource.open(dataSpec);
    }


    @Override
    public int read(byte[] bArr, int i, int i2) {
        return selectedSource.read(bArr, i, i2);
    }
}
