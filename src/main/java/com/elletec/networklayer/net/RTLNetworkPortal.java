package com.elletec.networklayer.net;

import com.elletec.networklayer.api.MyRtlCloudApi;
import com.elletec.networklayer.api.RtlApi;
import com.elletec.networklayer.api.VideoFeedApi;
import com.elletec.networklayer.pojo.rtl.Response;

import retrofit2.Call;

/**
 * Wraps API calls so responses arrive structured and, for paged lists, merged with earlier pages.
 */
public class RTLNetworkPortal {
    private final MyRtlCloudApi myRtlCloudApi;
    private final ServerTime serverTime;
    private final VideoFeedApi videoFeedApi;
    private final RtlApi rtlApi;

    public RTLNetworkPortal(ServerTime serverTime,
                            MyRtlCloudApi myRtlCloudApi, VideoFeedApi videoFeedApi,
                            RtlApi rtlApi) {
        this.serverTime = serverTime;
        this.myRtlCloudApi = myRtlCloudApi;
        this.videoFeedApi = videoFeedApi;
        this.rtlApi = rtlApi;
    }

    public Call<Response> getSeason(String abstractKey) {
        Call<Response> call = videoFeedApi.getSeasons(abstractKey);
        // A single response is only structured, with no merging.
        return new ResponseBuildingCall(call);
    }

    public Call<Response> getAbstract(String abstractKey, String filter, Response previousResponse) {
        // Page is 1 with no previous response, otherwise the previous pg plus one: pg "3" gives 4.
        // A non-numeric pg throws NumberFormatException.
        int page = previousResponse == null ? 1 : Integer.valueOf(previousResponse.meta.pg) + 1;
        Call<Response> call = videoFeedApi.getAbstract(page, abstractKey, filter);
        return new ResponseMergingCall(call, previousResponse);
    }

    public Call<Response> getVideoListPlayList(String rtlId, Response previousResponse, String key) {
        // Always asks for the "xl" variant of the list.
        Call<Response> call = myRtlCloudApi.getExtendedVideoList(rtlId, key, "xl");
        return new ResponseMergingCall(call, previousResponse);
    }
}
