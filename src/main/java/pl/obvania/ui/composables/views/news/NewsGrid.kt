/*
 * Lays out news as a lazy grid that mixes full-width spacer and banner items with one card per
 * article.
 */
package pl.obvania.ui.composables.views.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import pl.obvania.data.model.news.NewsModel
import pl.obvania.ui.composables.views.home.NewsCard

/**
 * Counted on article indexes, so with 4 a banner goes before indexes 4, 8, 12 and so on, that is
 * after every fourth article.
 */
private const val ADVERT_EVERY = 4

/**
 * A category's articles, with a banner slot after every fourth; films and series go two a row.
 */
@Composable
fun NewsGrid(newsList: List<NewsModel>, isFilms: Boolean) {
    val context = LocalContext.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isFilms) 2 else 1),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The spacers at both ends span a whole line, even in the two-column film layout.
        item(span = { GridItemSpan(maxLineSpan) }, content = NewsGridPaddingSpacerItem)
        newsList.forEachIndexed { index, news ->
            if (index > 0 && index % ADVERT_EVERY == 0) {
                item(span = { GridItemSpan(maxLineSpan) }, content = NewsGridAdvertItem)
            }
            item { NewsCard(news, context, Modifier.fillMaxWidth()) }
        }
        item(span = { GridItemSpan(maxLineSpan) }, content = NewsGridHeightSpacerItem)
    }
}
