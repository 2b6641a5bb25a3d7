/*
 * Reads a resource through a cache, switching among a cache-reading source, a cache-writing source
 * and the plain upstream source, depending on whether each span of the range is cached. open
 * builds the cache key, restores a stored redirect URI and works out how many bytes remain; it
 * then calls openSource, which asks the cache for a span at the current position and picks the
 * source and length that serve it. read advances position and bytesRemaining, reopens past a
 * checkpoint while reading upstream, and moves on to the next span when one runs out. Locked
 * uncached spans stay in currentSpan until closeCurrentSource releases them.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public final class CachingDataSource implements DataSource {

    public final Cache cache;
    /**
     * Reads spans already stored in cache files; while it is the current source, redirects aren't
     * tracked and response headers are empty.
     */
    public final DataSource cacheSource;

    /**
     * Writes upstream data into the cache while passing it through; null unless both upstream and
     * write options were given, in which case uncached holes are read straight from upstream.
     */
    public final CacheWriter cacheWriter;
    public final boolean ignoreCacheOnError;
    public final boolean ignoreCacheOnUnset;
    public final DataSource upstream;
    public final CacheKeyFactory cacheKeyFactory;

    /**
     * Comes from bit 1 of the behavior flags; when set, openSource waits until the cache hands out
     * a span instead of falling back to upstream.
     */
    public final boolean blockOnCache;
    /**
     * Set by open; since the constructor fixes both ignore flags to false, open always sets this
     * to false, so span lookup is never skipped.
     */
    public boolean bypassCache;
    /**
     * Set when the cache source or a CacheException fails during open, read or close.
     */
    public boolean seenError;

    public Uri uri;
    public DataSpec requestSpec;
    public DataSource currentSource;
    /**
     * Spec the current source was opened with; read compares bytesRead with its length to tell a
     * resource that ended early from a finished span.
     */
    public DataSpec pendingSpec;
    /**
     * Holds only a span that is not cached, so it stays locked while data is written;
     * closeCurrentSource releases it.
     */
    public CacheSpan currentSpan;
    /**
     * Position at which read reopens to look for newly cached data; Long.MAX_VALUE disables this.
     */
    public long checkpoint;

    /**
     * position is the absolute offset in the resource; bytesRemaining uses -1 for unknown;
     * bytesRead counts bytes since the last openSource.
     */
    public long bytesRemaining, bytesRead, position;

    public CachingDataSource(
            Cache cache,
            DataSource upstreamSource,
            DataSource cacheSource,
            WriteOptions writeOptions,
            CacheKeyFactory cacheKeyFactory,
            int behaviorFlags) {
        this.cache = cache;
        this.cacheSource = cacheSource;

        // A null key factory falls back to the default factory.
        this.cacheKeyFactory =
                cacheKeyFactory == null ? CacheKeyFactory.DEFAULT : cacheKeyFactory;
        this.ignoreCacheOnError = false;
        this.ignoreCacheOnUnset = false;
        this.blockOnCache = (behaviorFlags & 1) != 0;
        // Without an upstream source an empty source stands in, and no cache writer is made.
        if (upstreamSource != null) {
            upstream = upstreamSource;
            cacheWriter = writeOptions != null ? new CacheWriter(upstreamSource, writeOptions) : null;
        } else {
            upstream = EmptyDataSource.INSTANCE;
            cacheWriter = null;
        }
    }

    /**
     * Clears the source, spec and span in finally, so a failing close still releases the span
     * lock; does nothing when no source is open.
     */
    public final void closeCurrentSource() {
        Cache cache = this.cache;
        DataSource currentSource = this.currentSource;
        if (currentSource != null) {
            try {
                currentSource.close();
            } finally {
                this.pendingSpec = null;
                this.currentSource = null;
                CacheSpan cacheSpan = this.currentSpan;
                if (cacheSpan != null) {
                    SimpleCache cacheImpl = (SimpleCache) cache;
                    cacheImpl.releaseSpan(cacheSpan);
                    this.currentSpan = null;
                }
            }
        }
    }

    public final void openSource(DataSpec dataSpec, boolean reopenFlag) {
        CacheSpan currentSpan;
        DataSource cacheWriter;
        Cache cache = this.cache;
        try {
            String key = dataSpec.key;
            int i = UtilConstants.DEFAULT_FLAGS;
            // When bypassing, no span is looked up and the upstream source serves the request.
            if (!this.bypassCache) {
                boolean blockOnCache = this.blockOnCache;
                long mBytesRemaining;
                long mPosition;
                if (blockOnCache) {
                    while (true) {
                        try {
                            mPosition = this.position;
                            mBytesRemaining = this.bytesRemaining;
                            SimpleCache cacheImpl = (SimpleCache) cache;
                            // Lookup and wait share the cache's monitor, so the span is queried
                            // again after each wake-up until one is available.
                            synchronized (cacheImpl) {
                                cacheImpl.checkInitialized();
                                currentSpan = cacheImpl.getSpan(mPosition, mBytesRemaining, key);
                                while (currentSpan == null) {
                                    cacheImpl.wait();
                                    currentSpan = cacheImpl.getSpan(mPosition, mBytesRemaining, key);
                                }
                            }
                            break; // Successfully obtained currentSpan
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                    // Note: currentSpan is guaranteed to be non-null here
                } else {
                    // The non-blocking lookup may return null, which sends the read to upstream
                    // without caching.
                    mPosition = this.position;
                    mBytesRemaining = this.bytesRemaining;
                    currentSpan = ((SimpleCache) cache).getSpan(mPosition, mBytesRemaining, key);
                }
            } else {
                currentSpan = null; // bypassCache is true
            }

            // No span: read from upstream, starting at the current position, for the remaining
            // length.
            if (currentSpan == null) {
                cacheWriter =
                        upstream;
                DataSpecBuilder dataSpecBuilder = dataSpec.toBuilder();
                dataSpecBuilder.position = position;
                dataSpecBuilder.length = bytesRemaining;
                dataSpec =
                        dataSpecBuilder.build();
            } else if (currentSpan.isCached) {
                Uri fromFile = Uri.fromFile(currentSpan.file);
                long j10 = currentSpan.position;
                long j11 = position - j10;
                long j12 = currentSpan.length - j11;
                long j13 = this.bytesRemaining;
                if (j13 != -1) {
                    j12 = Math.min(j12, j13);
                }
                DataSpecBuilder dataSpecBuilder = dataSpec.toBuilder();
                dataSpecBuilder.uri = fromFile;
                dataSpecBuilder.uriPosition = j10;
                dataSpecBuilder.position = j11;
                dataSpecBuilder.length = j12;
                dataSpec =
                        dataSpecBuilder.build();
                cacheWriter =
                        cacheSource;
            } else {
                long j14 = currentSpan.length;
                if (j14 == -1) {
                    j14 = this.bytesRemaining;
                } else {
                    long j15 = this.bytesRemaining;
                    if (j15 != -1) {
                        j14 = Math.min(j14, j15);
                    }
                }
                DataSpecBuilder dataSpecBuilder = dataSpec.toBuilder();
                dataSpecBuilder.position = position;
                dataSpecBuilder.length = j14;
                dataSpec =
                        dataSpecBuilder.build();
                cacheWriter =
                        this.cacheWriter;
                // With no cache writer, the hole's lock is released at once and the data comes
                // from upstream uncached.
                if (cacheWriter == null) {
                    cacheWriter =
                            upstream;
                    ((SimpleCache) cache).releaseSpan(currentSpan);
                    currentSpan = null;
                }
            }
            // Only plain upstream reads get a checkpoint, 102400 bytes ahead; e.g. from position
            // 4096, read reopens once position reaches 106496.
            checkpoint = !bypassCache && cacheWriter == upstream ? position + 102400L : Long.MAX_VALUE;
            boolean z10 = false;
            // Reopening expects upstream to be current; if the new choice is still upstream, the
            // existing stream keeps going.
            if (reopenFlag) {
                SharedUtils.checkState(currentSource == upstream);
                if (cacheWriter == upstream) {
                    return;
                }
                try {
                    closeCurrentSource();
                    z10 = true;
                } finally {
                    // If closing the old source threw, the newly taken hole span is released here,
                    // because it is not yet stored in currentSpan.
                    if (!z10 && currentSpan != null && !currentSpan.isCached) {
                        ((SimpleCache) cache).releaseSpan(currentSpan);
                    }
                }
            }
            CacheSpan cacheSpan3 = currentSpan;
            // Only uncached spans are kept, because they carry the lock that closeCurrentSource
            // must release.
            if (cacheSpan3 != null && !cacheSpan3.isCached) {
                this.currentSpan = cacheSpan3;
            }
            this.currentSource = cacheWriter;
            this.pendingSpec = dataSpec;
            this.bytesRead = 0L;
            DataSource dataSource3 = this.currentSource;
            long open = dataSource3.open(dataSpec);
            MetadataEdit contentMetadataMutations = new MetadataEdit(0);
            // When the length was unknown and the source reports one, that value becomes
            // bytesRemaining and the total is recorded; e.g. position 2000 with 8000 reported
            // stores 10000 under "bmp_len".
            if (dataSpec.length == -1 && open != -1) {
                this.bytesRemaining = open;

                contentMetadataMutations.set(
                        position + open,
                        "bmp_len"
                );
            }
            DataSource currentSource = this.currentSource;
            // For non-cache sources the final URI is captured; a URI that differs from the request
            // is stored under "bmp_redir", and otherwise any stored value is removed.
            if (currentSource != cacheSource) {
                Uri redirectUri = null;
                this.uri = dataSource3.getUri();
                if (!dataSpec.uri.equals(this.uri)) {
                    redirectUri = this.uri;
                }

                if (redirectUri == null) {
                    contentMetadataMutations.removedValues.add("bmp_redir");
                    contentMetadataMutations.editedValues.remove("bmp_redir");
                } else {
                    contentMetadataMutations.set(
                            redirectUri.toString(),
                            "bmp_redir"
                    );
                }
            }
            // Metadata edits are written to the cache only while the cache writer is the source.
            if (currentSource == this.cacheWriter) {
                ((SimpleCache) cache).applyMetadata(key, contentMetadataMutations);
            }
        } catch (Throwable th2) {
            // Checked exceptions escape through rethrowUnchecked without being declared.
            throw rethrowUnchecked(th2);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the cast is unchecked and the
     * original throwable is thrown unchanged; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
        throw (T) th2;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        cacheSource.addTransferListener(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        // Request state is cleared before closing, so it is reset even if closing throws.
        requestSpec = null;
        uri = null;
        position = 0;
        try {
            closeCurrentSource();
        } catch (Throwable e) {
            DataSource upstreamOrCache = currentSource;
            if (upstreamOrCache == cacheSource || e instanceof CacheException) {
                seenError = true;
            }
            throw e;
        }
    }

    @Override
    public final Map getResponseHeaders() {
        DataSource upstreamOrCache = currentSource;
        boolean isCacheSource = upstreamOrCache == cacheSource;
        // Headers come from upstream unless the cache source is serving, which has none; with no
        // open source, upstream's headers are returned.
        return isCacheSource == false ? upstream.getResponseHeaders() : Collections.EMPTY_MAP;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            Cache cache = this.cache;
            try {
                // The spec is rebuilt with the cache key so that openSource and read can use
                // dataSpec.key.
                String key = cacheKeyFactory.buildCacheKey(dataSpec);
                DataSpecBuilder dataSpecBuilder = dataSpec.toBuilder();
                long requestPosition = dataSpec.position;
                long length = dataSpec.length;
                dataSpecBuilder.key = key;
                dataSpec = dataSpecBuilder.build();
                requestSpec = dataSpec;
                Uri uri = dataSpec.uri;
                ContentMetadata metadata = ((SimpleCache) cache).getContentMetadata(key);

                // A stored redirect is decoded as UTF-8 and replaces the request URI for getUri.
                byte[] bytes = (byte[]) metadata.metadata.get("bmp_redir");

                Uri uri2 = null;
                boolean ignoreCache;
                String str;
                if (bytes != null) {
                    str = new String(bytes, StandardCharsets.UTF_8);
                } else {
                    str = null;
                }
                if (str != null) {
                    uri2 = Uri.parse(str);
                }
                this.uri = uri2 != null ? uri2 : uri;
                this.position = requestPosition;
                if (this.ignoreCacheOnError && this.seenError || this.ignoreCacheOnUnset && length == -1) {
                    ignoreCache = true;
                } else {
                    ignoreCache = false;
                }
                this.bypassCache = ignoreCache;
                if (ignoreCache) {
                    this.bytesRemaining = -1L;
                } else {
                    // Remaining bytes are the cached content length minus the start position, and
                    // a start past the end fails with code 2008. Example: content 10000 at
                    // position 4000 leaves 6000; a requested length of 1000 then gives min(6000,
                    // 1000) = 1000.
                    long sizeOf = BufferedSizeReader.sizeOf(((SimpleCache) cache).getContentMetadata(key));
                    this.bytesRemaining = sizeOf;
                    if (sizeOf != -1) {
                        long j10 = sizeOf - requestPosition;
                        this.bytesRemaining = j10;
                        if (j10 < 0) {
                            throw new DataSourceException(2008);
                        }
                    }
                }
                if (length != -1) {
                    long j10 = this.bytesRemaining;
                    this.bytesRemaining = j10 == -1 ? length : Math.min(j10, length);
                }
                long remaining = this.bytesRemaining;
                // When zero bytes remain, no source is opened, and read then returns -1 straight
                // away.
                if (remaining > 0 || remaining == -1) {
                    openSource(dataSpec, false);
                }
                // Returns the requested length when one was given, otherwise the computed
                // remaining count, which may be -1.
                if (length == -1) {
                    return this.bytesRemaining;
                } else {
                    return length;
                }
            } catch (Throwable e) {
                DataSource upstreamOrCache = currentSource;
                if (upstreamOrCache == cacheSource || e instanceof CacheException) {
                    seenError = true;
                }
                throw e;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public final int read(byte[] bArr, int off, int len) {
        try {
            DataSource cache = this.cacheSource;
            // Zero-length reads return 0 and a spent range returns -1, both without touching a
            // source.
            if (len == 0) {
                return 0;
            } else if (bytesRemaining == 0) {
                return -1;
            } else {
                DataSpec dataSpec = requestSpec;
                // getClass throws NullPointerException if either spec is missing.
                dataSpec.getClass();
                DataSpec dataSpec2 = pendingSpec;
                dataSpec2.getClass();
                int i;
                DataSource dataSource;


                try {
                    // Past the checkpoint, reopen so that data cached in the meantime can be used.
                    if (this.position >= this.checkpoint) {
                        openSource(dataSpec, true);
                    }
                    DataSource dataSource2 = this.currentSource;
                    dataSource2.getClass();
                    i = dataSource2.read(bArr, off, len);
                    dataSource = this.currentSource;
                } catch (Throwable th2) {
                    Throwable th3 = th2;
                    DataSource upstreamOrCache = currentSource;
                    if (upstreamOrCache == cache || th3 instanceof CacheException) {
                        seenError = true;
                    }

                    throw th3;
                }

                try {
                    if (i != -1) {
                        // A successful read advances position and bytesRead and, when
                        // bytesRemaining is known, shrinks it.
                        position += i;
                        bytesRead += i;
                        long j10 = bytesRemaining;
                        if (j10 != -1) {
                            bytesRemaining = j10 - i;
                        }
                        return i;
                    } else {
                        // End of stream from a non-cache source before its spec length, or with no
                        // length set, means the resource itself ended: reads stop, and when
                        // writing to cache the length is fixed at position; e.g. ending at 7500
                        // stores 7500.
                        if (dataSource != cache) {
                            long j10 = dataSpec2.length;
                            if (j10 == -1 || bytesRead < j10) {
                                String cacheKey = dataSpec.key;
                                int i3 = UtilConstants.DEFAULT_FLAGS;
                                this.bytesRemaining = 0;
                                if (dataSource == this.cacheWriter) {
                                    MetadataEdit contentMetadataMutations = new MetadataEdit(0);

                                    contentMetadataMutations.set(
                                            this.position,
                                            "bmp_len"
                                    );
                                    ((SimpleCache) this.cache).applyMetadata(cacheKey, contentMetadataMutations);
                                }
                                
                                return i;
                            }
                        }

                        long j10 = bytesRemaining;
                        // Otherwise only the current span ran out; if bytes remain, the next span
                        // is opened and the read retried recursively.
                        if (j10 > 0 || j10 == -1) {
                            closeCurrentSource();

                            openSource(dataSpec, false);
                            return read(bArr, off, len);
                        } else {
                            return i;
                        }
                    }
                } catch (Throwable th3) {
                    // Same rule as above: failures of the cache source or cache mark seenError
                    // before rethrowing.
                    if (currentSource == cache || th3 instanceof CacheException) {
                        seenError = true;
                    }
                    throw th3;
                }
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }
}
