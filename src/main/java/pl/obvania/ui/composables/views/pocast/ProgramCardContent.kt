/*
 * Fills its parent with a programme's picture, loaded from imageUrl by Coil, above a bold title of
 * up to two lines and a one-line author.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter

/**
 * A programme card's picture over its title and author.
 */
@Composable
fun ProgramCardContent(imageUrl: String, title: String, author: String) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the image whatever height the two texts leave, and Crop fills that area
        // by trimming the edges. The null description marks the image as decorative.
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Crop
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // Only the author has bottom padding, so the space under the last line comes from here.
        Text(
            text = author,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            fontSize = 11.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
