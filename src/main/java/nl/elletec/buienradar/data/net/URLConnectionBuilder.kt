/*
 * Opens HTTP connections for the API through an AppAuth ConnectionBuilder, adding a bearer token
 * when one is given. getBuilderConn returns an opened but unconnected connection for the caller to
 * read from, while getPostBuilderConn also writes a JSON body first, so the caller only reads the
 * response. Both methods turn an IOException into null, so callers must check for null.
 */
package nl.elletec.buienradar.data.net

import android.net.Uri
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

class URLConnectionBuilder @Inject constructor () {

    /**
     * AppAuth's default builder opens https only. The system property "buienradar.api.url" points
     * sign-in at the stand-in server, which this machine reaches over plain http.
     */
    val connectionBuilder = ConnectionBuilder {
        // Without the property, AppAuth's default builder opens the connection; with it set, the
        // URI goes through a plain URL.openConnection.
        if (System.getProperty("buienradar.api.url") == null) DefaultConnectionBuilder.INSTANCE.openConnection(it)
        else URL(it.toString()).openConnection() as HttpURLConnection
    }

    fun getBuilderConn(uri: Uri, accessToken: String?): HttpURLConnection? {
        var conn: HttpURLConnection?
        try {
            conn = connectionBuilder.openConnection(uri)
            // A null token leaves the Authorization header off entirely.
            accessToken?.let {
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
            }
        } catch (ex: IOException) {
            // An IOException from opening the connection gives null.
            conn = null
        }
        return conn
    }

    fun getPostBuilderConn(uri: Uri, payload: String, accessToken: String?): HttpURLConnection? {
        return try {
            val conn = connectionBuilder.openConnection(uri)
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Accept", "application/json")
            // The length counts UTF-8 bytes, not characters: a payload of "é" is one character but
            // two bytes, so the header must read 2.
            conn.setRequestProperty("Content-Length", payload.toByteArray(Charsets.UTF_8).size.toString())
            conn.instanceFollowRedirects = true
            accessToken?.let {
                conn.setRequestProperty("Authorization", "Bearer $accessToken")
            }
            // Getting the output stream connects and sends the headers, so every request property
            // above must be set before this line; setting one afterwards throws
            // IllegalStateException.
            val outputStream = conn.outputStream
            val outputStreamWriter = OutputStreamWriter(outputStream, Charsets.UTF_8)
            outputStreamWriter.write(payload)
            outputStreamWriter.flush()
            // Closing the writer ends the request body; the response is left for the caller to
            // read from the returned connection.
            outputStreamWriter.close()
            outputStream.close()
            conn
        } catch (ex: IOException) {
            null
        }
    }

}
