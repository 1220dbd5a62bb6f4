/*
 * Passes the given device order list to the model's deviceOrderUseCase and emits whatever
 * updateDeviceOrderList returns to the caller's collector.
 */
package app.home.ui

import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

class DrawerOrderTask(private val model: HomeViewModel, private val orderList: List<DeviceOrder>) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(model.deviceOrderUseCase.updateDeviceOrderList(orderList))
    }
}
