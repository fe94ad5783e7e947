/*
 * Provides a ready-made composable lambda that draws the close drawable, tinted with the theme's
 * onPrimaryContainer colour.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.obvania.R

/**
 * Declared as a value of composable function type, so it can be passed straight into a composable
 * lambda parameter. The end padding insets the icon 16dp from the trailing edge.
 */
val CloseIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.padding(end = 16.dp),
        tint = MaterialTheme.colorScheme.onPrimaryContainer,
    )
}
