/*
 * Renders a clickable square of the given size with rounded corners, a cropped image loaded from
 * imageUrl by Coil, and a bold white label on a translucent dark strip. TextPosition decides where
 * the label sits.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import pl.obvania.ui.theme.cardBlackTransparent
import pl.obvania.ui.theme.white

/**
 * Center puts the label in the middle of the picture, and Bottom puts it at the lower left.
 */
enum class TextPosition {
    Center,
    Bottom
}

/**
 * A square picture with its label on it, at the bottom or in the middle.
 */
@Composable
fun SquareImageButton(
    label: String,
    description: String,
    imageUrl: String,
    size: Dp,
    textPosition: TextPosition,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the tap ripple is drawn inside the rounded corners.
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = description,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The background is set before the padding, so the dark strip includes the 6 dp margin and
        // hugs the label rather than spanning the width.
        Text(
            text = label,
            modifier = Modifier
                .align(if (textPosition == TextPosition.Center) Alignment.Center else Alignment.BottomStart)
                .background(cardBlackTransparent)
                .padding(6.dp),
            color = white,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
