// Bridge: an invented name of kotlinx.coroutines.BuildersKt (launch) and FlowKt (launchIn, flowOn); the same members as builders.CoroutineLaunchKt, under the name the code uses here.
package app.coroutines;

public final class CoroutineLaunchKt extends builders.CoroutineLaunchKt {
    private CoroutineLaunchKt() {
    }
}
