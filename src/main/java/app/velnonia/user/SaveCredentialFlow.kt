/*
 * Adapts a Boolean result flow into a Flow<Unit> for saving a credential. Each collection collects
 * the upstream and passes every value through a SaveCredentialCollector, built from the captured
 * refs, type and code plus the downstream collector.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveCredentialFlow(
    private val `$this_unsafeTransform$inlined`: Flow<Boolean>,
    private val `this$0`: VelnoNiaUserViewModel,
    private val `$user`: Ref.IntRef,
    private val `$credential`: Ref.IntRef,
    private val `$type`: Int,
    private val `$code`: ByteArray,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        `$this_unsafeTransform$inlined`.collect(
            SaveCredentialCollector(
                `$type`,
                `this$0`,
                `$user`,
                `$credential`,
                collector,
                `$code`
            )
        )
    }
}
