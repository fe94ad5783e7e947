/*
 * Shows a remote cover through Coil, cropped to a square of the given size with rounded corners.
 */
package pl.obvania.ui.composables.customViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * A square cover loaded from [url], with rounded corners.
 */
@Composable
fun CoverImage(url: String?, size: Dp, corner: Dp = 6.dp) {
    // No placeholder or error image is set, so the square stays empty while loading, on failure or
    // with a null url.
    Image(
        painter = rememberAsyncImagePainter(url),
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(corner)),
        contentScale = ContentScale.Crop
    )
}
