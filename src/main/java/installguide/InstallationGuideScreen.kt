/*
 * Shows the installation step for one lock model, with its model name ahead of the install text
 * and a Next button that opens pairing. The view model is only read as the last fallback for the
 * address.
 */
package installguide

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.FilledButton
import app.ui.scanqrcode.NaviUpScaffold
import com.vellemex.ikeyconnect.ui.add_lock.installation.InstallationInstructionsViewModel
import com.vellemex.ikeyconnect.v3.R

/** The add-lock installation guide: the model's installation, then on to pairing. */
@Composable
fun InstallationGuideScreen(
    viewModel: InstallationInstructionsViewModel,
    navController: NavController,
    macAddress: String? = null,
    deviceModel: String,
    uuid: String? = null,
    modifier: Modifier = Modifier,
) {
    NaviUpScaffold({ navController.popBackStack() }, stringResource(R.string.toolbar_title_lock_install), 2, modifier) {
        Text("$deviceModel: ${stringResource(R.string.support_lock_install)}")
        // The route argument takes uuid first, then macAddress, then the view model's own address.
        // For example, with uuid null and macAddress "AA" the route is add_lock_pairing/AA.
        FilledButton(stringResource(R.string.global_next), { navController.navigate("add_lock_pairing/${uuid ?: macAddress ?: viewModel.macAddress}") })
    }
}
