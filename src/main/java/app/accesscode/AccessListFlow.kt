/*
 * Rebuilds the view model's access-type options and counts each time the source emits a
 * SupportedUnlockType, then replaces the lock's locally stored access list and emits Unit. The
 * public flow only wraps its source with a private emitter, so nothing runs until it is collected.
 * After that, the work runs once for every upstream value. A null lockName makes each emission
 * throw before anything is stored.
 */
package app.accesscode

import app.accessory.deleteAccess
import app.ble.endpoint.SupportedUnlockType
import app.ble.codec.isNotMaxShort
import com.vellemex.ikeyconnect.ui.access.a_command.ble.ACmdAccessCodeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await

class AccessListFlow(private val source: Flow<SupportedUnlockType>, private val viewModel: ACmdAccessCodeViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(AccessListEmitter(collector, viewModel))
    }

    private class AccessListEmitter(
        private val collector: FlowCollector<Unit>,
        private val viewModel: ACmdAccessCodeViewModel,
    ) : FlowCollector<SupportedUnlockType> {
        override suspend fun emit(value: SupportedUnlockType) {
            // Clearing first keeps options from building up across repeated emissions, and the
            // list is rebuilt in the order code, card, fingerprint, face.
            viewModel.accessTypeOptions.clear()
            // When codes pass the check, the card type only adds its option: cards are not loaded
            // and accessCodeCount holds the code quantity. Card loading and counting happen only
            // when codes fail the check.
            if (value.accessCodeQuantity.isNotMaxShort) {
                viewModel.loadAccessCodes()
                viewModel.accessCodeCount = value.accessCodeQuantity
                viewModel.accessTypeOptions.add(viewModel.codeAccessType)
                if (value.accessCardQuantity.isNotMaxShort) {
                    viewModel.accessTypeOptions.add(viewModel.cardAccessType)
                }
            } else if (value.accessCardQuantity.isNotMaxShort) {
                viewModel.loadCardCodes()
                viewModel.accessCodeCount = value.accessCardQuantity
                viewModel.accessTypeOptions.add(viewModel.cardAccessType)
            }
            if (value.fingerprintQuantity.isNotMaxShort) {
                viewModel.loadFingerprintCodes()
                viewModel.fingerprintCount = value.fingerprintQuantity
                viewModel.accessTypeOptions.add(viewModel.fingerprintAccessType)
            }
            if (value.faceQuantity.isNotMaxShort) {
                viewModel.loadFaceCodes()
                viewModel.faceCount = value.faceQuantity
                viewModel.accessTypeOptions.add(viewModel.faceAccessType)
            }
            // Delete runs before insert, so the list stored for this lockName is replaced rather
            // than merged.
            viewModel.deviceRepository.deleteAccess(viewModel.lockName!!)
            val list = viewModel.toLocalAccessList(viewModel.lockName!!, viewModel.accessCodes)
            // await suspends until the Rx insert finishes, so Unit goes downstream only after
            // storage is done, and an insert error ends collection.
            viewModel.deviceRepository.localAccessDao.insertAll(list).await()
            collector.emit(Unit)
        }
    }
}
