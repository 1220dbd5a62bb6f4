@file:Suppress("INVISIBLE_REFERENCE")
@file:JvmName("ChangeAdminCodeScreenKt")

package admincode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import app.settings.admincode.CodeInputFilter
import app.settings.admincode.changeAdminCode
import app.settings.admincode.changeAdminCodeByBle
import app.ui.FilledButton
import app.ui.InputField
import com.vellemex.ikeyconnect.ui.settings.change_admin_code.ChangeAdminCodeViewModel
import com.vellemex.ikeyconnect.v3.R
import components.LoadingDialog
import components.SettingTopBar

/**
 * The per-lock admin code change: current, new and confirmed code, and a save button that is
 * enabled once the view model finds the entries valid and the connection is not lost.
 */
@Composable
fun ChangeAdminCodeScreen(
    viewModel: ChangeAdminCodeViewModel,
    navController: NavController,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        SettingTopBar({ navController.popBackStack() }, stringResource(R.string.setting_admin_code))
        Column(Modifier.padding(16.dp)) {
            CodeField(stringResource(R.string.setting_admin_code_old), viewModel.oldCode, viewModel)
            CodeField(stringResource(R.string.setting_admin_code_new), viewModel.newCode, viewModel)
            CodeField(stringResource(R.string.setting_admin_code_confirm), viewModel.confirmCode, viewModel)
            val error = viewModel.errorMessage.value as String
            if (error.isNotEmpty()) Text(error, color = MaterialTheme.colors.error)
            FilledButton(
                text = stringResource(R.string.global_save),
                // A Wi-Fi lock (codeLength 1) changes its code through the cloud, any other over BLE.
                onClick = { if (viewModel.codeLength == 1) viewModel.changeAdminCode() else viewModel.changeAdminCodeByBle() },
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                enabled = viewModel.isConfirmValid.value == true && viewModel.isEnabled.value == true,
            )
        }
    }
    if (viewModel.isLoading.value == true) LoadingDialog("")
    // The lock took the new code: back to the lock's settings.
    if (viewModel.isProgressVisible.value == true) LaunchedEffect(Unit) { navController.popBackStack() }
}

@Composable
private fun CodeField(name: String, state: MutableState<*>, viewModel: ChangeAdminCodeViewModel) {
    @Suppress("UNCHECKED_CAST")
    val codeState = state as MutableState<String>
    InputField(
        name = name,
        value = codeState.value,
        // The decompiled filter passes on text of at most 8 characters.
        onValueChange = CodeInputFilter { text: String ->
            codeState.value = text
            viewModel.updateConfirmValidity()
        } as (String) -> Unit,
        message = if (state === viewModel.confirmCode && viewModel.codeError.value != "") viewModel.codeError.value as String else "",
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}
