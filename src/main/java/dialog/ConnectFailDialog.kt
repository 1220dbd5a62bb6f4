package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.vellemex.ikeyconnect.v3.R

/** The lock could not be reached: [text] and an OK that calls [onConfirm]. */
@Composable
fun ConnectFailDialog(onConfirm: () -> Unit, text: String) =
    components.AppAlertDialog(onConfirm, onConfirm, "", text, stringResource(R.string.global_ok_uppercase))
