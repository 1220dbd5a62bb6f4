package com.vellemex.ikeyconnect.ui.add_accessory.scan_qrcode

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
import app.ui.scanqrcode.collectOnMain
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import com.vellemex.ikeyconnect.v3.R
import scaffold.AddLockScreenScaffold

/**
 * The add-plug scan step: the camera's view of the plug's QR sticker. A plug that the backend knows is saved bound to
 * the lock and the pairing step follows; a QR that is not a plug's is said in a dialog. Back leaves by [onBack], or
 * up the back stack where the route gives none.
 */
@Composable
fun ScanAccessoryQRCodeScreen(
    viewModel: ScanAccessoryQRCodeViewModel,
    navController: NavController,
    homeViewModel: HomeViewModel,
    onBack: (() -> Unit)? = null,
) {
    val state by viewModel.uiState.collectAsState()
    // The scanner pauses its camera on each result (ScanResultCallback); closing the result's dialog resumes it.
    val captureManager = remember { mutableStateOf<CaptureManager?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.commandFlowReadOnly.collectOnMain { event ->
            if (event is ScanQrCodeEvent.CompleteV3) {
                navController.navigate("add_accessory_pairing/${event.uuid}/${viewModel.bindThingName}")
            }
        }
    }
    AddLockScreenScaffold({ onBack?.invoke() ?: navController.navigateUp() }, stringResource(R.string.toolbar_title_add_plug), 1) {
        Text(stringResource(R.string.scan_instruction_accessory), Modifier.padding(16.dp))
        AccessoryQrCodeScanner(Modifier.fillMaxWidth().height(320.dp), captureManager) { viewModel.setQRCodeContent(it) }
    }
    if (state.message.isNotEmpty()) {
        val close = { viewModel.closeMessageDialog(); captureManager.value?.onResume(); Unit }
        ConfirmDialog(close, close, "", state.message,
            stringResource(R.string.global_ok_uppercase))
    }
}

/** zxing's camera view, reading one QR at a time into [onScanResult]. */
@Composable
private fun AccessoryQrCodeScanner(modifier: Modifier, captureManager: MutableState<CaptureManager?>, onScanResult: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lock = remember { mutableStateOf(false) }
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
