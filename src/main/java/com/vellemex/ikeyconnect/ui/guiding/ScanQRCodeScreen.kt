package com.vellemex.ikeyconnect.ui.guiding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import androidx.navigation.NavController
import app.guiding.nav.ScanQRCodeUiState
import app.ui.scanqrcode.collectOnMain
import app.guiding.nav.SetQRCodeContentCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Scan a lock's QR code to find its installation video: the camera's decoded text goes to the view
 * model (SetQRCodeContentCoroutine); a known lock opens its video, any other text shows its message
 * and the camera scans again.
 */
@Composable
fun ScanQRCodeScreen(viewModel: ScanQRCodeViewModel, navController: NavController) {
    val uiState by viewModel.mutableUiState.collectAsState()
    LaunchedEffect(Unit) {
        // The scan's event comes from the lookup off the main thread; navigating is done on it.
        viewModel.events.collectOnMain { event ->
            if (event is GuidingEvent.Complete) navController.navigate("InstructionVideo/${event.deviceModel}")
        }
    }
    Column(Modifier.padding(16.dp)) {
        Text((uiState as ScanQRCodeUiState).message)
        AndroidView(factory = { context ->
            BarcodeView(context).apply {
                val view = this
                decodeSingle(object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult) {
                        val callback = this
                        // The lookups (a uuid's stored lock is a blocking Room query) run off the main thread, on the
                        // view model's scope: under the start's host a composition scope's withContext(IO) stayed on it.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            SetQRCodeContentCoroutine(viewModel, result.text).execute()
                            withContext(Dispatchers.Main) { view.decodeSingle(callback) }
                        }
                    }
                })
                resume()
            }
        }, onRelease = { it.pause() }, modifier = Modifier.fillMaxWidth().height(300.dp))
    }
}
