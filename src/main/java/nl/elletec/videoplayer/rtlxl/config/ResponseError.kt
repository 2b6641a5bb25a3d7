/*
 * Exception built from an OkHttp response's code and message.
 */
package nl.elletec.videoplayer.rtlxl.config

import okhttp3.Response

class ResponseError(val code: Int, response: Response) :
    Exception("${response.code}: ${response.message}", null)
