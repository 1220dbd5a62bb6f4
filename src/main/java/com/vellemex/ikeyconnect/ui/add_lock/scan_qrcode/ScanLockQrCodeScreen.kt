package com.vellemex.ikeyconnect.ui.add_lock.scan_qrcode

import app.ui.scanqrcode.collectOnMain
import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import app.ui.BarcodeViewDisposable
import app.ui.ConfirmDialog
import app.ui.ScanResultCallback
import app.ui.scanqrcode.NaviUpScaffold
import app.ui.scanqrcode.ScanLockQRCodeDefaultState
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R

/**
 * The add-lock scan step: the camera's view of the lock's QR sticker. A read QR goes to the view model, whose
 * events lead on to the installation step (or the Wi-Fi list when the lock's Wi-Fi is changed, the overview of a
 * shared lock, the home for a share link); a QR that is not a lock's is said in a dialog.
 */
object ScanLockQrCodeScreen {
    @JvmStatic
    @Composable
    fun Screen(viewModel: ScanLockQRCodeViewModel, navController: NavController, homeViewModel: HomeViewModel, modifier: Modifier = Modifier) {
        val state by viewModel.uiState.collectAsState()
        LaunchedEffect(viewModel) {
            viewModel.event.collectOnMain { event ->
                when (event) {
                    is ScanQrCodeState.Complete -> navController.navigate("add_lock_installation/${event.macAddress}/${event.deviceModel}")
                    is ScanQrCodeState.CompleteV3 -> navController.navigate("add_lock_installation/${event.uuid}/${event.deviceModel}")
                    is ScanQrCodeState.ChangeWifi -> navController.navigate("add_lock_wifi_list/${event.macAddress}/true")
                    is ScanQrCodeState.ShareLockFound -> navController.navigate("add_lock_lock_overview/${event.thingName}/${event.type}")
                    is ScanLockQRCodeDefaultState -> {
                        navController.navigate("MemberHome")
                        // The link's token is saved (setQRCodeContent); the home's load accepts it once and clears it.
                        homeViewModel.refreshHome()
                    }
                }
            }
        }
        NaviUpScaffold({ navController.popBackStack() }, stringResource(R.string.toolbar_title_add_lock), 1, modifier) {
            Text(stringResource(R.string.scan_instruction), Modifier.padding(16.dp))
            QrCodeScanner(Modifier.fillMaxWidth().height(320.dp)) { viewModel.setQRCodeContent(it) }
        }
        if (state.message.isNotEmpty()) {
            ConfirmDialog({ viewModel.closeMessageDialog() }, { viewModel.closeMessageDialog() }, "", state.message,
                stringResource(R.string.global_ok_uppercase))
        }
    }

    /** The settings graph's name for the same screen. */
    @JvmStatic
    @Composable
    fun ScanLockQrCodeRoute(viewModel: ScanLockQRCodeViewModel, navController: NavController, homeViewModel: HomeViewModel, modifier: Modifier = Modifier) =
        Screen(viewModel, navController, homeViewModel, modifier)

    /** zxing's camera view, reading one QR at a time into [onScanResult]. */
    @Composable
    private fun QrCodeScanner(modifier: Modifier, onScanResult: (String) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val lock = remember { mutableStateOf(false) }
        val captureManager = remember { mutableStateOf<CaptureManager?>(null) }
        val callback = remember {
            ScanResultCallback(lock, object : ph.l_2<String, Unit> { override fun invoke(p1: String) = onScanResult(p1) }, scope, captureManager)
        }
        AndroidView(modifier = modifier, factory = {
            DecoratedBarcodeView(it).apply {
                captureManager.value = CaptureManager(context as Activity, this).apply { onResume() }
                decodeContinuous(callback)
            }
        })
        DisposableEffect(Unit) { BarcodeViewDisposable(captureManager) }
    }
}
