/*
 * Turns a Boolean result flow into a Flow<Unit> for editing a user. Nothing runs until collect is
 * called, and each collection re-collects the upstream flow. Every upstream value goes to a
 * CredentialMapper that holds the user fields captured here.
 */
package app.velnonia.user

import com.vellemex.ikeyconnect.ui.access.eight_command.ble.VelnoNiaUserViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ble.endpoint.WeekDaySchedule
import app.ble.endpoint.YearDaySchedule

class CredentialListFlow(
    private val `$this_unsafeTransform$inlined`: Flow<Boolean>,
    private val `this$0`: VelnoNiaUserViewModel,
    private val `$name`: String,
    private val `$userType`: Int,
    private val `$userStatus`: Int,
    private val `$userFlags`: Int,
    private val `$weekDaySchedules`: List<WeekDaySchedule>,
    private val `$yearDaySchedules`: List<YearDaySchedule>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // The downstream collector gets only what CredentialMapper forwards, which is one Unit per
        // upstream Boolean.
        `$this_unsafeTransform$inlined`.collect(
            CredentialMapper(
                collector,
                `this$0`,
                `$name`,
                `$userType`,
                `$userStatus`,
                `$userFlags`,
                `$weekDaySchedules`,
                `$yearDaySchedules`
            )
        )
    }
}
