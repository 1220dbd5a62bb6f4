/*
 * Turns each device registry response into the access types the screen offers and their capacity
 * limits. collect wraps the source with an emitter bound to the downstream collector, so every
 * upstream value is handled inside emit. The results go into viewModel (accessTypeList and the max
 * counts) rather than into the emitted value, so later stages read them from viewModel after the
 * Unit arrives.
 */
package accesscode.wifi.flow

import com.vellemex.ikeyconnect.ui.access.a_command.wifi.WiFiACmdAccessCodeViewModel
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse
import kotlinx.coroutines.flow.Flow as e_2
import kotlinx.coroutines.flow.FlowCollector as f_2
import ei.v0_2
import app.ble.codec.isNotMaxShort

/**
 * For each registry response, rebuilds viewModel.accessTypeList and the limit counts, then emits
 * Unit.
 */
class DeviceRegistryFlow(
    private val source: v0_2<RegistryGetResponse?>,
    private val viewModel: WiFiACmdAccessCodeViewModel,
) : e_2<Unit> {

    override suspend fun collect(collector: f_2<Unit>) {
        source.collect(DeviceRegistryEmitter(collector, viewModel))
    }

    class DeviceRegistryEmitter(
        private val collector: f_2<Unit>,
        private val viewModel: WiFiACmdAccessCodeViewModel,
    ) : f_2<RegistryGetResponse?> {
        override suspend fun emit(value: RegistryGetResponse?) {
            // A null response throws here, so the source is expected to emit a non-null value.
            val registryResponse = value!!
            val registryTypeList = viewModel.accessTypeList
            // The list is cleared before it is rebuilt so repeated responses don't pile up
            // duplicates; if KDW00 is null it stays empty.
            registryTypeList.clear()

            if (registryResponse.KDW00 != null) {
                // A limit counts only when it is present, passes isNotMaxShort and is positive.
                // Codes take priority for the shared count: code 100 and card 50 give
                // maxCodeCardCount 100 and [code, card]; code 0 and card 50 give 50 and [card].
                if (
                    registryResponse.KDW00!!.limitOfAccessCode != null &&
                    isNotMaxShort(registryResponse.KDW00!!.limitOfAccessCode!!) &&
                    registryResponse.KDW00!!.limitOfAccessCode!! > 0
                ) {
                    viewModel.maxCodeCardCount = registryResponse.KDW00!!.limitOfAccessCode!!
                    registryTypeList.add(viewModel.codeType)
                    // The card limit only adds cardType here and leaves maxCodeCardCount set from
                    // the code limit.
                    if (
                        registryResponse.KDW00!!.limitOfAccessCard != null &&
                        isNotMaxShort(registryResponse.KDW00!!.limitOfAccessCard!!) &&
                        registryResponse.KDW00!!.limitOfAccessCard!! > 0
                    ) {
                        registryTypeList.add(viewModel.cardType)
                    }
                } else if (
                    registryResponse.KDW00!!.limitOfAccessCard != null &&
                    isNotMaxShort(registryResponse.KDW00!!.limitOfAccessCard!!) &&
                    registryResponse.KDW00!!.limitOfAccessCard!! > 0
                ) {
                    viewModel.maxCodeCardCount = registryResponse.KDW00!!.limitOfAccessCard!!
                    registryTypeList.add(viewModel.cardType)
                }

                // Fingerprint and face are checked independently of codes and cards, so the list
                // order is always code, card, fingerprint, face.
                if (
                    registryResponse.KDW00!!.limitOfFingerprint != null &&
                    isNotMaxShort(registryResponse.KDW00!!.limitOfFingerprint!!) &&
                    registryResponse.KDW00!!.limitOfFingerprint!! > 0
                ) {
                    viewModel.maxFingerprintCount = registryResponse.KDW00!!.limitOfFingerprint!!
                    registryTypeList.add(viewModel.fingerprintType)
                }

                if (
                    registryResponse.KDW00!!.limitOfFace != null &&
                    isNotMaxShort(registryResponse.KDW00!!.limitOfFace!!) &&
                    registryResponse.KDW00!!.limitOfFace!! > 0
                ) {
                    viewModel.maxFaceCount = registryResponse.KDW00!!.limitOfFace!!
                    registryTypeList.add(viewModel.faceType)
                }
            }

            // Unit is emitted even when no type qualified. Max counts whose limit failed the check
            // are not reset, so they keep their earlier values.
            collector.emit(Unit)
        }
    }
}
