/*
 * Draws one story as a rounded card of fixed width. The story's cropped image fills the card. A
 * dark-to-clear strip at the top shows the timestamp, and the title sits at the bottom left on a
 * white band. A tap anywhere on the card passes the story back through onClick.
 */
package pl.obvania.ui.composables.customViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import pl.obvania.R
import pl.obvania.data.model.story.Story
import pl.obvania.ui.theme.blackTransparent
import pl.obvania.ui.theme.transparent

@Composable
fun StoryCard(story: Story, onClick: (Story) -> Unit) {
    val shape = RoundedCornerShape(24.dp)
    // aspectRatio is width divided by height, so the 200dp width gives a height of about 336dp
    // (200 / 0.5945946). Card clips its content to the 24dp rounded shape.
    Card(
        modifier = Modifier
            .width(200.dp)
            .aspectRatio(0.5945946f),
        shape = shape
    ) {
        // The lambda is remembered with onClick and story as keys, so clickable gets the same
        // instance on each recomposition until one of them changes.
        val onStoryClick = remember(onClick, story) {
            { onClick(story) }
        }
        // Box draws its children in order, so the image is at the back and the gradient strip and
        // title are drawn over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onStoryClick),
            contentAlignment = Alignment.TopStart
        ) {
            // Coil loads the crop image asynchronously and shows the launcher foreground mipmap if
            // loading fails. Crop scaling fills the whole card and trims any overflow.
            Image(
                painter = rememberAsyncImagePainter(
                    model = story.img.cropImage,
                    error = painterResource(id = R.mipmap.ic_launcher_foreground)
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This 80dp strip fades from blackTransparent to transparent, so the white timestamp
            // stays readable over light images.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .align(Alignment.TopCenter)
                    .background(Brush.verticalGradient(listOf(blackTransparent, transparent))),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = story.timestamp,
                    modifier = Modifier.padding(12.dp),
                    color = Color.White,
                    fontSize = 14.sp
                )
            }

            // The white background is set through TextStyle, so it sits only behind the title's
            // text.
            Text(
                text = story.title,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                style = TextStyle(
                    background = Color.White,
                ),
            )
        }
    }
}
