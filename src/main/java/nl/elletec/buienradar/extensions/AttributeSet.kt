/*
 * Obtains a TypedArray for the styleable with no default style, runs the block on it, then always
 * recycles it.
 */
package nl.elletec.buienradar.extensions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleableRes

inline fun AttributeSet.read(context: Context, @StyleableRes styleRes: IntArray, fn: TypedArray.() -> Unit) {
    context.obtainStyledAttributes(
        this,
        styleRes,
        0, 0
    ).apply {
        fn.invoke(this)
    }.recycle()
}
