@file:JvmName("LogoKt")

package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.vellemex.ikeyconnect.v3.R

/** The app's logo mark, as the message screen shows it above its text. */
@Composable
fun Logo(modifier: Modifier = Modifier) {
    Image(painter = painterResource(id = R.drawable.ic_logo_mark), contentDescription = null, modifier = modifier)
}
