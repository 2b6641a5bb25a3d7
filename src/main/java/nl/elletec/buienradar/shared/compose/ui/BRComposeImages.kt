/*
 * Loads an image from a URL with Coil's AsyncImage, centring it and cropping it by default unless
 * the caller passes another ContentScale.
 */
package nl.elletec.buienradar.shared.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun BRUrlAsyncImage(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String?,
    scale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current
    // A null url goes into the request unchanged, and the request is built from the Android
    // context read from the composition.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(url)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = scale
    )
}
