/*
 * Shows the home screen's story strip and renders nothing while the story ApiResult is loading or
 * has failed. The header action reports index 0 through onStoryClick, the same callback that
 * storiesRowContent receives.
 */
package pl.obvania.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.story.Story

@Composable
fun StoriesSection(
    storyState: State<ApiResult<List<Story>>>,
    onStoryClick: (Int) -> Unit
) {
    val resource = storyState.value
    // The section is shown only once the stories have loaded.
    if (resource is ApiResult.Success) {
        HomeSection(headerText = stringResource(id = R.string.stories), action = { onStoryClick(0) }) {
            LazyRow(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = storiesRowContent(resource, onStoryClick)
            )
        }
    }
}
