/*
 * Holds the three qc2 factories picked for one source: manifest, data and an optional variant one,
 * which DataSourceFactoryProvider sets only for HLS. SourceFactoryUtils replaces each of them
 * through the setters after construction, wrapping them in caching loaders, so the holder is
 * mutable and each getter returns whatever was set last.
 */
package com.bitmovin.player.core.source3;

import unnamed.qc2;
import unnamed.t15;

public final class DataSourceFactoryHolder {

    private qc2 manifestDataSourceFactory;

    private qc2 dataDataSourceFactory;

    /**
     * May be null, since DataSourceFactoryProvider passes null for every non-HLS source;
     * newPlaylistTracker in MediaSourceFactoryProvider calls requireNonNull on it and so needs an
     * HLS holder.
     */
    private qc2 variantDataSourceFactory;

    public DataSourceFactoryHolder(qc2 manifestDataSourceFactory, qc2 dataDataSourceFactory, qc2 variantDataSourceFactory) {
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.dataDataSourceFactory = dataDataSourceFactory;
        this.variantDataSourceFactory = variantDataSourceFactory;
    }

    public final qc2 getDataDataSourceFactory() {
        return this.dataDataSourceFactory;
    }

    public final qc2 getManifestDataSourceFactory() {
        return this.manifestDataSourceFactory;
    }

    public final qc2 getVariantDataSourceFactory() {
        return this.variantDataSourceFactory;
    }

    public final void setDataDataSourceFactory(qc2 dataDataSourceFactory) {
        this.dataDataSourceFactory = dataDataSourceFactory;
    }

    public final void setManifestDataSourceFactory(qc2 manifestDataSourceFactory) {
        this.manifestDataSourceFactory = manifestDataSourceFactory;
    }

    public final void setVariantDataSourceFactory(qc2 variantDataSourceFactory) {
        this.variantDataSourceFactory = variantDataSourceFactory;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataSourceFactoryHolder)) {
            return false;
        }
        DataSourceFactoryHolder other = (DataSourceFactoryHolder) obj;
        // Equal only when all three fields match under t15.h, checked in manifest, data, variant
        // order.
        if (!t15.h(this.manifestDataSourceFactory, other.manifestDataSourceFactory) || !t15.h(this.dataDataSourceFactory, other.dataDataSourceFactory) || !t15.h(this.variantDataSourceFactory, other.variantDataSourceFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Manifest and data are dereferenced here without a null check, so a holder with either
        // one null throws on hashCode; e.g. hashes 1 and 2 with no variant give (2 + 1*31)*31 + 0
        // = 1023.
        int result = (this.dataDataSourceFactory.hashCode() + (this.manifestDataSourceFactory.hashCode() * 31)) * 31;
        qc2 variant = this.variantDataSourceFactory;
        return result + (variant == null ? 0 : variant.hashCode());
    }

    @Override
    public String toString() {
        return "DataSourceFactoryHolder(manifestDataSourceFactory=" + this.manifestDataSourceFactory
                + ", dataDataSourceFactory=" + this.dataDataSourceFactory
                + ", variantDataSourceFactory=" + this.variantDataSourceFactory + ")";
    }
}
