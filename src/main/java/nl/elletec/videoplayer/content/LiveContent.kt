/*
 * Extends VideoContent with a flag telling whether the item is replay content.
 */
package nl.elletec.videoplayer.content

interface LiveContent : VideoContent {

    val isReplayContent: Boolean

}
