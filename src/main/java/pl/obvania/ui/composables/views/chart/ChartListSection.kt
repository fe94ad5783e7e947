/*
 * Renders a voting chart as a lazily built list that shows either ranked positions with movement
 * indicators or proposed tracks, chosen by the page value. ChartList reads entries from an already
 * loaded success result and builds one card per entry. Both card kinds load cover art
 * asynchronously and share the artist and title column and the vote button row. The same
 * voteForTrack callback and buttonState are passed unchanged down to every card, so one state
 * value shows or hides all vote buttons together, and each button hands its own entry's cvp_id
 * back to the callback.
 */
package pl.obvania.ui.composables.views.chart

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.Job
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.chart.Chart
import pl.obvania.data.model.chart.ChartVotingPosition
import pl.obvania.data.model.chart.ChartVotingProposition
import pl.obvania.ui.theme.black
import pl.obvania.ui.theme.gray
import pl.obvania.ui.theme.green
import pl.obvania.ui.theme.red
import pl.obvania.ui.theme.white
import java.util.Locale

@Composable
fun ChartList(
    page: String,
    chartState: ApiResult.Success<Chart>,
    buttonState: State<Boolean>,
    voteForTrack: (String) -> Job
) {
    LazyColumn(
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Only the exact string "first" selects ranked positions; any other page value shows
        // propositions.
        if (page == "first") {
            // Keys come from cvp_id, so Compose ties each item's remembered state, such as its
            // loaded image painter, to the entry rather than to its index. LazyColumn requires
            // keys to be unique, so two entries with the same cvp_id in one list would fail at
            // runtime.
            items(
                count = chartState.value.chartVotingPositions.size,
                key = { chartState.value.chartVotingPositions[it].cvp_id }
            ) { position ->
                ListingCard(
                    voteForTrack,
                    chartState.value.chartVotingPositions[position],
                    buttonState
                )
            }
        } else {
            items(
                count = chartState.value.chartVotingPropositions.size,
                key = { chartState.value.chartVotingPropositions[it].cvp_id }
            ) {
                ProposalCard(
                    voteForTrack,
                    chartState.value.chartVotingPropositions[it],
                    buttonState
                )
            }
        }
        // Trailing space below the last entry
        item {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }
}

/**
 * Lays out a fixed 120dp square cover on the left. The remaining width holds a column with the
 * position row at the top, a 1dp divider, and then the artist and title.
 */
@Composable
private fun ListingCard(
    voteForTrack: (String) -> Job,
    chartVotingPosition: ChartVotingPosition,
    buttonState: State<Boolean>
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The launcher foreground drawable is shown while the link loads. FillBounds then
        // stretches the loaded image into the 120dp square whatever its aspect ratio, and the 10dp
        // clip rounds its corners.
        val image = rememberAsyncImagePainter(
            model = chartVotingPosition.image.link,
            placeholder = painterResource(R.mipmap.ic_launcher_foreground),
        )
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ListingTopRow(chartVotingPosition, voteForTrack, buttonState, chartVotingPosition.cvp_id)
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
                color = MaterialTheme.colorScheme.secondary
            )
            TextsColumn(
                chartVotingPosition.artist,
                chartVotingPosition.title,
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    }
}

/**
 * Puts the position number and trend icon on the left and pushes the vote button to the right edge
 * with SpaceBetween. At its only call site, cvpId is the same value as chartVotingPosition.cvp_id.
 */
@Composable
private fun ListingTopRow(
    chartVotingPosition: ChartVotingPosition,
    voteForTrack: (String) -> Job,
    buttonState: State<Boolean>,
    cvpId: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        val chartPosition = chartVotingPosition.cvp_position
        val chartVotingPositionPrevious = chartVotingPosition.cvp_previous_position
        // The previous position minus the current one is positive when the track moved up, because
        // a smaller number is a higher rank. Both fields are parsed during composition, so text
        // that is not an integer throws NumberFormatException there.
        val chartsDifference =
            Integer.parseInt(chartVotingPositionPrevious) - Integer.parseInt(chartVotingPosition.cvp_position)
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Text(
                text = chartPosition,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // For example, previous "5" and current "2" give 3, shown as the green up icon.
            // Previous "2" and current "5" give -3, shown as the red down icon. Equal positions
            // give 0, shown as the gray even icon.
            val (icon, tint) = when {
                chartsDifference > 0 -> R.drawable.chart_up to green
                chartsDifference < 0 -> R.drawable.chart_down to red
                else -> R.drawable.chart_even to gray
            }
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tint
            )
        }
        ButtonsRow(voteForTrack, buttonState, cvpId)
    }
}

/**
 * Draws a row fixed at 110dp high, the same size as its cover. The texts take half of the space
 * after the cover, and the vote button sits at the far right. Unlike ListingCard, it shows no
 * position or trend.
 */
@Composable
private fun ProposalCard(
    voteForTrack: (String) -> Job,
    chartVotingProposition: ChartVotingProposition,
    buttonState: State<Boolean>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(110.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val image = rememberAsyncImagePainter(
            model = chartVotingProposition.image.link,
            placeholder = painterResource(R.mipmap.ic_launcher_foreground),
        )
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .size(110.dp)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillBounds
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            TextsColumn(
                chartVotingProposition.artist,
                chartVotingProposition.title,
                Modifier
                    .fillMaxWidth(.5f)
                    .fillMaxHeight()
                    .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
            )
            ButtonsRow(voteForTrack, buttonState, chartVotingProposition.cvp_id)
        }
    }
}

@Composable
private fun ButtonsRow(
    voteForTrack: (String) -> Job,
    buttonState: State<Boolean>,
    cvpId: String
) {
    // The row is always composed, but it stays empty when the button is hidden.
    Row(
        modifier = Modifier.fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Reading buttonState.value here means only this small scope recomposes when the flag
        // changes. When it is false, no card offers a way to vote.
        if (buttonState.value) {
            // Each click starts a new call with this entry's id, and the Job returned by
            // voteForTrack is not kept.
            Button(
                onClick = {
                    voteForTrack(cvpId)
                },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = white, contentColor = black
                ),
                border = BorderStroke(1.dp, black)
            ) {
                Text(
                    text = "Vote",
                    fontWeight = FontWeight.Medium,
                    fontSize = 10.sp
                )
            }
        }
    }
}

/**
 * At both call sites, page receives the artist and subtitle receives the title. Each line is
 * limited to one line and ends in an ellipsis when too long, so the cards keep a steady height.
 */
@Composable
private fun TextsColumn(page: String, subtitle: String, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Locale.ROOT makes the uppercasing independent of the device language, so special letters
        // are not changed by locale-specific casing rules.
        Text(
            text = page.uppercase(Locale.ROOT),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.4.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The Spacer has no size of its own. Padding of 2dp on every side therefore leaves a 4dp
        // vertical gap between the two lines.
        Spacer(modifier = Modifier.padding(2.dp))
        Text(
            text = subtitle,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
