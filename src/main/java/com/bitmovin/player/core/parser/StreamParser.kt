/*
 * Reads the whole input stream into bytes and passes them, with the URI converted to a string, to
 * the injected stream data parser, returning its BitmovinData list.
 */
package com.bitmovin.player.core.parser

import android.net.Uri
import com.bitmovin.player.core.streamdata.DefaultStreamDataParser
import com.bitmovin.player.core.streamdata.StreamDataParser
import com.bitmovin.player.core.thumbnail.readBytes
import java.io.InputStream
import unnamed.TagParser
import unnamed.UriStreamParser

internal class StreamParser(
    private val parser: StreamDataParser = DefaultStreamDataParser(TagParser()),
) : UriStreamParser {

    override fun parse(uri: Uri, stream: InputStream): List<BitmovinData> {
        val data = stream.readBytes()
        return parser.parse(data, uri.toString())
    }
}
