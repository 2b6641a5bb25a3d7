/*
 * Draws an app bar inside a given ConstraintLayout scope: a back arrow at the start, a packed
 * chain of a bold title and a normal subtitle, and a menu icon at the end. The reusable constraint
 * classes place each child, and the title and subtitle link to each other so the chain can treat
 * them as a pair. Hidden icons stay in the layout at zero alpha, and their click wrappers drop
 * taps while they are hidden.
 */
package nl.elletec.buienradar.compose.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.ui.TextH3
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.noRippleClickable

class WeerzineAppBarContent(

    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onLayoutChanged: () -> Unit,
    private val backVisible: Boolean,
    private val onBackClick: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val menuVisible: Boolean,
    private val onMenuClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The enclosing ConstraintLayout tracks its helpers and reports their changes itself.
        scope.reset()

        with(scope) {
            // After reset, createRefs hands out references from the start again, so the four names
            // map to the same children in this order on every recomposition.
            val (back, menu, titleRef, subtitleRef) = createRefs()

            /**
             * Leading
             */
            Image(
                modifier = Modifier
                    .constrainAs(back, ConstrainTopStartBottom.instance)
                    .alpha(if (backVisible) 1.0f else 0.0f)
                    .noRippleClickable(
                        onClick = remember(backVisible, onBackClick) {
                            // A new wrapper is built only when visibility or the callback changes;
                            // taps on the invisible arrow are dropped.
                            ConditionalInvoke(backVisible, onBackClick)
                        }
                    ),
                painter = painterResource(
                    id = R.drawable.ic_back_arrow
                ),
                contentDescription = stringResource(
                    id = R.string.back_accessibility,
                )
            )

            /**
             * Title
             */
            TextH3(
                Modifier
                    .constrainAs(titleRef, remember(subtitleRef) {
                        // The title's end links to the subtitle's start, one half of the two-way
                        // link the chain needs.
                        ConstrainBeforeRef(subtitleRef)
                    }),
                text = title,
                type = TextType.BOLD
            )

            /**
             * Subtitle
             */
            TextH3(
                Modifier.constrainAs(subtitleRef, remember(titleRef) {
                    // The subtitle's start follows the title's end, and its end goes to the
                    // parent's end.
                    ConstrainAfterRef(titleRef)
                }),
                text = subtitle,
                type = TextType.NORMAL
            )

            /**
             * Trailing
             */
            Image(
                modifier = Modifier
                    .constrainAs(menu, ConstrainTopEndBottom.instance)
                    .alpha(if (menuVisible) 1.0f else 0.0f)
                    .noRippleClickable(
                        onClick = remember(menuVisible, onMenuClick) {
                            // Same rule as the back arrow: taps on the invisible menu icon are
                            // ignored.
                            ConditionalMenuInvoke(menuVisible, onMenuClick)
                        }
                    ),
                painter = painterResource(
                    id = R.drawable.ic_round_menu_24
                ),
                contentDescription = stringResource(
                    id = R.string.menu_accessibility,
                )
            )

            // Packed style keeps both texts adjacent and centres the pair between the chain's
            // outer links, the parent's start and end.
            createHorizontalChain(
                titleRef,
                subtitleRef,
                chainStyle = ChainStyle.Packed
            )
        }
    }
}
