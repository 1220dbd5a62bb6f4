/*
 * Suspends while the view model's lock provider looks up a lock named currentModel.
 */
package app.binddevice.flow

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel

suspend fun InitPageLoader(viewModel: BindDeviceViewModel, currentModel: String) {
    viewModel.lockProvider.getLockByName(currentModel)
}
