/*
 * Renders one channel tile: a square cropped cover, a two-line name and, when the provider's id
 * matches this channel's node_id, a progress bar below.
 */
package pl.obvania.ui.composables.views.channel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import pl.obvania.data.model.channel.Channel
import pl.obvania.ui.theme.red

/**
 * The channel's cover and name; a bar runs under them while this channel is being started.
 */
@Composable
fun ChannelCardContent(channel: Channel, progressBarProvider: () -> String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // aspectRatio(1f) on full width makes the cover square whatever the image's own
        // proportions.
        Image(
            painter = rememberAsyncImagePainter(channel.image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        // minLines and maxLines both set to 2 give every tile the same height, so names of one or
        // two lines line up in a row or grid.
        Text(
            text = channel.title,
            modifier = Modifier.padding(6.dp),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            minLines = 2,
            maxLines = 2
        )
        // The provider is a lambda called here, so only this composable reads the bar value; it
        // compares strings, so node_id 7 matches only the text "7".
        if (progressBarProvider() == channel.node_id.toString()) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = red)
        }
    }
}
