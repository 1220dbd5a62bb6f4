package app.home.ui

import com.vellemex.ikeyconnect.ui.home.HomeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Flow.map for the lock info list flow of clearUnusedLockInfo
 */
class ClearUnusedLockInfoFlow(
    private val upstream: LockInfoListFlow,
    private val viewModel: HomeViewModel,
) : Flow<Unit> {

    /**
     * For each list from upstream, drops stored entries whose lock is absent from the view model,
     * then emits one Unit per list, even when nothing was removed.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect { lockInfoList ->
            for (lockInfo in lockInfoList) {
                // Stored info whose lock is no longer in the view model's list gets removed
                if (viewModel.lockInfos.none { it.thingName == lockInfo.thingName }) {
                    Timber.d("clearUnUsedLockInfo $lockInfo")
                    val thingName = lockInfo.thingName
                    // Entries without a thingName are only logged, since both cache and DAO
                    // removal are keyed by it.
                    if (thingName != null) {
                        val repository = viewModel.lockInfoRepository
                        repository.lockInfoCache.remove(thingName)
                        // await suspends until the Rx delete completes, so the emit follows the
                        // database removal.
                        repository.lockInfoDao.deleteByThingName(thingName).await()
                    }
                }
            }

            collector.emit(Unit)
        }
    }
}
