/*
 * Manages two playback components of the same kind that share one track index: a required first
 * member and an optional second one. It decides whether a member can keep its current stream,
 * swaps in new streams, and disables, resets and starts members. The pair-level state decides
 * which member is left alone or started. handleRenderer and handleStream combine these steps and
 * call disable, isTransitioning and resetIfNeeded in turn. The needs-reset flags make each pending
 * reset happen once.
 */
package unnamed;

// Kind 0 pairs RendererStream instances; any other kind pairs MediaRenderer instances.
public final class RendererPair {
    public final Object first;
    /**
     * Slot in a period holder's streams array that this pair reads from.
     */
    public final int index;
    public final int kind;
    public final Object second;
    /**
     * Pair-level state; the code tests for 0, 2, 3 and 4, and isTransitioning treats 2, 3 and 4 as
     * transitioning.
     */
    public int state;
    /**
     * When set, resetIfNeeded(true) resets the first member once and clears this flag;
     * secondNeedsReset does the same for the second member.
     */
    public boolean firstNeedsReset;
    public boolean secondNeedsReset;

    /**
     * Marks the renderer's stream final; only an OffsetRenderer also stores the offset, after
     * checking its own final flag.
     */
    public static void setOffset(MediaRenderer renderer, long j) {
        renderer.streamFinal = true;
        if (renderer instanceof OffsetRenderer) {
            OffsetRenderer offsetRenderer = (OffsetRenderer) renderer;
            StateChecks.checkState(offsetRenderer.streamFinal);
            offsetRenderer.streamOffset = j;
        }
    }

    /**
     * Stream counterpart of setOffset, working through the stream's own methods.
     */
    public static void setStreamOffset(RendererStream stream, long j) {
        stream.setCurrentStreamFinal();
        if (stream instanceof OffsetStream) {
            OffsetStream offsetStream = (OffsetStream) stream;
            Checks3.checkState(offsetStream.isCurrentStreamFinal());
            offsetStream.streamOffsetUs = j;
        }
    }

    public RendererPair(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
        this.state = 0;
        this.firstNeedsReset = false;
        this.secondNeedsReset = false;
    }

    /**
     * Stops a renderer in state 2, moving it to state 1 before calling stop. A renderer in any
     * other state is left unchanged.
     */
    public static void enableIfStarting(MediaRenderer renderer) {
        int i = renderer.state;
        if (i == 2) {
            boolean z;
            if (i == 2) {
                z = true;
            } else {
                z = false;
            }
            StateChecks.checkState(z);
            renderer.state = 1;
            renderer.stop();
        }
    }

    /**
     * State 0 is the state disable sets, so any other state counts as active.
     */
    public static boolean isActive(MediaRenderer renderer) {
        return renderer.state != 0;
    }

    public static boolean isStreamActive(RendererStream streamPeriod) {
        return streamPeriod.getState() != 0;
    }

    /**
     * Requires the renderer to be one of this pair's members. An active renderer is first detached
     * from the reading state if it is the one being read, then stopped if started. It must then be
     * in state 1, after which its holder is released, it returns to state 0, and its stream,
     * reading stream and final flag are cleared; onDisabled runs before the output is dropped. An
     * inactive renderer is left as is.
     */
    public void disable(MediaRenderer renderer, RendererReadingState playbackInfo) {
        boolean z = true;
        StateChecks.checkState((MediaRenderer) this.first == renderer || (MediaRenderer) this.second == renderer);
        if (isActive(renderer)) {
            if (renderer == playbackInfo.readingRenderer) {
                playbackInfo.readingStream = null;
                playbackInfo.readingRenderer = null;
                playbackInfo.readingEnded = true;
            }
            enableIfStarting(renderer);
            // Only state 1 is accepted here; a renderer that was in state 2 was just moved there
            // by enableIfStarting.
            if (renderer.state != 1) {
                z = false;
            }
            StateChecks.checkState(z);
            renderer.holder.release();
            renderer.state = 0;
            renderer.stream = null;
            renderer.readingStream = null;
            renderer.streamFinal = false;
            renderer.onDisabled();
            renderer.output = null;
        }
    }

    /**
     * Stream counterpart of disable. It clears the reading state if this stream is being read,
     * calls stop only when the stream is in state 2, and then calls disable.
     */
    public void disableStream(RendererStream streamPeriod, StreamReadingState playbackInfo) {
        boolean z = true;
        Checks3.checkState((RendererStream) this.first == streamPeriod || (RendererStream) this.second == streamPeriod);
        if (isStreamActive(streamPeriod)) {
            if (streamPeriod == (RendererStream) playbackInfo.readingStream) {
                playbackInfo.readingStreamHolder = null;
                playbackInfo.readingStream = null;
                playbackInfo.readingEnded = true;
            }
            if (streamPeriod.getState() != 2) {
                z = false;
            }
            if (z) {
                streamPeriod.stop();
            }
            streamPeriod.disable();
        }
    }

    /**
     * Counts members whose state is not 0, giving 0, 1 or 2; a missing second member counts as
     * inactive.
     */
    public final int countActive() {
        switch (this.kind) {
            case 0: {
                int active = isStreamActive((RendererStream) this.first) ? 1 : 0;
                RendererStream second = (RendererStream) this.second;
                return active + (second != null && isStreamActive(second) ? 1 : 0);
            }
            default: {
                int active = isActive((MediaRenderer) this.first) ? 1 : 0;
                MediaRenderer second = (MediaRenderer) this.second;
                return active + (second != null && isActive(second) ? 1 : 0);
            }
        }
    }

    /**
     * Returns the member whose stream is the holder's stream at this pair's index, compared by
     * identity. It returns null when the holder or that stream is null or neither member uses it.
     * Because it casts the members to MediaRenderer, it only suits renderer pairs.
     */
    public MediaRenderer getRendererFor(RendererPeriodHolder holder) {
        if (holder != null) {
            RendererSampleStream stream = holder.streams[this.index];
            if (stream != null) {
                MediaRenderer first = (MediaRenderer) this.first;
                if (first.stream == stream) {
                    return first;
                }
                MediaRenderer second = (MediaRenderer) this.second;
                if (second != null && second.stream == stream) {
                    return second;
                }
            }
        }
        return null;
    }

    /**
     * Stream counterpart of getRendererFor. It casts both members before checking the holder, so
     * it must only be called on kind 0 pairs, even with a null holder.
     */
    public RendererStream getStreamFor(StreamPeriodHolder holder) {
        RendererStream second = (RendererStream) this.second;
        RendererStream first = (RendererStream) this.first;
        if (holder != null) {
            StreamSource[] streams = holder.streams;
            int index = this.index;
            if (streams[index] != null) {
                if (first.getStream() == streams[index]) {
                    return first;
                }
                if (second != null && second.getStream() == streams[index]) {
                    return second;
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the stream is null or has no source. It also returns true when the stream
     * reads the holder's source at this index and has read it to the end. Otherwise a stream on
     * the holder's source still passes if the holder is followedBySameStream, the next holder is
     * prepared, and the stream is an OffsetStream or ContinuousStream or has reached the next
     * holder's renderer offset; for example a position of 5,000,000 against an offset of 4,000,000
     * passes. Any remaining case is true only if the next holder exists and has this stream's
     * source at this index.
     */
    public boolean canReplaceStream(StreamPeriodHolder holder, RendererStream stream) {
        if (stream != null) {
            int index = this.index;
            StreamSource sampleStream = holder.streams[index];
            if (stream.getStream() != null) {
                if (stream.getStream() == sampleStream) {
                    if (sampleStream == null || stream.hasReadStreamToEnd()) {
                        return true;
                    }
                    StreamPeriodHolder next = holder.next;
                    if (holder.info.followedBySameStream && next != null && next.prepared
                            && (stream instanceof OffsetStream || stream instanceof ContinuousStream
                                    || stream.getReadingPositionUs() >= next.getRendererOffset())) {
                        return true;
                    }
                }
                StreamPeriodHolder next = holder.next;
                if (next == null || next.streams[index] != stream.getStream()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same decision as canReplaceStream, reading the renderer's fields in place of the stream
     * accessors.
     */
    public boolean canReplaceRenderer(RendererPeriodHolder rendererPeriodHolder, MediaRenderer renderer) {
        if (renderer != null) {
            int index = this.index;
            RendererSampleStream sampleStream = rendererPeriodHolder.streams[index];
            RendererSampleStream current = renderer.stream;
            if (current != null) {
                if (current == sampleStream) {
                    if (sampleStream == null || renderer.hasReadStreamToEnd()) {
                        return true;
                    }
                    RendererPeriodHolder next = rendererPeriodHolder.next;
                    if (rendererPeriodHolder.info.followedBySameStream && next != null && next.prepared
                            && (renderer instanceof OffsetRenderer || renderer instanceof ContinuousRenderer
                                    || renderer.readingPositionUs >= next.getRendererOffset())) {
                        return true;
                    }
                }
                RendererPeriodHolder next = rendererPeriodHolder.next;
                if (next == null || next.streams[index] != renderer.stream) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both kinds give the same answer: true for pair states 2, 3 and 4, false otherwise.
     */
    public final boolean isTransitioning() {
        boolean z = true;
        if (this.kind != 0) {
            int i = this.state;
            if (!((i == 2) || (i == 4))) {
                if (i != 3) {
                    z = false;
                }
            }
            return z;
        }
        int i = this.state;
        if (!((i == 2) || (i == 4))) {
            if (i != 3) {
                z = false;
            }
        }
        return z;
    }

    /**
     * In pair states 0, 2 and 4 this reports whether the first member is active; in any other
     * state it checks the second member, which must then exist or getClass throws.
     */
    public final boolean hasActiveState() {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                int state = this.state;
                if (state != 0 && state != 2 && state != 4) {
                    RendererStream second = (RendererStream) this.second;
                    second.getClass();
                    if (second.getState() != 0) {
                        z = true;
                    }
                } else {
                    z = isStreamActive((RendererStream) this.first);
                }
                return z;
            }
            default: {
                int state = this.state;
                if (state != 0 && state != 2 && state != 4) {
                    MediaRenderer second = (MediaRenderer) this.second;
                    second.getClass();
                    if (second.state != 0) {
                        z = true;
                    }
                } else {
                    z = isActive((MediaRenderer) this.first);
                }
                return z;
            }
        }
    }

    /**
     * True in states 2 and 4 for this pair's own index, and in state 3 for any other index. For
     * example, with index 1 in state 3 it gives false for 1 and true for 2.
     */
    public boolean isReady(int i) {
        int i2 = this.state;
        int i3 = this.index;
        boolean z = ((i2 == 2) || (i2 == 4)) && i == i3;
        if (!(i2 == 3 && i != i3)) {
            return z;
        }
        return true;
    }

    /**
     * Resets the first member when z is true, otherwise the second, but only if that member's flag
     * is set; the flag is then cleared so the reset runs once. A renderer member must already be
     * in state 0, and its holder is released before the reset. The second member must exist
     * whenever its flag is set.
     */
    public final void resetIfNeeded(boolean z) {
        switch (this.kind) {
            case 0:
                if (z) {
                    if (this.firstNeedsReset) {
                        ((RendererStream) this.first).reset();
                        this.firstNeedsReset = false;
                    }
                } else if (this.secondNeedsReset) {
                    RendererStream streamPeriod = (RendererStream) this.second;
                    streamPeriod.getClass();
                    streamPeriod.reset();
                    this.secondNeedsReset = false;
                }
                return;
            default:
                if (z) {
                    if (this.firstNeedsReset) {
                        MediaRenderer renderer = (MediaRenderer) this.first;
                        StateChecks.checkState(renderer.state == 0);
                        renderer.holder.release();
                        renderer.reset();
                        this.firstNeedsReset = false;
                    }
                } else if (this.secondNeedsReset) {
                    MediaRenderer renderer = (MediaRenderer) this.second;
                    renderer.getClass();
                    StateChecks.checkState(renderer.state == 0);
                    renderer.holder.release();
                    renderer.reset();
                    this.secondNeedsReset = false;
                }
                return;
        }
    }

    /**
     * Returns 1 when the caller has nothing more to do, 0 while a final stream is still playing
     * out, and 3 after a new stream was swapped in. An inactive renderer, or one the pair state
     * sets aside (the first in states 2 and 4, the second in state 3), gives 1. An enabled
     * renderer whose stream matches the holder's also gives 1.
     */
    public int handleRenderer(MediaRenderer renderer, RendererPeriodHolder holder, ListHolder selection, RendererReadingState playbackInfo) {
        MediaRenderer first = (MediaRenderer) this.first;
        if (renderer != null && renderer.state != 0) {
            if (renderer == first && (this.state == 2 || this.state == 4)) {
                return 1;
            }
            if (renderer == (MediaRenderer) this.second && this.state == 3) {
                return 1;
            }
            int index = this.index;
            boolean streamChanged = renderer.stream != holder.streams[index];
            boolean isRendererEnabled = selection.isRendererEnabled(index);
            if (!isRendererEnabled || streamChanged) {
                // A renderer whose stream is not yet final gets the new stream in place. Its
                // formats are copied from this index's track selection, or an empty array is used
                // when there is no selection.
                if (!renderer.streamFinal) {
                    TrackSelectionInfo trackSelectionInfo = ((TrackSelectionInfo[]) selection.selections)[index];
                    int tracks;
                    if (trackSelectionInfo != null) {
                        tracks = trackSelectionInfo.length();
                    } else {
                        tracks = 0;
                    }
                    BoxData[] formatArr = new BoxData[tracks];
                    for (int i2 = 0; i2 < tracks; i2++) {
                        trackSelectionInfo.getClass();
                        formatArr[i2] = trackSelectionInfo.getFormat(i2);
                    }
                    RendererSampleStream sampleStream = holder.streams[index];
                    sampleStream.getClass();
                    renderer.replaceStream(formatArr, sampleStream, holder.getRendererOffset(), holder.playbackOffset, holder.info.startPositionUs);
                    return 3;
                }
                // A final stream must end before the renderer can be disabled; 0 tells the caller
                // to wait.
                if (!renderer.isEnded()) {
                    return 0;
                }
                disable(renderer, playbackInfo);
                // Once disabled, the member is reset only if its slot is no longer enabled or the
                // pair is transitioning; otherwise it stays disabled without a reset.
                if (!isRendererEnabled || isTransitioning()) {
                    resetIfNeeded(renderer == first);
                    return 1;
                }
            }
        }
        return 1;
    }

    /**
     * Stream counterpart of handleRenderer, with the same return codes and the same order of
     * checks.
     */
    public int handleStream(RendererStream streamPeriod, StreamPeriodHolder holder, StreamSelectionResult select, StreamReadingState playbackInfo) {
        RendererStream first = (RendererStream) this.first;
        if (streamPeriod != null && streamPeriod.getState() != 0) {
            if (streamPeriod == first && (this.state == 2 || this.state == 4)) {
                return 1;
            }
            if (streamPeriod == (RendererStream) this.second && this.state == 3) {
                return 1;
            }
            int index = this.index;
            boolean streamChanged = streamPeriod.getStream() != holder.streams[index];
            boolean isEnabled = select.isRendererEnabled(index);
            if (!isEnabled || streamChanged) {
                if (!streamPeriod.isCurrentStreamFinal()) {
                    StreamTrackSelection trackSelection = select.selections[index];
                    int tracks;
                    if (trackSelection != null) {
                        tracks = trackSelection.length();
                    } else {
                        tracks = 0;
                    }
                    TrackFormat[] formatArr = new TrackFormat[tracks];
                    for (int i2 = 0; i2 < tracks; i2++) {
                        trackSelection.getClass();
                        formatArr[i2] = trackSelection.getFormat(i2);
                    }
                    StreamSource sampleStream = holder.streams[index];
                    sampleStream.getClass();
                    streamPeriod.replaceStream(formatArr, sampleStream, holder.getRendererOffset(), holder.playbackOffset, holder.info.startPositionUs);
                    return 3;
                }
                if (!streamPeriod.isEnded()) {
                    return 0;
                }
                disableStream(streamPeriod, playbackInfo);
                if (!isEnabled || isTransitioning()) {
                    resetIfNeeded(streamPeriod == first);
                    return 1;
                }
            }
        }
        return 1;
    }

    /**
     * Applies pending resets only to members in state 0; a missing second member is skipped.
     */
    public final void resetBothIfNeeded() {
        switch (this.kind) {
            case 0: {
                if (!isStreamActive((RendererStream) this.first)) {
                    resetIfNeeded(true);
                }
                RendererStream second = (RendererStream) this.second;
                if (second != null && second.getState() == 0) {
                    resetIfNeeded(false);
                }
                return;
            }
            default: {
                if (!isActive((MediaRenderer) this.first)) {
                    resetIfNeeded(true);
                }
                MediaRenderer second = (MediaRenderer) this.second;
                if (second != null && second.state == 0) {
                    resetIfNeeded(false);
                }
                return;
            }
        }
    }

    /**
     * Starts at most one member. The first is started when it is in state 1 and the pair state is
     * not 4. Otherwise the second is started when it exists, is in state 1 and the pair state is
     * not 3. Renderer members are moved to state 2 before start is called.
     */
    public final void startIfReady() {
        switch (this.kind) {
            case 0: {
                RendererStream second = (RendererStream) this.second;
                RendererStream first = (RendererStream) this.first;
                if (first.getState() == 1 && this.state != 4) {
                    first.start();
                } else if (second != null && second.getState() == 1 && this.state != 3) {
                    second.start();
                }
                return;
            }
            default: {
                MediaRenderer first = (MediaRenderer) this.first;
                int firstState = first.state;
                if (firstState == 1 && this.state != 4) {
                    StateChecks.checkState(firstState == 1);
                    first.state = 2;
                    first.start();
                } else {
                    MediaRenderer second = (MediaRenderer) this.second;
                    if (second != null) {
                        int secondState = second.state;
                        if (secondState == 1 && this.state != 3) {
                            StateChecks.checkState(secondState == 1);
                            second.state = 2;
                            second.start();
                        }
                    }
                }
                return;
            }
        }
    }
}
