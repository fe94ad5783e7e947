/*
 * Draws a row of equal-width bars whose heights follow a travelling sine wave. One infinite
 * transition moves a phase from 0 to 2π every 1200 ms, linearly and restarting each time. Each bar
 * shifts that phase by half a radian per index, so neighbouring bars peak one after another.
 */
package pl.obvania.ui.composables.views.pocast

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/**
 * A loading animation: [bars] bars rising and falling in a wave.
 */
@Composable
fun EqualizerWave(bars: Int) {
    val phase by rememberInfiniteTransition(label = "equalizer").animateFloat(
        initialValue = 0f,
        targetValue = (2 * PI).toFloat(),
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing)),
        label = "phase"
    )
    // Bottom alignment makes every bar grow upward from a shared baseline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // A bar's height fraction is 0.2 + 0.8·|sin(phase + 0.5·bar)|, so it stays between a fifth
        // of the 48 dp row and its full height. At phase 0, bar 0 is 0.2 (9.6 dp) and bar 3 is
        // about 0.998. Because of abs, each bar rises twice per cycle. A bars value of zero or
        // less draws no bars.
        repeat(bars) { bar ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(0.2f + 0.8f * abs(sin(phase + bar * 0.5f)))
                    .background(MaterialTheme.colorScheme.primaryContainer)
            )
        }
    }
}
