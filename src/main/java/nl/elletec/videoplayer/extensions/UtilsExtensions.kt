/*
 * A shared Unit value to use as an explicit no-op in expressions.
 */
package nl.elletec.videoplayer.extensions

val doNothing = Unit
