package com.vellemex.ikeyconnect.ui.guiding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.guiding.nav.ScanQRCodeUiState
import app.guiding.nav.SetQRCodeContentCoroutine
import kotlinx.coroutines.launch

/**
 * Scan a lock's QR code to find its installation video: the scanned text goes to the view model
 * (SetQRCodeContentCoroutine); a known lock opens its video. The camera's decoded text arrives in
 * the QR code field.
 */
@Composable
fun ScanQRCodeScreen(viewModel: ScanQRCodeViewModel, navController: NavController) {
    val uiState by viewModel.mutableUiState.collectAsState()
    var qrCode by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            if (event is GuidingEvent.Complete) navController.navigate("InstructionVideo/${event.deviceModel}")
        }
    }
    Column(Modifier.padding(16.dp)) {
        Text((uiState as ScanQRCodeUiState).message)
        OutlinedTextField(value = qrCode, onValueChange = { qrCode = it }, label = { Text("QR code") })
        Button(onClick = { scope.launch { SetQRCodeContentCoroutine(viewModel, qrCode).execute() } }) { Text("Scan") }
    }
}
