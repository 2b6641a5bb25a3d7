// Stand-in for the advanced bottom sheet (io.morfly.compose:advanced-bottomsheet-material3), which no
// registry serves. A sheet with anchored values, each defined as a percentage of the layout height from
// its top, dragged and animated through foundation's AnchoredDraggableState. Called members only.
package io.morfly.compose.bottomsheet.material3

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/** Collects the sheet's values: `value at offset(percent)`. */
class BottomSheetValuesConfig<T : Any> {
    internal val percents = LinkedHashMap<T, Float>()

    fun offset(percent: Int): Float = percent.toFloat()

    infix fun T.at(percent: Float) {
        percents[this] = percent
    }
}

@Stable
class BottomSheetState<T : Any>(
    initialValue: T,
    defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    confirmValueChange: (T) -> Boolean,
    internal val density: Density,
) {
    private val percents = BottomSheetValuesConfig<T>().apply(defineValues).percents
    internal val draggableState = AnchoredDraggableState(initialValue, confirmValueChange)
    private var layoutHeightPx by mutableIntStateOf(0)

    val currentValue: T get() = draggableState.currentValue
    val targetValue: T get() = draggableState.targetValue

    /** The sheet's top, in pixels from the top of the layout. */
    val offset: Float get() = draggableState.offset.takeIf { !it.isNaN() } ?: layoutHeightPx.toFloat()

    val layoutHeight: Int get() = layoutHeightPx

    val sheetVisibleHeight: Float get() = (layoutHeightPx - offset).coerceAtLeast(0f)

    /** Zero until the sheet has been laid out. */
    fun requireSheetVisibleHeightDp(): Dp = sheetVisibleHeightDp

    suspend fun animateTo(value: T) {
        draggableState.animateTo(value)
    }

    internal fun onLayoutHeight(height: Int) {
        if (height == layoutHeightPx) return
        layoutHeightPx = height
        draggableState.updateAnchors(DraggableAnchors { percents.forEach { (value, percent) -> value at height * percent / 100f } })
    }
}

val BottomSheetState<*>.offsetDp: Dp get() = with(density) { offset.toDp() }
val BottomSheetState<*>.layoutHeightDp: Dp get() = with(density) { layoutHeight.toDp() }
val BottomSheetState<*>.sheetVisibleHeightDp: Dp get() = with(density) { sheetVisibleHeight.toDp() }

@Composable
fun <T : Any> rememberBottomSheetState(
    initialValue: T,
    defineValues: BottomSheetValuesConfig<T>.() -> Unit,
    confirmValueChange: (T) -> Boolean = { true },
): BottomSheetState<T> {
    val density = LocalDensity.current
    return remember { BottomSheetState(initialValue, defineValues, confirmValueChange, density) }
}

@Stable
class BottomSheetScaffoldState<T : Any>(val sheetState: BottomSheetState<T>)

@Composable
fun <T : Any> rememberBottomSheetScaffoldState(sheetState: BottomSheetState<T>): BottomSheetScaffoldState<T> =
    remember(sheetState) { BottomSheetScaffoldState(sheetState) }

@Composable
fun <T : Any> BottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState<T>,
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetMaxWidth: Dp = 640.dp,
    sheetShape: Shape,
    sheetTonalElevation: Dp = 0.dp,
    sheetShadowElevation: Dp = 0.dp,
    sheetDragHandle: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    content: @Composable (PaddingValues) -> Unit,
) {
    val state = scaffoldState.sheetState
    Surface(modifier = modifier.fillMaxSize(), color = containerColor) {
        Box(Modifier.fillMaxSize().onSizeChanged { state.onLayoutHeight(it.height) }) {
            content(PaddingValues(0.dp))
            Surface(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = sheetMaxWidth)
                    .fillMaxSize()
                    .offset { IntOffset(0, state.offset.roundToInt()) }
                    .anchoredDraggable(state.draggableState, Orientation.Vertical),
                shape = sheetShape,
                tonalElevation = sheetTonalElevation,
                shadowElevation = sheetShadowElevation,
            ) {
                Column {
                    if (sheetDragHandle != null) {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { sheetDragHandle() }
                    }
                    sheetContent()
                }
            }
        }
    }
}
