/*
 * Lists the media kinds IMAGE, VIDEO and UNKNOWN as an enum.
 */
package nl.elletec.buienradar.extensions

enum class PhotoVideoMediaType {
    IMAGE,
    VIDEO,
    UNKNOWN;
}
