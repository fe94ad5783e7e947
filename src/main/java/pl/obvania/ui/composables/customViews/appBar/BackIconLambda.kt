/*
 * Shows the back drawable as an icon with no content description, and is called like a function
 * through the object's invoke operator.
 */
package pl.obvania.ui.composables.customViews.appBar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import pl.obvania.R

object BackIconLambda {

    @Composable
    operator fun invoke() {
        Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = null)
    }
}
