/*
 * Shared Compose building blocks for the app's screens: two alert dialogs and an options dialog
 * built on BasicAlertDialog, plus a card, chip, text field, badge, pull-to-refresh indicator and
 * two app bars, mostly styled through BRTheme values. Most of these hold no state of their own and
 * report user actions only through callback lambdas, so the caller decides whether a dialog stays
 * on screen. MAnchoredDraggableBox is the exception: it keeps an AnchoredDraggableState, lets the
 * front content be dragged left to reveal the back content, and slides it back on a timer. The
 * PinnedItem helpers pin the current lazy item through rememberPinnedHandle and release that pin
 * on ON_STOP through safeRelease, which logs a failed repeat release instead of throwing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package nl.elletec.buienradar.compose.ui

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.PrimaryButton
import nl.elletec.buienradar.shared.compose.ui.SecondaryButton
import nl.elletec.buienradar.shared.compose.ui.TextCaption
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.utils.compose.HorizontalSpacer
import nl.elletec.buienradar.utils.compose.VerticalSpacer
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Two-button dialog. The reject button calls onDismiss, the same callback used for back press and
 * outside taps, so the caller cannot tell a rejection from a dismissal.
 */
@Composable
fun BRAlertDialogDoubleButton(
    title: String? = null,
    text: String? = null,
    confirmButtonText: String,
    rejectButtonText: String,
    dismissible: Boolean = true,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // With dismissible set to false, back press and outside taps no longer raise onDismissRequest,
    // but the reject button still calls onDismiss.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .background(BRTheme.colors.backgroundDefault, BRTheme.shapes.roundedCornerLarge),
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BRTheme.dimens.small)
        ) {
            // A null title skips both the heading and its spacer, so no empty gap is left above
            // the text.
            title?.let {
                TextH3(modifier = Modifier.fillMaxWidth(), text = title, align = TextAlign.Center)
                VerticalSpacer(BRTheme.dimens.small)
            }
            text?.let {
                TextRegularBody(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    align = TextAlign.Center
                )
                VerticalSpacer(BRTheme.dimens.small)
            }
            // Both buttons take weight(1f), so after the xSmall spacer they split the row width
            // equally whatever their label lengths.
            Row(
                modifier = Modifier.fillMaxWidth().padding(BRTheme.dimens.xSmall),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = rejectButtonText,
                    onClick = { onDismiss() })
                HorizontalSpacer(BRTheme.dimens.xSmall)
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = confirmButtonText,
                    onClick = { onConfirm() })
            }
        }
    }
}

/**
 * One-button dialog with a close icon. The icon, back press and outside taps all call onDismiss,
 * while the button calls only onButtonClick, so hiding the dialog after a button press is left to
 * that callback.
 */
@Composable
fun BRAlertDialogSingleButton(
    title: String? = null,
    text: String? = null,
    painter: Painter? = null,
    animationAsset: String? = null,
    confirmButtonText: String,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .background(BRTheme.colors.backgroundDefault, BRTheme.shapes.roundedCornerLarge),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(BRTheme.dimens.small)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon sits alone in a row arranged to the End, which pins it to the
                // top-right corner.
                Image(
                    painter = painterResource(R.drawable.ic_close_dialog_button),
                    contentDescription = stringResource(R.string.close_accessibility),
                    modifier = Modifier.noRippleClickable {
                        onDismiss()
                    })
            }
            VerticalSpacer(BRTheme.dimens.xSmall)
            title?.let {
                TextH3(modifier = Modifier.fillMaxWidth(), text = title, align = TextAlign.Center)
                VerticalSpacer(BRTheme.dimens.small)
            }
            // Painter and animation are exclusive: the elvis branch runs only when painter is
            // null, because the let block ends in VerticalSpacer and returns a non-null Unit.
            painter?.let {
                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painter,
                    contentDescription = null
                )
                VerticalSpacer(BRTheme.dimens.small)
            } ?: animationAsset?.let {
                // The Lottie composition loads from the named asset and can be null until loading
                // finishes; the fixed 160.dp height keeps the dialog from changing height in the
                // meantime.
                val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animationAsset))
                LottieAnimation(
                    modifier = Modifier.align(Alignment.CenterHorizontally).height(160.dp),
                    composition = composition,
                    iterations = LottieConstants.IterateForever,
                )
                VerticalSpacer(BRTheme.dimens.small)
            }
            text?.let {
                TextRegularBody(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    align = TextAlign.Center
                )
                VerticalSpacer(BRTheme.dimens.small)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = confirmButtonText,
                    onClick = { onButtonClick() })
            }
        }
    }
}

/**
 * Reusable BRCard component
 *
 * @param modifier Modifier for the given card
 * @param containerColor Color of the background surface of the card
 * @param elevation Elevation offset of the shadow drawn behind the card
 * @param onClick Action that should be invoked when the card is clicked on
 * @param shape The shape of this card's container
 * @param content Body of the card, should be a composable lambda
 */
@Composable
fun BRCard(
    modifier: Modifier = Modifier,
    containerColor: Color,
    elevation: Dp = BRTheme.dimens.xxxSmall,
    onClick: (() -> Unit)? = null,
    shape: Shape = BRTheme.shapes.roundedCornerLarge,
    content: @Composable ColumnScope.() -> Unit,
) {
    // A Card with onClick is used only when a click action is given. Otherwise a non-clickable
    // Surface with an inner Column is used, so content still receives a ColumnScope in both
    // branches.
    if (onClick != null) {
        Card(
            onClick = { onClick() },
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(elevation, elevation, elevation, elevation, elevation, elevation),
            content = content
        )
    } else {
        Surface(
            modifier = modifier,
            shape = shape,
            color = containerColor,
            shadowElevation = elevation,

            ) {
            // fillMaxSize lets the content column cover the whole surface, matching the Card
            // branch, where content is laid out directly in the card's own column.
            Column(
                modifier = Modifier.fillMaxSize(),
                content = content
            )
        }
    }
}

/**
 * Pill-shaped assist chip with bold caption text and no border.
 */
@Composable
fun BRChip(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = BRTheme.colors.buttonTabBackgroundActive,
    onClick: (() -> Unit)? = null,
) {
    // With onClick null the chip is still a clickable AssistChip, but a tap does nothing.
    AssistChip(
        onClick = { onClick?.invoke() },
        label = {
            TextCaption(
                text = text,
                color = BRTheme.colors.buttonTabTextActive,
                type = TextType.BOLD,
            )
        },
        modifier = modifier,
        shape = BRTheme.shapes.roundedCornerFull,
        colors = AssistChipDefaults.assistChipColors(containerColor = containerColor),
        border = null
    )
}

/**
 * Generic dialog that renders one caller-supplied row per item, in list order, inside a single
 * Column. An empty list shows only the title. Selection handling and closing are left to the
 * content lambda and onDismiss.
 */
@Composable
fun <T> BRDialogWithOptions(
    items: List<T>,
    title: String? = null,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.(T) -> Unit,
) {
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        modifier = Modifier
            .background(
                BRTheme.colors.backgroundTintPrimary,
                BRTheme.shapes.roundedCornerLarge
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(BRTheme.dimens.small)
        ) {

            title?.let {
                TextH3(
                    Modifier.fillMaxWidth(),
                    align = TextAlign.Center,
                    text = it
                )
                VerticalSpacer(BRTheme.dimens.small)
            }
            // onEach is used only for its side effect. Each item is composed with the Column as
            // receiver, so content can use ColumnScope modifiers.
            items.onEach {
                content(it)
            }
        }
    }
}

@Preview
@Composable
fun BREditText(
    modifier: Modifier = Modifier,
    title: String? = "Title",
    value: TextFieldValue? = TextFieldValue(""),
    placeholder: String? = "",
    enabled: Boolean = true,
    imeAction: ImeAction = ImeAction.Next,
    isError: Boolean = false,
    supportingText: String? = null,
    onValueChange: (TextFieldValue) -> Unit = { /*ignored*/ },
    onDisabledClick: () -> Unit = {},
) {
    // fillMaxWidth comes before the caller's modifier, so a caller width constraint applied
    // afterwards does not widen the field back out.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier)
    ) {
        // The label switches to the warning colour whenever isError is true, whether or not
        // supportingText is given.
        TextRegularBody(
            text = title,
            type = TextType.BOLD,
            color = if (isError) BRTheme.colors.textWarning else BRTheme.colors.textDefault
        )
        OutlinedTextField(
            value = value ?: TextFieldValue(""),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth()
                .padding(top = BRTheme.dimens.xSmall)
                .noRippleClickable { if (!enabled) onDisabledClick() },
            enabled = enabled,
            textStyle = BRTheme.typography.body,
            placeholder = {
                TextRegularBody(text = placeholder, color = BRTheme.colors.textGhost)
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            singleLine = true,
            shape = BRTheme.shapes.roundedCornerMedium,
            colors = TextFieldDefaults.colors(
                focusedIndicatorColor = BRTheme.colors.textDefault,
                unfocusedIndicatorColor = BRTheme.colors.greyBorder,
                focusedTextColor = BRTheme.colors.textDefault,
                unfocusedTextColor = BRTheme.colors.textDefault,
                focusedContainerColor = BRTheme.colors.transparent,
                unfocusedContainerColor = BRTheme.colors.transparent,
                disabledTextColor = BRTheme.colors.textDefault,
                disabledIndicatorColor = if (isError) BRTheme.colors.textWarning else BRTheme.colors.greyBorder,
                disabledContainerColor = BRTheme.colors.transparent,
                cursorColor = BRTheme.colors.textDefault,
                errorIndicatorColor = BRTheme.colors.textWarning,
            )
        )
        // Supporting text appears only together with an error. It is dropped when isError is
        // false, even if a string was passed.
        if (isError && supportingText != null) {
            TextRegularBody(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = BRTheme.dimens.xSmall),
                text = supportingText,
                color = BRTheme.colors.textWarning
            )
        }
    }
}

/**
 * Swipe-to-reveal container. firstContent is dragged horizontally between offset 0 and -endOffset,
 * uncovering secondContent behind it. Example: endOffset 80.dp at density 2 gives an End anchor of
 * -160 px. A release settles on the nearer anchor once it passes half of that distance (80 px), or
 * on velocity above 100.dp, which is 200 px per second.
 */
@Composable
fun MAnchoredDraggableBox(
    modifier: Modifier,
    firstContent: @Composable (Modifier) -> Unit,
    secondContent: @Composable (Modifier) -> Unit,
    endOffset: Dp,
    onSecondLayoutClick: () -> Unit,
) {
    val density = LocalDensity.current
    // The state is remembered without keys, so the anchors are computed once. A later change to
    // endOffset or density does not move them.
    val state = remember {
        AnchoredDraggableState(
            initialValue = DragAnchors.Start,
            positionalThreshold = { distance: Float -> distance * 0.5f },
            velocityThreshold = { with(density) { 100.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
        ).apply {
            updateAnchors(
                with(density) {
                    DraggableAnchors {
                        DragAnchors.Start at 0.dp.toPx()
                        DragAnchors.End at -endOffset.toPx()
                    }
                }
            )
        }
    }

    // Slide back to the start a while after the second layout has been revealed
    LaunchedEffect(state.settledValue) {
        // The effect restarts on every settledValue change. If the user drags back to Start within
        // 2500 ms, the key changes and the pending delay is cancelled before animateTo runs.
        if (state.settledValue == DragAnchors.End) {
            delay(2500)
            state.animateTo(DragAnchors.Start)
        }
    }

    // This scope launches the suspending snapToStartAction from a click handler, which cannot call
    // suspend functions directly.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier, contentAlignment = Alignment.TopStart) {
        // secondContent is composed first, so it draws underneath. Aligned to CenterEnd, it
        // becomes visible as firstContent slides left.
        secondContent(
            Modifier
                .align(Alignment.CenterEnd)
                .noRippleClickable { coroutineScope.launch { snapToStartAction(state, onSecondLayoutClick) } }
        )
        firstContent(
            Modifier
                .fillMaxWidth()
                .offset {
                    // requireOffset throws if no offset exists yet. It works here because the
                    // anchors were set when the state was created, before the first layout.
                    // Reading the offset inside the offset lambda updates only placement during a
                    // drag, not composition.
                    IntOffset(
                        x = state
                            .requireOffset()
                            .roundToInt(),
                        y = 0
                    )
                }
                .anchoredDraggable(state, Orientation.Horizontal)
        )
    }
}

/**
 * BoxScope receiver is needed so the indicator can align itself to TopCenter of the enclosing
 * pull-to-refresh box.
 */
@Composable
fun BoxScope.BRPullToRefreshIndicator(
    isRefreshing: Boolean,
    pullToRefreshState: PullToRefreshState
) {
    PullToRefreshDefaults.Indicator(
        state = pullToRefreshState,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = BRTheme.colors.backgroundDefault,
        color = BRTheme.colors.textDefault
    )
}

/**
 * Circular count badge. BRCard gets no onClick, so it takes the non-clickable Surface branch, with
 * zero elevation and a CircleShape of size small2.
 */
@Preview
@Composable
fun BadgeCircle(
    modifier: Modifier = Modifier,
    text: String = "1",
    color: Color = BRTheme.colors.textCtaDefault,
){
    BRCard (
        modifier = modifier.size(BRTheme.dimens.small2),
        containerColor = color,
        elevation =  BRTheme.dimens.zero,
        shape = CircleShape
    ) {
        // The inner Box paints the same colour again over the full circle and centres the white
        // text with align. The TopStart content alignment is overridden for that child.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center),
                color = Color.White
            )
        }
    }
}

/**
 * Centred-title app bar. With SpaceBetween, the centre slot is only truly centred if both side
 * slots have the same width.
 */
@Preview
@Composable
fun GeneralAppBar(
    title: String? = null,
    showBack: Boolean = true,
    onBackClick: () -> Unit = {},
) {
    Surface(
        color = BRTheme.colors.backgroundDefault,
        shadowElevation = BRTheme.dimens.xxSmall,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(BRTheme.dimens.xxLarge)
                .padding(horizontal = BRTheme.dimens.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow is hidden with alpha 0 rather than removed, so it still takes space,
            // and taps on it are ignored while showBack is false.
            Image(
                painter = painterResource(R.drawable.ic_back_arrow),
                contentDescription = stringResource(R.string.back_accessibility),
                modifier = Modifier
                    .alpha(if (showBack) 1f else 0f)
                    .noRippleClickable {
                        if (showBack) onBackClick()
                    }
            )
            TextRegularBody(
                modifier = Modifier
                    .alpha(if (title != null) 1f else 0f),
                text = title ?: "",
                type = TextType.BOLD,
                align = TextAlign.Center
            )
            // The menu icon is always invisible and has no click handler. It only balances the
            // back arrow's width so the title stays centred.
            Image(
                painter = painterResource(R.drawable.ic_round_menu_24),
                contentDescription = stringResource(R.string.menu_accessibility),
                modifier = Modifier.alpha(0f)
            )
        }
    }
}

/**
 * Keeps a lazy list item pinned, so it stays composed while scrolled out of view, until the screen
 * stops. A repeated ON_STOP calls release on the same handle again, which safeRelease absorbs.
 */
@Composable
fun LazyItemScope.PinnedItem(
    handle: PinnableContainer.PinnedHandle? = rememberPinnedHandle(),
    content: @Composable LazyItemScope.() -> Unit
){
    // The handle is remembered once and never re-pinned, so after the first stop the item is no
    // longer pinned when the screen returns.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        handle?.safeRelease()
    }
    content()
}

/**
 * App bar with title, subtitle, back and menu actions. Positioning is delegated to
 * WeerzineAppBarLayout inside a fixed-height ConstraintLayout.
 */
@Preview
@Composable
fun WeerzineAppBar(
    title: String = "title",
    subtitle: String = "title",
    showBack: Boolean = true,
    showMenu: Boolean = true,
    onBackClick: () -> Unit = {},
    onMenuClick: () -> Unit = {},
) {
    Surface(
        shadowElevation = BRTheme.dimens.xxSmall
    ) {
        // The background is applied before the horizontal padding, so the colour reaches the full
        // bar width while the children are inset.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(BRTheme.dimens.xxLarge)
                .background(BRTheme.colors.backgroundDefault)
                .padding(horizontal = BRTheme.dimens.small),
        ) {
            WeerzineAppBarLayout(
                title,
                subtitle,
                showBack,
                showMenu,
                onBackClick,
                onMenuClick
            )
        }
    }
}

@Composable
fun rememberPinnedHandle(): PinnableContainer.PinnedHandle? {
    val pinnableContainer = LocalPinnableContainer.current
    return remember {
        pinnableContainer?.pin()
    }
}

/**
 * Wraps release so that an IllegalStateException, such as one from releasing the same handle
 * twice, is logged instead of crashing.
 */
fun PinnableContainer.PinnedHandle.safeRelease(){
    try {
        release()
    }catch (ex: IllegalStateException){
        Timber.e("Pinned item should be released only once")
    }
}

/**
 * Same pin-and-release-on-stop behaviour as the LazyItemScope variant, for content that is not
 * composed with a LazyItemScope receiver.
 */
@Composable
fun PinnedItem(
    handle: PinnableContainer.PinnedHandle? = rememberPinnedHandle(),
    content: @Composable () -> Unit
){
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        handle?.safeRelease()
    }
    content()
}

/**
 * The app bar's back button, title, subtitle and menu button, placed in the enclosing
 * ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.WeerzineAppBarLayout(
    title: String,
    subtitle: String,
    showBack: Boolean,
    showMenu: Boolean,
    onBackClick: () -> Unit,
    onMenuClick: () -> Unit,
) = WeerzineAppBarContent(this, 0, {}, showBack, onBackClick, title, subtitle, showMenu, onMenuClick).invoke()
