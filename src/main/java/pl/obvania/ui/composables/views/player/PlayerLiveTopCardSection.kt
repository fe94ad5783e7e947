/*
 * Lays out the live station's control row: a red, upper-cased live label on the left, the play or
 * pause button in the centre and a share button on the right. A tap on the centre button passes
 * the given model back through onPlayButton, so the caller decides whether to start, pause or
 * resume it. Share needs only the current Android context.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.obvania.R
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.theme.red
import pl.obvania.utils.onShareButton

/**
 * The live station's controls: the live mark, play or pause, and share.
 */
@Composable
fun PlayerLiveTopCardSection(
    serviceState: State<MusicServiceState>,
    model: PlayerMediaItemModel,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    // This is read here because onShareButton runs inside a click lambda, which is outside
    // composition, and LocalContext cannot be read there.
    val context = LocalContext.current
    // A Box lets the three children overlap, so the centred button stays at the true centre
    // whatever the widths of the label and the share text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
    ) {
        Text(
            text = stringResource(R.string.live).uppercase(),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 12.dp),
            color = red,
            fontSize = 13.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            PlayerButton(serviceState) { onPlayButton(model) }
        }
        TextButton(onClick = { onShareButton(context) }, modifier = Modifier.align(Alignment.CenterEnd)) {
            Text(text = stringResource(R.string.share_button_title), color = Color.White)
        }
    }
}
