/*
 * Marks content exposing an optional Uri held in bifUri.
 */
package nl.elletec.videoplayer.content

import android.net.Uri

interface ContentWithBif {

    val bifUri: Uri?

}
