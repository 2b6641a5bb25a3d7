/*
 * Draws a single-line search field with a back icon and a clear icon, above a divider. The text
 * lives in a MutableState owned by the caller. Each edit or clear writes the new text to that
 * state and then asks the view model to fetch locations for it, so the field and the results stay
 * in step. Focus is requested again on every ON_START, so the field is active whenever the screen
 * starts.
 */
package nl.elletec.buienradar.ui.search.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.ui.search.SearchViewModel

@Composable
internal fun SearchFieldContent(
    requester: FocusRequester,
    state: MutableState<String>,
    model: SearchViewModel,
    onExitFragment: () -> Unit,
) {
    // Reading state.value here makes this composable recompose whenever the caller or one of the
    // helpers below writes new text.
    val textValue = state.value

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small),
            contentAlignment = Alignment.TopStart
        ) {
            TextField(
                value = textValue,
                onValueChange = { updateSearchText(
                    state = state,
                    searchViewModel = model,
                    query = it
                ) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester),
                textStyle = BRTheme.typography.bodyBold,
                placeholder = {},
                leadingIcon = {
                    Image(
                        painterResource(id = R.drawable.ic_back_arrow),
                        contentDescription = stringResource(R.string.back_accessibility),
                        modifier = Modifier.noRippleClickable(onClick = { runOnExit(onExitFragment) })
                    )
                },
                trailingIcon = {
                    if (state.value.isNotBlank()) {
                        // The clear icon appears only when the text has a non-whitespace
                        // character, so text made only of spaces shows no icon even though the
                        // field is not empty.
                        Image(
                            painterResource(id = R.drawable.ic_close_24),
                            contentDescription = stringResource(R.string.close_accessibility),
                            modifier = Modifier.noRippleClickable(onClick = { clearSearchText(state, model) })
                        )
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = BRTheme.colors.textDefault,
                    unfocusedTextColor = BRTheme.colors.textDefault,
                    focusedContainerColor = BRTheme.colors.transparent,
                    unfocusedContainerColor = BRTheme.colors.transparent,
                    cursorColor = BRTheme.colors.textDefault,
                    disabledIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            // This runs on each ON_START, not just the first composition, so focus comes back
            // after the screen returns to the foreground.
            LifecycleEventEffect(Lifecycle.Event.ON_START) {
                requestSearchFocus(requester)
            }
        }

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = BRTheme.colors.dividerPrimary
        )
    }
}

private fun updateSearchText(
    state: MutableState<String>,
    searchViewModel: SearchViewModel,
    query: String,
) {
    // The state is written before the fetch, so the field already shows the new text when the view
    // model receives the query.
    state.value = query
    searchViewModel.fetchLocationsBySearch(query)
}

private fun clearSearchText(
    state: MutableState<String>,
    searchViewModel: SearchViewModel
) {
    // Clearing uses the same fetch path with an empty query, so the view model decides what an
    // empty search shows.
    state.value = ""
    searchViewModel.fetchLocationsBySearch("")
}

private fun requestSearchFocus(
    focusRequester: FocusRequester
) {
    // This is called only from the ON_START effect, which runs after the TextField has been
    // composed with this requester attached.
    focusRequester.requestFocus()
}

private fun runOnExit(onExit: () -> Unit) {
    // The back icon's click only forwards to the caller's exit callback; nothing here changes the
    // text or the search.
    onExit()
}
