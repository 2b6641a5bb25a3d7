/*
 * Adapts a base data source factory to requests that carry a data type. When the base is an
 * HttpDataSourceFactory, the data type becomes an HttpRequestType, so video, audio, subtitle and
 * key requests are tagged separately. Any other base simply creates a source and ignores the type.
 */
package com.bitmovin.player.core.hls;

import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.core.network.HttpDataSourceFactory;

import unnamed.BaseDataSourceFactory;
import unnamed.DataSource;
import unnamed.DataSourceFactory;

public final class HlsDataSourceFactory implements DataSourceFactory {
    private final BaseDataSourceFactory dataSourceFactory;

    public HlsDataSourceFactory(BaseDataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override // unnamed.DataSourceFactory
    public DataSource createDataSource(int dataType) {
        BaseDataSourceFactory it = this.dataSourceFactory;
        // A non-HTTP factory gets no request type at all, so every data type yields the same kind
        // of source.
        if (!(it instanceof HttpDataSourceFactory)) {
            return this.dataSourceFactory.createDataSource();
        }
        HttpRequestType requestType;
        switch (dataType) {
            case 0:
            case 1:
                requestType = HttpRequestType.Unknown;
                break;
            case 10001:
                requestType = HttpRequestType.MediaVideo;
                break;
            case 10002:
                requestType = HttpRequestType.MediaAudio;
                break;
            case 10003:
                requestType = HttpRequestType.MediaSubtitles;
                break;
            // Values other than 0, 1 and 10001 to 10003 fall through to a second switch, where
            // only 3 maps to KeyHlsAes; for example, 7 ends up as Unknown.
            default:
                switch (dataType) {
                    case 3:
                        requestType = HttpRequestType.KeyHlsAes;
                        break;
                    default:
                        requestType = HttpRequestType.Unknown;
                        break;
                }
        }
        return ((HttpDataSourceFactory) it).createDataSourceFor(requestType);
    }
}
