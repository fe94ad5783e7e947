/*
 * Builds LazyListScope content lambdas for home rows, one for podcasts and one for stories, so a
 * caller can hand them straight to a lazy list.
 */
package pl.obvania.ui.composables.views.home

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.podcast.Podcast
import pl.obvania.data.model.podcast.Podcast.Companion.toMediaData
import pl.obvania.data.model.story.Story
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.ui.composables.customViews.StoryCard
import pl.obvania.ui.composables.views.pocast.PodcastProgramCard

/**
 * The latest podcasts, [width] dp wide each; a card plays its episode.
 */
fun podcastRowContent(
    width: Double,
    data: List<Podcast>,
    context: Context,
    onPlayButton: (PlayerMediaItemModel) -> Unit
): LazyListScope.() -> Unit = {
    items(data, key = { it.node_id }) { podcast ->
        Box(
            modifier = Modifier
                .width(width.dp)
                .aspectRatio(0.75f)
        ) {
            // The card's click hands back a podcast as it, which toMediaData converts before it
            // reaches onPlayButton; a podcast without a program gets an empty author.
            PodcastProgramCard(
                onClick = { onPlayButton(it.toMediaData()) },
                imageUrl = podcast.image.orEmpty(),
                title = podcast.title,
                author = podcast.program?.title.orEmpty(),
                podcast = podcast
            )
        }
    }
}

/**
 * Stories are keyed by id, but the click reports the story's position in the list, so the receiver
 * must index this same list.
 */
fun storiesRowContent(
    resource: ApiResult.Success<List<Story>>,
    onStoryClick: (Int) -> Unit
): LazyListScope.() -> Unit = {
    itemsIndexed(resource.value, key = { _, story -> story.id }) { index, story ->
        StoryCard(story) { onStoryClick(index) }
    }
}
