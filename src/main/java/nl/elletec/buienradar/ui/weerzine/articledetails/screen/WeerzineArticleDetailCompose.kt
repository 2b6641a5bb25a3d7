/*
 * Draws the article detail screen in Compose. The view model's LiveData state picks an error,
 * loading or content view under a fixed app bar. The content view is one lazy list in a fixed
 * order: hero image with title, author block, spacer, the provider's detail rows, and an optional
 * link row. Ad rows and image rows are hosted as Android views inside the list. DetailItem looks
 * at the previous row to decide on spacing, so it is given the whole list and the index.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.WeerzineAppBar
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.extensions.capitalizeFirst
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.BRUrlAsyncImage
import nl.elletec.buienradar.shared.compose.ui.ErrorScreen
import nl.elletec.buienradar.shared.compose.ui.LoadingScreen
import nl.elletec.buienradar.shared.compose.ui.TextH0
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.getFormattedHtmlSpanned
import nl.elletec.buienradar.shared.extensions.getFormattedHtmlWithImageSpanned
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.extensions.toAnnotatedString
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.binding.WeerzineArticleDetailItem
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.WeerzineArticleDetailViewModel
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.binding.WeerzineArticleDetailUiState
import nl.elletec.buienradar.utils.compose.CoilImageGetter
import nl.elletec.buienradar.utils.compose.RegularBodyTextView

// Lazy list item showing a small vertical spacer
private val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(BRTheme.dimens.small))
}

@Composable
fun WeerzineArticleDetailCompose(
    viewModel: WeerzineArticleDetailViewModel,
    articleId: String?,
    articleSlug: String?,
    onLinkClick: (link: String) -> Unit,
    onBack: () -> Unit = { doNothing },
) {
    // The state starts as Loading until the LiveData has a value.
    val uiState: WeerzineArticleDetailUiState by viewModel.uiObservable.observeAsState(WeerzineArticleDetailUiState.Loading)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BRTheme.colors.backgroundTintPrimary),
    ) {
        WeerzineAppBar(
            title = stringResource(R.string.weerzine_fixed_title),
            subtitle = stringResource(R.string.weerzine_title),
            showMenu = false,
            onBackClick = { onBack() },
        )
        when (uiState) {
            // Retry calls initScreen with the same id and slug that the screen was opened with.
            WeerzineArticleDetailUiState.Error -> ErrorScreen(onClick = { viewModel.initScreen(articleId, articleSlug) })
            WeerzineArticleDetailUiState.Loading -> LoadingScreen()
            is WeerzineArticleDetailUiState.ShowUi -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast after the is check.
                with(uiState as WeerzineArticleDetailUiState.ShowUi) {
                    ArticleLazyList(itemList, article, formattedDate, deepLinkName, onLinkClick)
                }
            }
        }
    }
}


@Composable
private fun ArticleLazyList(
    itemList: List<WeerzineArticleDetailItem>,
    article: WeerzineArticle,
    formattedDate: String?,
    deepLinkName: Int?,
    onLinkClick: (link: String) -> Unit,
) {
    // The scroll position is remembered across recompositions of this list.
    val lazyListState = rememberLazyListState()


    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = BRTheme.dimens.small),
        state = lazyListState,
    ) {
        populateArticleItems(itemList, article, formattedDate, deepLinkName, onLinkClick)
    }
}

/**
 * Emits the list items in their display order, so changing the order of these calls changes the
 * screen layout.
 */
private fun LazyListScope.populateArticleItems(
    itemList: List<WeerzineArticleDetailItem>,
    article: WeerzineArticle,
    formattedDate: String?,
    deepLinkName: Int?,
    onLinkClick: (link: String) -> Unit,
) {
    item { ArticleHeader(article) }
    item { AuthorHeader(article.authorName, article.authorAvatar, formattedDate) }
    item { Spacer(modifier = Modifier.height(BRTheme.dimens.small)) }

    // The index and the full list are passed on so that DetailItem can check the row before this
    // one.
    itemsIndexed(itemList) { index, item ->
        Column(modifier = Modifier.padding(horizontal = BRTheme.dimens.small)) {
            DetailItem(itemList, item, index)
        }
    }
    item { ArticleLinkRow(article.link, deepLinkName, onLinkClick) }
}

@Composable
private fun ArticleHeader(article: WeerzineArticle) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        // The title is placed against the image's reference, so both need references in this
        // ConstraintLayout.
        val (image, title) = createRefs()
        BRUrlAsyncImage(
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .height(300.dp)
                .drawWithCache {
                    // The gradient runs from transparent at half height to black at the bottom,
                    // and drawWithCache builds it again only when the size changes.
                    val gradient = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startY = size.height / 2,
                        endY = size.height,
                    )
                    onDrawWithContent {
                        // The content is drawn first and the rect is multiplied over it, which
                        // darkens only the lower half of the image where the white title sits.
                        // Drawing them in the other order would paint the image over the gradient.
                        drawContent()
                        drawRect(brush = gradient, blendMode = BlendMode.Multiply)
                    }
                },
            url = article.imageUri,
            contentDescription = null,
        )
        // With no title, only the image is shown.
        article.title?.let { text ->
            TextH0(
                modifier = Modifier
                    .constrainAs(title) {
                        start.linkTo(parent.start)
                        // The title's bottom is tied to the image's bottom, with large bottom
                        // padding, so the title sits inside the darkened area.
                        bottom.linkTo(image.bottom)
                    }
                    .padding(horizontal = BRTheme.dimens.small)
                    .padding(bottom = BRTheme.dimens.large),
                text = text,
                type = TextType.BOLD,
                color = Color.White,
            )
        }
    }
}

@Composable
private fun ArticleLinkRow(link: String?, deepLinkName: Int?, onLinkClick: (link: String) -> Unit) {
    // The row is shown only when both a link and a label resource exist, and the link is then
    // non-null for the click lambda.
    if (link != null && deepLinkName != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small)
                .padding(top = BRTheme.dimens.xSmall2),
        ) {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.small),
                color = BRTheme.colors.tableAxisDefault,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BRTheme.dimens.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TextRegularBody(
                    modifier = Modifier,
                    text = stringResource(R.string.weerzine_article_link),
                    type = TextType.NORMAL_ITALIC,
                )
                TextRegularBody(
                    modifier = Modifier
                        .padding(start = BRTheme.dimens.xxxSmall)
                        .noRippleClickable { onLinkClick(link) },
                    text = stringResource(deepLinkName),
                    type = TextType.BOLD_ITALIC,
                    color = BRTheme.colors.textCtaDefault,
                )
            }
        }
    }
}

@Composable
private fun AuthorHeader(authorName: String?, authorAvatar: String?, formattedDate: String?) {
    // When all three values are null, the block and its padding are left out entirely.
    if (authorName != null || authorAvatar != null || formattedDate != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = BRTheme.dimens.small),
        ) {
            // The avatar row needs both values, so a name without an avatar is not shown at all.
            if (authorName != null && authorAvatar != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BRUrlAsyncImage(
                        modifier = Modifier
                            .padding(top = BRTheme.dimens.small)
                            .size(BRTheme.dimens.xxLarge)
                            .clip(CircleShape),
                        url = authorAvatar,
                        contentDescription = null,
                    )
                    TextRegularBody(
                        modifier = Modifier.padding(start = BRTheme.dimens.small),
                        text = authorName,
                    )
                }
            }
            // The date is shown on its own line even when the author row is missing, with its
            // first letter capitalised.
            if (formattedDate != null) {
                TextRegularBody(
                    modifier = Modifier.padding(top = BRTheme.dimens.small),
                    text = formattedDate.capitalizeFirst(),
                    type = TextType.NORMAL_ITALIC,
                    color = BRTheme.colors.textSubtle,
                )
            }
        }
    }
}

@Composable
private fun DetailItem(list: List<WeerzineArticleDetailItem>, item: WeerzineArticleDetailItem, index: Int) {
    when (item) {
        is WeerzineArticleDetailItem.RegularTextItem -> {
            // The index != 0 check keeps list[index - 1] in range. For example, with [Image,
            // RegularTextItem], index 1 finds an Image before it and adds a spacer.
            if (index != 0 && list[index - 1] is WeerzineArticleDetailItem.Image) {
                Spacer(modifier = Modifier.height(BRTheme.dimens.small))
            }
            // A null text becomes an empty string, and the HTML is converted into an annotated
            // string for Compose text.
            item.text.orEmpty().getFormattedHtmlSpanned().toAnnotatedString().let {
                TextRegularBody(text = it)
            }
        }
        is WeerzineArticleDetailItem.HeaderTextItem -> {
            // This uses the same previous-row rule as for regular text, and a header at index 0
            // never gets a spacer.
            if (index != 0 && list[index - 1] is WeerzineArticleDetailItem.Image) {
                Spacer(modifier = Modifier.height(BRTheme.dimens.small))
            }
            item.text.orEmpty().getFormattedHtmlSpanned().toAnnotatedString()
                .let { TextRegularBody(text = it, type = TextType.BOLD) }
        }
        is WeerzineArticleDetailItem.Image -> AndroidView(
            factory = { RegularBodyTextView(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = BRTheme.dimens.small),
            update = {
                item.text.orEmpty().getFormattedHtmlWithImageSpanned(CoilImageGetter(it.textView)).let { text ->
                    it.setText(text)
                }
            },
        )
        is WeerzineArticleDetailItem.Ad -> AndroidView(
            factory = { AdvertisementView(it) },
            modifier = Modifier.fillMaxWidth(),
            update = {
                it.setData(item.advertisementItemDisplay)
                it.onInViewportChange(true)
            },
        )
    }
}
