/*
 * Collects the device table's flow. Whenever a new list differs from the model's current one, it
 * publishes that list and keeps only devices with a thing name and a supported model. It then
 * rebuilds the model's device state from them. When there are no local devices, the order list is
 * rebuilt from allDevices in priority order before the order state is refreshed.
 */
package app.home.ui

import com.vellemex.ikeyconnect.data.remote.api.FirmwareModels
import com.vellemex.ikeyconnect.ui.common.model.iot.DeviceOrder
import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import app.accessory.Device
import kotlinx.coroutines.flow.FlowCollector

class ObserveDevicesTask(private val model: HomeViewModel) {
    class ObserveDevicesCollector(private val model: HomeViewModel) : FlowCollector<List<Device>> {
        override suspend fun emit(value: List<Device>) {
            // Lists equal to the current one are skipped, so repeated identical emissions cause no
            // UI or order work.
            if (model.deviceInfoList.value != value) {
                model._deviceInfoList.value = value
                tj.a_2.a.a("observeDevices deviceInfoList: ${model.deviceInfoList.value}")
                val list = value.filter { !it.thingName.isNullOrBlank() && FirmwareModels.supportModels.contains(it.model) }
                // An empty filtered list calls the no-argument update and leaves allDevices
                // unchanged.
                if (list.isEmpty()) model.updateDeviceList()
                else {
                    model.allDevices.apply { clear(); addAll(list) }
                    model.updateDeviceList(list)
                }

                // 本地鎖清單若無鎖資料，列表補上
                if (model.getLocalDevices().isEmpty()) {
                    model.deviceOrderList.apply { clear() }
                    model.localOrderNames.clear()
                    model.allDevices.apply {
                        if (size > 1) sortWith(PriorityComparator<Device>())
                    }.forEach {
                        // thingName!! holds here because the filter drops null or blank names.
                        model.deviceOrderList += DeviceOrder(it.thingName!!, it.order, it.displayName)
                    }
                    tj.a_2.a.a("addLocalLock deviceList: ${model.allDevices}\ndeviceOrderList: ${model.deviceOrderList}")
                }
                model.updateOrderState()
            }
        }
    }

    suspend operator fun invoke() {
        (model.deviceRepository.deviceDao.observeDeviceFlow() as kotlinx.coroutines.flow.Flow<List<Device>>).collect(ObserveDevicesCollector(model))
    }
}
