/*
 * Small helpers for writing Unit results and exhaustive when expressions.
 */
package nl.elletec.buienradar.extensions

val doNothing
    get() = Unit

/**
 * Reading this on a when result makes it an expression, so the compiler demands every case.
 */
inline val <T> T.exhaustive: T
    get() = this
