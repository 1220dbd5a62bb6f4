/*
 * Renders the screen for binding a device. Tapping a listed device stores it in the view model's
 * state with showBindDialog set, and the confirm dialog then calls bindDevice or unbindDevice. The
 * group type from selectedGroupId picks the texts and decides which id acts as keypad. Each
 * recomposition re-checks uiState flags for the dialog, a Wi-Fi disconnect dialog, a success toast
 * and an error screen, while view model events are collected separately.
 */
package app.binddevice.flow

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.accessory.Device
import app.connection.isTypeOne
import app.connectwifi.WifiDisconnectDialog
import app.ui.ConfirmDialog
import app.ui.DisabledBox
import app.ui.ErrorScreen
import app.ui.ScreenScaffoldWithTopAppBar
import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel
import com.vellemex.ikeyconnect.v3.R
import kotlinx.coroutines.flow.update
import uistate.BindDeviceUiState

@Composable
fun BindDeviceScreen(
    viewModel: BindDeviceViewModel,
    navController: NavController,
) {
    val context = LocalContext.current
    // The value is read on every recomposition, so each state update redraws the screen and
    // re-checks the flags below.
    val uiState = viewModel.uiState.collectAsState().value
    // Keyed on Unit, collection starts once when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect(HomeNavCollector(navController))
    }
    // When true, the bind texts are used and the current device acts as keypad; when false, the
    // plug texts are used and the roles swap.
    val isTypeOne = viewModel.selectedGroupId.isTypeOne()

    BindDeviceScaffold(
        isBind = isTypeOne,
        viewModel = viewModel,
        onNaviUpClick = { navController.navigateUp() },
        state = uiState,
        onItemClick = {
            viewModel.mutableState.update { state ->
                state.copy(device = it, showBindDialog = true)
            }
        },
    )

    if (uiState.showBindDialog) {
        val genericDevice = uiState.device
        // In type-one mode a device counts as bound when its thingName is in boundThingNames, and
        // a null set counts as not bound; otherwise only the device matching currentThingName
        // counts.
        val isUnbind =
            if (isTypeOne) uiState.boundThingNames?.contains(genericDevice?.thingName) == true
            else uiState.currentThingName == genericDevice?.thingName
        val title = if (isUnbind) {
            stringResource(R.string.unbind_title, genericDevice!!.deviceName)
        } else {
            stringResource(R.string.bind_title, genericDevice!!.deviceName)
        }
        val actionText =
            if (isUnbind) stringResource(R.string.global_unbind)
            else stringResource(R.string.global_bind)

        ConfirmDialog(
            onDismissRequest = { viewModel.closeBindDialogDialog() },
            title = title,
            message = "",
            confirmText = actionText,
            dismissText = stringResource(R.string.global_cancel),
            onDismiss = { viewModel.closeBindDialogDialog() },
            onConfirm = {
                viewModel.closeBindDialogDialog()
                if (isTypeOne) {
                    // Repeats the isUnbind test against the captured uiState; currentDeviceId and
                    // thingName must be non-null here, or the !! throws.
                    if (uiState.boundThingNames?.contains(genericDevice.thingName) == true) {
                        viewModel.unbindDevice(
                            keypadDeviceId = viewModel.currentDeviceId!!,
                            subDeviceId = genericDevice.thingName!!
                        )
                    } else {
                        viewModel.bindDevice(
                            keypadDeviceId = viewModel.currentDeviceId!!,
                            subDeviceId = genericDevice.thingName!!
                        )
                    }
                } else {
                    // Here the tapped device is passed as keypad and the current device as
                    // sub-device. Example: when currentThingName equals the tapped thingName, this
                    // calls unbindDevice with keypad set to the tapped device and sub-device set
                    // to the current one.
                    if (uiState.currentThingName == genericDevice.thingName) {
                        viewModel.unbindDevice(
                            keypadDeviceId = genericDevice.thingName!!,
                            subDeviceId = viewModel.currentDeviceId!!
                        )
                    } else {
                        viewModel.bindDevice(
                            keypadDeviceId = genericDevice.thingName!!,
                            subDeviceId = viewModel.currentDeviceId!!
                        )
                    }
                }
            }
        )
    }

    // The flag is cleared only when the dialog's callback runs, so the dialog stays up until then;
    // navigation follows the reset.
    if (uiState.navigateHome) {
        WifiDisconnectDialog {
            viewModel.mutableState.update { it.copy(navigateHome = false) }
            navController.navigate("MemberHome")
        }
    }

    // The flag is cleared first so the next recomposition no longer sees it, and the toast and
    // navigation happen once per success.
    if (uiState.showSuccessToast) {
        viewModel.mutableState.update { it.copy(showSuccessToast = false) }
        Toast.makeText(context, stringResource(R.string.global_complete), Toast.LENGTH_SHORT)
            .show()
        navController.navigate("MemberHome")
    }

    // Nothing in this screen clears showError, so the error screen stays while the flag is true.
    if (uiState.showError) {
        ErrorScreen("")
    }
}

@Composable
fun BindDeviceScaffold(
    isBind: Boolean,
    viewModel: BindDeviceViewModel,
    onNaviUpClick: () -> Unit,
    state: BindDeviceUiState,
    onItemClick: (Device) -> Unit,
    modifier: Modifier = Modifier,
) {
    // isBind picks both the title and the message below; false selects the plug variants.
    val title =
        stringResource(if (isBind) R.string.setting_bind else R.string.setting_bind_plug)
    ScreenScaffoldWithTopAppBar(
        onNaviUpClick = onNaviUpClick,
        title = title,
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.space_28)),
            text = stringResource(
                id = if (isBind)
                    R.string.bind_message
                else
                    R.string.bind_message_plug
            ),
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 18.sp,
            ),
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))

        DisabledBox()

        // With fill set, the list takes the height left between the fixed spacers, keeping the
        // bottom spacer on screen.
        LazyColumn(
            modifier = Modifier.weight(1f, true)
        ) {
            // The returned builder is invoked with this LazyColumn's list scope as receiver to add
            // the items.
            BindDeviceListContent(0, viewModel, state, onItemClick, isBind).invoke(this)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_10)))
    }
}

/**
 * One row per device; a tap anywhere in the row passes the device to onClick.
 */
@Composable
fun DeviceItem(
    isBind: Boolean,
    state: BindDeviceUiState,
    device: Device,
    onClick: (Device) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.space_59))
            .padding(horizontal = dimensionResource(id = R.dimen.space_28))
            .clickable { onClick(device) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Uses the same rule as the dialog's isUnbind, so the icon marks exactly the devices that
        // a confirm would unbind.
        val isOwned =
            if (isBind) state.boundThingNames?.contains(device.thingName) == true
            else state.currentThingName == device.thingName
        // Rows for unowned devices leave out the icon and its spacer, so their names start at the
        // padding edge.
        if (isOwned) {
            Image(painter = painterResource(R.drawable.ic_bind), contentDescription = null)
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.space_20)))
        }
        Text(
            modifier = Modifier.weight(1f),
            text = device.deviceName,
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            ),
        )
    }
}
