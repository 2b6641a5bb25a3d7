/*
 * Marks content that carries a non-null title string.
 */
package nl.elletec.videoplayer.content

interface ContentWithTitle {

    val title: String

}
