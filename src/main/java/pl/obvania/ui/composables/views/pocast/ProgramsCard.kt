/*
 * Two clickable Material 3 cards share the same rounded shape, secondary-color styling and
 * content, and differ only in what the tap callback receives. PodcastProgramCard passes the whole
 * Podcast object to onClick, while ProgramCard passes only a program id string. Each card fills
 * the space its parent gives it, and the inner box fills the card before handing the image URL,
 * title and author to ProgramCardContent.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.obvania.data.model.podcast.Podcast

/**
 * The podcast argument is used only as the click payload. The shown image and text come from the
 * separate imageUrl, title and author parameters, so callers must keep them consistent with that
 * podcast.
 */
@Composable
fun PodcastProgramCard(
    onClick: (Podcast) -> Unit,
    imageUrl: String,
    title: String,
    author: String,
    podcast: Podcast,
) {
    // Because clickable comes after fillMaxSize, the whole card area responds to taps.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { onClick(podcast) }),
        shape = RoundedCornerShape(8.dp),
        // Disabled colors are the same as the enabled ones
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = MaterialTheme.colorScheme.onSecondary,
        )
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ProgramCardContent(
                imageUrl = imageUrl,
                title = title,
                author = author
            )
        }
    }
}

@Composable
fun ProgramCard(
    onClick: (String) -> Unit,
    imageUrl: String,
    title: String,
    author: String,
    programId: String,
) {
    // This styling is duplicated from PodcastProgramCard, so a visual change must be made in both
    // cards to keep them matching.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = { onClick(programId) }),
        shape = RoundedCornerShape(8.dp),
        // Disabled colors are the same as the enabled ones
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
            disabledContainerColor = MaterialTheme.colorScheme.secondary,
            disabledContentColor = MaterialTheme.colorScheme.onSecondary,
        )
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ProgramCardContent(
                imageUrl = imageUrl,
                title = title,
                author = author
            )
        }
    }
}
