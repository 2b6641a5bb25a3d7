/*
 * Manages offline download of a single progressive MP4 stream, plus any WebVTT subtitles handled
 * by the base class. The mp4State field tracks the video entry. Download callbacks update it by
 * matching each request's MIME type, and it is also fed from key request states. Option changes
 * become download requests or deletion ids under one fixed track key, so adding and deleting
 * address the same download. getOptions works only after the base handler is prepared.
 */
package com.bitmovin.player.core.progressive;

import android.content.Context;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryAction;
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.core.deficiency.ErrorSink;
import com.bitmovin.player.core.download.BaseDownloadHandler;
import com.bitmovin.player.core.download.OfflineOptionsMapper;
import com.bitmovin.player.core.downloadtask.DownloadTaskFactory;
import com.bitmovin.player.core.drm.KeyRequest;
import com.bitmovin.player.core.serialization.OfflineContentSerializer;
import com.bitmovin.player.core.source.PresentationDelayConverter;
import com.bitmovin.player.core.source.StreamMimeType;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayListFactory;
import unnamed.CoroutineError;
import unnamed.DownloadRecord;
import unnamed.DownloadSpec;
import unnamed.DownloadTask;
import unnamed.ImmutableItemList;
import unnamed.ImmutableItems;
import unnamed.MimeTypeUtils;
import unnamed.RegularItemList;
import unnamed.StreamConfig;
import unnamed.TrackKey;

public final class OfflineDownloadHandler extends BaseDownloadHandler {
    /**
     * State of the single MP4 entry. It starts as NotDownloaded and is reset on resetState and
     * when an MP4 download is removed.
     */
    private OfflineOptionEntryState mp4State;

    public OfflineDownloadHandler(OfflineContent offlineContent, String str, Context context, ErrorSink errorSink) {
        // The base handler receives the MP4 MIME type, so this handler treats its content as one
        // MP4 file.
        super(offlineContent, str, context, StreamMimeType.VideoMimeType.Mp4.getMimeType(), errorSink);
        offlineContent.getClass();
        str.getClass();
        context.getClass();
        errorSink.getClass();
        this.mp4State = OfflineOptionEntryState.NotDownloaded;
    }

    @Override
    public DownloadTask createDownloadTask(StreamConfig streamConfig, Context context) {
        streamConfig.getClass();
        context.getClass();
        // The stream config is only null-checked. Every task downloads the whole content URI into
        // the shared download cache.
        return DownloadTaskFactory.create(getUri(), getDownloadCache(), context);
    }

    @Override
    public OfflineContentOptions getOptions() {
        // Calls CoroutineError.throwIllegalState with "DownloadHandler not prepared" before any
        // options are built.
        if (!isPrepared()) {
            CoroutineError.throwIllegalState("DownloadHandler not prepared");
            return null;
        }
        return OfflineOptionsMapper.createOptions(this.mp4State, getOptionEntries());
    }

    @Override
    public void onDownloadStateChanged(DownloadRecord downloadRequestInfo) {
        downloadRequestInfo.getClass();
        // The state is read before the base class handles the record, so the branches below use
        // the incoming value.
        int downloadState = downloadRequestInfo.state;
        super.onDownloadStateChanged(downloadRequestInfo);
        DownloadSpec request = downloadRequestInfo.spec;
        boolean shouldNotify = true;
        boolean stateChanged = false;
        // MP4 records move mp4State through OfflineOptionsMapper.updateState, and the inherited
        // entryState is held at NotDownloaded. WebVTT records go to the base subtitle handling.
        // Records with other MIME types change nothing here.
        if (PresentationDelayConverter.matchesMimeType(request.mimeType, StreamMimeType.VideoMimeType.Mp4.getMimeType())) {
            OfflineOptionEntryState offlineOptionEntryState = OfflineOptionsMapper.updateState(this.mp4State, downloadState);
            if (offlineOptionEntryState != this.mp4State) {
                stateChanged = true;
            }
            this.entryState = OfflineOptionEntryState.NotDownloaded;
            this.mp4State = offlineOptionEntryState;
        } else if (PresentationDelayConverter.matchesMimeType(request.mimeType, StreamMimeType.SubtitleMimeType.WebVtt.getMimeType())) {
            stateChanged = updateSubtitleState(downloadRequestInfo);
        }
        // Listeners are notified only when an entry state actually changed and the incoming state
        // value is not 3. For example, a change that arrives with state 3 updates mp4State
        // silently.
        if (!stateChanged || downloadState == 3) {
            shouldNotify = false;
        }
        if (shouldNotify) {
            notifyOptionsChanged();
        }
    }

    @Override
    public void resetState() {
        // Only mp4State is reset here.
        this.mp4State = OfflineOptionEntryState.NotDownloaded;
    }

    @Override
    public void updateTrackStates(KeyRequest[] initDataList) {
        initDataList.getClass();
        Iterator it = ArrayListFactory.toArrayList(initDataList).iterator();
        while (it.hasNext()) {
            KeyRequest initDataEntry = (KeyRequest) it.next();
            // Each unhandled key request overwrites mp4State. With several such entries, the last
            // one in array order decides the state.
            if (!isHandled(initDataEntry)) {
                this.mp4State = OfflineOptionsMapper.toEntryState(initDataEntry.getState());
            }
        }
    }

    @Override
    public List addDownloadOption(OfflineContentOptions options) {
        options.getClass();
        List requests = super.addDownloadOption(options);
        // The base result is copied into a new ArrayList so the MP4 request can be appended.
        requests = new ArrayList(requests);
        // The serialized offline content is attached to the MP4 download request.
        byte[] contentData = OfflineContentSerializer.serialize(getOfflineContent());
        OfflineOptionEntryAction action = OfflineOptionsMapper.getAction(options);
        if (action != null && action == OfflineOptionEntryAction.Download) {
            ImmutableItems defaultItems = ImmutableItemList.DEFAULT;
            // The MP4 request uses TrackKey(0, 0, 0), the same key that appendDeleteOption uses,
            // so a later delete targets this download. The request is added only when the action
            // is Download.
            requests.add(new DownloadSpec(createDownloadId(new TrackKey(0, 0, 0)), getUri(), MimeTypeUtils.normalize(StreamMimeType.VideoMimeType.Mp4.getMimeType()), RegularItemList.EMPTY, null, null, contentData, null));
        }
        return requests;
    }

    @Override
    public List appendDeleteOption(OfflineContentOptions options) {
        options.getClass();
        ArrayList ids = new ArrayList(super.appendDeleteOption(options));
        OfflineOptionEntryAction action = OfflineOptionsMapper.getAction(options);
        if (action != null && action == OfflineOptionEntryAction.Delete) {
            // A Delete action removes the MP4 download by its fixed track key. Other actions leave
            // only the base ids.
            ids.add(createDownloadId(new TrackKey(0, 0, 0)));
        }
        return ids;
    }

    @Override
    public void onDownloadUpdated(DownloadRecord downloadRequestInfo) {
        downloadRequestInfo.getClass();
        super.onDownloadUpdated(downloadRequestInfo);
        DownloadSpec request = downloadRequestInfo.spec;
        if (PresentationDelayConverter.matchesMimeType(request.mimeType, StreamMimeType.VideoMimeType.Mp4.getMimeType())) {
            // An updated MP4 record resets both states to NotDownloaded. An updated WebVTT record
            // goes to the base subtitle removal handling.
            this.entryState = OfflineOptionEntryState.NotDownloaded;
            this.mp4State = OfflineOptionEntryState.NotDownloaded;
        } else if (PresentationDelayConverter.matchesMimeType(request.mimeType, StreamMimeType.SubtitleMimeType.WebVtt.getMimeType())) {
            handleSubtitleRemoved();
        }
    }
}
