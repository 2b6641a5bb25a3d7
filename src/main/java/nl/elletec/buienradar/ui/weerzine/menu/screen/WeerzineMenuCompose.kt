/*
 * Renders a full-screen menu: an app bar on top, then a scrolling list with one row per item. Each
 * row builds its title from two string resources, colours it by the item's selection flag, and
 * passes the item and that title to onMenuItemClick on tap. Every row except the last gets a
 * divider under it.
 */
package nl.elletec.buienradar.ui.weerzine.menu.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.WeerzineAppBar
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.doNothing as utilsDoNothing
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuAdapterItem
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Composable
fun WeerzineMenuCompose(
	list: List<WeerzineMenuAdapterItem>,
	onMenuItemClick: (WeerzineMenuAdapterItem, String) -> Unit,
	doNothing: () -> Unit = { utilsDoNothing }
) {
	// The tinted background fills the whole screen, not only the list area.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(BRTheme.colors.backgroundTintPrimary),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Both the back and the menu buttons of the bar receive the doNothing callback, so callers
		// can override them through that one parameter.
		WeerzineAppBar(
			title = stringResource(R.string.weerzine_fixed_title),
			subtitle = stringResource(R.string.weerzine_title),
			onBackClick = doNothing,
			onMenuClick = doNothing
		)
		VerticalSpacer(BRTheme.dimens.xLarge2)
		// The lazy list keeps the same horizontal inset as the spacing above it.
		LazyColumn(
			Modifier
				.fillMaxWidth()
				.padding(horizontal = BRTheme.dimens.xLarge2)
		) {
			// With three items the indices are 0, 1 and 2, and only index 2 counts as last. An
			// empty list produces no rows.
			itemsIndexed(list) { index, data ->
				val isLast = index == list.size - 1
				menuItemRow(data, isLast, onMenuItemClick)
			}
		}
	}
}

@Composable
private fun menuItemRow(
	data: WeerzineMenuAdapterItem,
	isLast: Boolean,
	onMenuItemClick: (WeerzineMenuAdapterItem, String) -> Unit,
) {
	// The title is the prefix text directly followed by the suffix text, with no separator added.
	// The same string is shown and handed to the click callback.
	val title = stringResource(id = data.item.prefix) + stringResource(id = data.item.suffix)

	val clickItem = {
		onMenuItemClick.invoke(data, title)
	}

	// The whole row, divider included, is clickable, without a ripple effect.
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.noRippleClickable(onClick = clickItem),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		// Selected items use textDefault and all other items use textCtaDefault.
		val color = if (data.isSelected) {
			BRTheme.colors.textDefault
		} else {
			BRTheme.colors.textCtaDefault
		}

		TextRegularBody(
			modifier = Modifier
				.padding(top = BRTheme.dimens.small),
			text = title,
			color = color,
		)
		// Skipping the divider on the last row means no line is drawn below the final entry.
		if (!isLast) {
			HorizontalDivider(
				modifier = Modifier
					.fillMaxWidth()
					.padding(top = BRTheme.dimens.small),
				color = BRTheme.colors.dividerPrimary
			)
		}
	}
}
