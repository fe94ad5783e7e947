/*
 * Shows one episode as a card: its cover, an optional programme name, the title cut to two lines,
 * the publication date and a coloured play or pause button. The button gets the currently loaded
 * player item and the service state. It reports a tap with a nullable PlayerMediaItemModel, which
 * the card forwards to onPlayPodcast only when it is not null.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.data.model.podcast.Podcast
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.customViews.CoverImage
import pl.obvania.ui.composables.customViews.player.ColoredPlayPauseButton
import pl.obvania.ui.theme.red

/**
 * An episode with its play or pause button; [picked] adds the name of its programme.
 */
@Composable
fun PodcastCard(
    podcast: Podcast,
    isActive: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
    onPlayPodcast: (PlayerMediaItemModel) -> Unit,
    picked: Boolean = false
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary
        )
    ) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            CoverImage(podcast.image, 72.dp)
            // weight(1f) gives the text column all the width left after the cover and the button,
            // so a long title ellipsizes instead of pushing the button out.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                if (picked) {
                    // When the programme or its title is null, orEmpty gives an empty string, so
                    // an empty line is shown rather than none.
                    Text(text = podcast.program?.title.orEmpty().uppercase(), color = red, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
                Text(text = podcast.title, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Only the first ten characters are shown, which for a date written as yyyy-MM-dd
                // HH:mm:ss is the day part. take does not fail on a shorter string.
                Text(text = podcast.published_date.take(10), fontSize = 11.sp)
            }
            // item?.let drops a null item, so a tap that yields no model does nothing.
            ColoredPlayPauseButton(
                onPodcast = { item -> item?.let(onPlayPodcast) },
                podcast = podcast,
                playerData = isActive,
                serviceState = serviceState
            )
        }
    }
}
