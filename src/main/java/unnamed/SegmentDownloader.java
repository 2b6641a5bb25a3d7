/*
 * Downloads a segmented media stream into a cache and removes it again; subclasses turn a parsed
 * manifest into segments through getSegments. download fetches the manifest, sorts and merges the
 * segments, and counts what is already cached. It then runs one SegmentBuffer task per remaining
 * segment on the executor, recycling the data sources and buffers of finished tasks. Tasks sent to
 * the executor are tracked in activeTasks and changed under its lock. cancel sets cancelled and
 * cancels every tracked task, and addTask refuses new ones once cancelled.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class SegmentDownloader implements Downloader {
    public final CacheKeyFactory cacheKeyFactory;
    public final CacheStore cacheStore;
    public final DataSourceFactory dataSource;
    public final Executor executor;
    /**
     * Set to Util.msToUs(20000L); mergeAdjacent starts a new entry when a segment's startMs is
     * more than this past the entry it would join.
     */
    public final long timeoutMs;
    /**
     * Stream keys from the media item; when not empty, download narrows the manifest to them
     * through copy.
     */
    public final ArrayList segments;
    public final DataSpec dataSpec;
    public final CachingDataSourceFactory cache;

    /**
     * Its monitor is the lock for addTask, removeTask and cancel, and runTask's removal.
     */
    public final ArrayList activeTasks;
    /**
     * Volatile so the download loop and runTask see a cancel made on another thread.
     */
    public volatile boolean cancelled;

    public SegmentDownloader(MediaItem mediaItem, DataSourceFactory dataSourceFactory, CachingDataSourceFactory cacheDataSourceFactory, Executor executor) {
        // Null check: the constructor throws NullPointerException if the item has no playback
        // properties.
        mediaItem.playbackProperties.getClass();
        MediaItemConfig playbackPropreties = mediaItem.playbackProperties;
        this.dataSpec = createDataSpec(playbackPropreties.uri);
        this.dataSource = dataSourceFactory;
        this.segments = new ArrayList(playbackPropreties.streamKeys);
        this.cache = cacheDataSourceFactory;
        this.executor = executor;
        CacheStore cache = cacheDataSourceFactory.store;
        // Null check on the cache store for the same reason.
        cache.getClass();
        this.cacheStore = cache;
        this.cacheKeyFactory = cacheDataSourceFactory.keyFactory;
        this.activeTasks = new ArrayList();
        this.timeoutMs = Util.msToUs(20000L);
    }

    /**
     * Compacts toFetch in place. size is the next write slot, and idxMap maps each cache key to
     * the slot of the last kept entry with that key. An entry is folded into that slot only when
     * it starts within timeoutMs of it and can_merge holds. The merged spec keeps the earlier
     * spec's start with summed lengths, or -1 if the later length is -1. For example, with one
     * key, ranges 0+100 and 100+50, start times 0 and 5, and a timeoutMs of 10, the result is one
     * entry of length 150.
     */
    public static void mergeAdjacent(List toFetch, CacheKeyFactory cacheKeyFactory, long timeoutMs) {
        HashMap idxMap = new HashMap();
        int size = 0;
        for (int idx = 0; idx < toFetch.size(); idx++) {
            SegmentEntry from = (SegmentEntry) toFetch.get(idx);
            DataSpec next = from.dataSpec;
            String key = cacheKeyFactory.buildCacheKey(next);
            Integer insertIdx = (Integer) idxMap.get(key);
            SegmentEntry into = insertIdx != null ? (SegmentEntry) toFetch.get(insertIdx) : null;
            if (into == null || from.startMs > into.startMs + timeoutMs
                    || !can_merge(into.dataSpec, next)) {
                idxMap.put(key, size);
                // Safe in place because size never exceeds idx, so no unread entry is overwritten.
                toFetch.set(size, from);
                size++;
            } else {
                DataSpec res = into.dataSpec.subrange(0L, next.length == -1L ?
                        -1L : into.dataSpec.length + next.length);
                insertIdx.getClass();
                // The merged entry keeps the first start time, so the window is measured from the
                // first segment of a run, not the latest.
                toFetch.set(insertIdx, new SegmentEntry(into.startMs, res));
            }
        }
        // Drops the tail left behind by compaction.
        Util.removeRange(toFetch, size, toFetch.size());
    }

    private static boolean can_merge(DataSpec into, DataSpec from) {
        // The earlier spec must have a known length and end exactly where the next begins, with
        // the same uri, key, flags, method and headers.
        return into.uri.equals(from.uri) && into.length != -1L && into.position + into.length
                == from.position && Objects.equals(into.key, from.key) && into.flags == from.flags
                && into.httpMethod == from.httpMethod && into.httpRequestHeaders.equals(from.httpRequestHeaders);
    }

    public final void addTask(SegmentTask task)
            throws InterruptedException {
        synchronized (this.activeTasks) {
            // Checked under the same lock cancel takes, so no task can be added after cancel has
            // walked the list.
            if (this.cancelled) {
                throw new InterruptedException();
            } else {
                this.activeTasks.add(task);
            }
        }
    }

    /**
     * Runs a task and returns its result, rethrowing an IOException cause directly instead of
     * inside ExecutionException. With queue_on_creator_thread the task runs on the calling thread
     * and is never tracked. Otherwise it is registered, executed and awaited. If already
     * cancelled, KeyManagerAdapter.throwInterrupted is called.
     */
    public final Object runTask(SegmentTask task, boolean queue_on_creator_thread)
            throws IOException, InterruptedException, ExecutionException {
        if (queue_on_creator_thread) {
            task.run();

            try {
                return task.get();
            } catch (ExecutionException error) {
                // An ExecutionException without a cause becomes a NullPointerException here.
                Throwable cause = Objects.requireNonNull(error.getCause());
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                } else {
                    throw error;
                }
            }
        } else if (!this.cancelled) {
            addTask(task);
            executor.execute(task);

            Object output;
            try {
                output = task.get();
            } catch (ExecutionException error) {
                Throwable cause = Objects.requireNonNull(error.getCause());

                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }

                throw error;
            } finally {
                // Waits for the task to end even when get failed, so a task is never removed while
                // it is still running.
                task.blockUntilFinished();
                synchronized (activeTasks) {
                    activeTasks.remove(task);
                }
            }
            return output;
        } else {
            KeyManagerAdapter.throwInterrupted();
            return null;
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.activeTasks) {
            this.cancelled = true;

            for (int i = 0; i < this.activeTasks.size(); i++) {
                ((SegmentTask) this.activeTasks.get(i)).cancel(true);
            }
        }
    }

    @Override
    public final void download(DownloadRequest request) {
        try {
            // toFetch holds segments not yet started; paused holds finished SegmentBuffer tasks
            // whose data source and buffer are handed to the next task.
            ArrayDeque toFetch = new ArrayDeque();
            ArrayDeque paused = new ArrayDeque();

            CachingDataSource dataSource;
            DownloadProgress progress;

            try {
                dataSource = this.cache.createDataSource();
                // The manifest is fetched on the executor as a tracked task, so cancel can stop it
                // too.
                SegmentSet set = (SegmentSet) this.runTask(new SegmentFetchTask(this, dataSource, this.dataSpec), false);
                ArrayList segments = this.getSegments(dataSource, this.segments.isEmpty() ? set : (SegmentSet) set.copy(this.segments), false);
                // Sorted into SegmentEntry's natural order before merging.
                Collections.sort(segments);
                mergeAdjacent(segments, this.cacheKeyFactory, this.timeoutMs);
                // Taken before fully cached segments are removed, so the progress total counts
                // every merged segment.
                int size = segments.size();
                int cachedSegments = 0;
                long length = 0L;
                long progress_bytes = 0L;

                // Walks backwards so that remove(i) does not shift entries not yet visited.
                for (int i = segments.size() - 1; i >= 0; --i) {
                    DataSpec dataSpec = ((SegmentEntry) segments.get(i)).dataSpec;
                    String key = this.cacheKeyFactory.buildCacheKey(dataSpec);
                    long seg_length = dataSpec.length;
                    if (seg_length == -1L) {
                        long seg_length_total = BufferedSizeReader.sizeOf(((SimpleCacheStore) this.cacheStore).getContentMetadata(key));
                        if (seg_length_total != -1L) {
                            // For example, content metadata giving 1000 bytes and a position of
                            // 400 yields a length of 600.
                            seg_length = seg_length_total - dataSpec.position;
                        }
                    }

                    long seg_cached = ((SimpleCacheStore) this.cacheStore).getCachedBytes(dataSpec.position, seg_length, key);
                    // Partially cached bytes count toward progress even when the segment still
                    // needs fetching.
                    progress_bytes += seg_cached;
                    if (seg_length != -1L) {
                        // Fully cached segments need no download
                        if (seg_length == seg_cached) {
                            ++cachedSegments;
                            segments.remove(i);
                        }
                        if (length != -1L) {
                            length += seg_length;
                        }
                    } else {
                        // One segment of unknown length makes the whole total -1, and the check
                        // above keeps it there.
                        length = -1L;
                    }
                }

                progress = new DownloadProgress((DownloadListener) request, length, size, progress_bytes, cachedSegments);
                toFetch.addAll(segments);
                while (!cancelled && !toFetch.isEmpty()) {
                    CachingDataSource data_ds;
                    byte[] buffer_buf;
                    if (!paused.isEmpty()) {
                        SegmentBuffer buffer = (SegmentBuffer) paused.removeFirst();
                        data_ds = buffer.dataSource;
                        buffer_buf = buffer.temporaryBuffer;
                    } else {
                        data_ds = this.cache.createDataSource();
                        // 131072 bytes is 128 KiB, allocated only when no finished task can lend
                        // its buffer.
                        buffer_buf = new byte[131072];
                    }

                    SegmentEntry segment = (SegmentEntry) toFetch.removeFirst();
                    SegmentTask task = new SegmentBuffer(segment, data_ds, progress, buffer_buf);
                    this.addTask(task);
                    this.executor.execute(task);

                    int i;
                    // Scans tracked tasks from the end. While segments are still queued, only
                    // tasks whose finished latch is open are collected. Once the queue is empty,
                    // every task is awaited with get. Collected tasks are untracked and their
                    // resources recycled through paused.
                    for (i = activeTasks.size() - 1; i >= 0; --i) {
                        SegmentBuffer active = (SegmentBuffer) this.activeTasks.get(i);
                        if (!toFetch.isEmpty()) {
                            Latch finished = active.finished;
                            boolean done;
                            synchronized (finished) {
                                done = finished.isOpen;
                            }
                            if (!done) {
                                continue;
                            }
                        }

                        try {
                            active.get();
                            this.removeTask(i);
                            paused.addLast(active);
                        } catch (ExecutionException exc) {
                            Throwable error_cause = Objects.requireNonNull(exc.getCause());
                            if (!(error_cause instanceof IOException)) {
                                // Any other cause is rethrown as is, unchecked exceptions
                                // included, and the outer handler lets it through.
                                throw error_cause;
                            }
                            throw (IOException) error_cause;
                        }
                    }

                    // Waits until the new task has actually started before queuing the next one.
                    task.started.block();
                }
            } catch (Throwable error) {
                for (int i = 0; i < this.activeTasks.size(); i++) {
                    ((SegmentTask) this.activeTasks.get(i)).cancel(true);
                }

                for (int i = this.activeTasks.size() - 1; i >= 0; --i) {
                    ((SegmentTask) this.activeTasks.get(i)).blockUntilFinished();
                    this.removeTask(i);
                }

                throw error;
            }

            // The same cleanup on normal exit, which matters when cancellation stops the loop
            // while tasks are still running.
            for (int i = 0; i < this.activeTasks.size(); i++) {
                ((SegmentTask) this.activeTasks.get(i)).cancel(true);
            }

            for (int i = this.activeTasks.size() - 1; i >= 0; --i) {
                ((SegmentTask) this.activeTasks.get(i)).blockUntilFinished();
                this.removeTask(i);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies Java's rule that this path ends,
            // and the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public final void removeTask(int task_idx) {
        synchronized (this.activeTasks) {
            // Removes by index, so callers iterate backwards to keep the remaining indices valid.
            this.activeTasks.remove(task_idx);
        }
    }

    /**
     * Deletes a download from the cache. The manifest is loaded on the calling thread through
     * createDataSourceFor(null, 1), and each segment's cache key is removed. The manifest's own
     * key is removed in finally, so it goes even when loading fails.
     */
    @Override
    public final void remove() {
        CacheStore cacheStore = this.cacheStore;
        CacheKeyFactory keyFactory = this.cacheKeyFactory;
        DataSpec dataSpec = this.dataSpec;
        CachingDataSource cache = this.cache.createDataSourceFor(null, 1);

        try {
            try {
                SegmentSet parsed = (SegmentSet) this.runTask(
                        new SegmentFetchTask(this, cache, dataSpec), true);
                ArrayList segments = this.getSegments(cache, parsed, true);

                for (int i = 0; i < segments.size(); i++) {
                    String key = keyFactory.buildCacheKey(((SegmentEntry) segments.get(i)).dataSpec);
                    ((SimpleCacheStore) cacheStore).removeResource(key);
                }
            } catch (InterruptedException er) {
                // Restores the interrupt flag that InterruptedException cleared, so callers can
                // still see it.
                Thread.currentThread().interrupt();
            } catch (Exception er) {
                // Removal goes on even if the segment list cannot be loaded
            }
        } finally {
            String key = keyFactory.buildCacheKey(dataSpec);
            ((SimpleCacheStore) cacheStore).removeResource(key);
        }
    }

    /**
     * Called with removing false from download and true from remove.
     */
    public abstract ArrayList getSegments(CachingDataSource dataSource, SegmentSet manifest, boolean removing)
            throws IOException, InterruptedException, ExecutionException;

    public static DataSpec createDataSpec(Uri uri) {
        Map params = Collections.emptyMap();
        // A null uri fails here with the given message; the rest of the spec uses fixed arguments
        // and an empty header map.
        Checks.requireNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, 0L, 1, null, params, 0L,
                -1L, null, 1, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
