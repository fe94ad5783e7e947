/*
 * Draws one news item as a tappable card with a cropped picture and a three-line title, and opens
 * the item's link through an ACTION_VIEW intent on tap. The default modifier fixes the width at
 * 220.dp for horizontal rows; NewsGrid passes fillMaxWidth instead.
 */
package pl.obvania.ui.composables.views.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import pl.obvania.data.model.news.NewsModel
import pl.obvania.utils.openUrl

/**
 * A headline with its picture; a tap opens the article.
 */
@Composable
fun NewsCard(news: NewsModel, context: Context, modifier: Modifier = Modifier.width(220.dp)) {
    Card(
        modifier = modifier.clickable { Intent(Intent.ACTION_VIEW, Uri.parse(news.link)).openUrl(context) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary
        )
    ) {
        // The picture is always 124.dp tall and cropped to fill, so cards keep one height whatever
        // the image's ratio.
        Image(
            painter = rememberAsyncImagePainter(news.imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(124.dp),
            contentScale = ContentScale.Crop
        )
        // minLines and maxLines of 3 reserve three lines even for short titles, so neighbouring
        // cards line up; longer titles end in an ellipsis.
        Text(
            text = news.title,
            modifier = Modifier.padding(8.dp),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            minLines = 3,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )
    }
}
