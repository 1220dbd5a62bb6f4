package start

import android.app.Application
import standin.signin.Cognito

/**
 * The stand-in hosts that the start runs (stubs/standin), in this order: each is started before
 * MainActivity is launched, and each is asked in turn about a line that is not one of the start's
 * own commands. A host joins by adding its StandIn here.
 */
val standIns: List<StandIn> = listOf(
    object : StandIn {
        override fun start(app: Application) { Cognito.start() }
        override fun command(line: String, app: Application) = Cognito.command(line)
    },
)
