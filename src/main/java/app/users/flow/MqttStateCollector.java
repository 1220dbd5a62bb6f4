/*
 * Adjusts the users UI state for each ScreenTags value it receives. create copies the emitted
 * value into state on a fresh instance, and invoke runs that instance at once, so each emission is
 * handled on its own. Connecting and Connected change nothing. Disconnected and ConnectionLost
 * each set the second value passed to UsersUiState.copy$default to false through a retrying
 * compare-and-set. Any other value is only logged, by its toString.
 */
package app.users.flow;

import app.connection.ScreenTags;
import com.vellemex.ikeyconnect.ui.users.UsersViewModel;

@jh.e_2(c = "com.vellemex.ikeyconnect.ui.users.UsersViewModel$collectMqttConnectionState$1", f = "UsersViewModel.kt", l = {}, m = "invokeSuspend")
public final class MqttStateCollector extends jh.i_2 implements ph.p_2 {
    // Written only in create and read once in invokeSuspend.
    public Object state;
    public final UsersViewModel model;

    public MqttStateCollector(UsersViewModel usersViewModel, kotlin.coroutines.Continuation<? super MqttStateCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = usersViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        MqttStateCollector mqttStateCollector = new MqttStateCollector(this.model, (kotlin.coroutines.Continuation) continuation);
        mqttStateCollector.state = obj;
        return (kotlin.coroutines.Continuation<dh.q_2>) (kotlin.coroutines.Continuation) mqttStateCollector;
    }

    @Override
    public final Object invoke(Object screenTags, Object continuation) {
        return ((MqttStateCollector) (Object) create(screenTags, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(dh.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c8.o0_2.u(obj);
        // The cast throws ClassCastException if the emitted value is not a ScreenTags.
        ScreenTags screenTags = (ScreenTags) this.state;
        boolean areEqual = qh.k_2.b(screenTags, ScreenTags.Connecting.INSTANCE);
        if (!areEqual) {
            areEqual = qh.k_2.b(screenTags, ScreenTags.Connected.INSTANCE);
        }
        if (areEqual) {
            // These two states leave the UI state as it is.
        } else if (qh.k_2.b(screenTags, ScreenTags.Disconnected.INSTANCE)) {
            // The loop repeats until compareAndSet succeeds, so a state that another writer
            // replaced between getValue and compareAndSet is read again rather than overwritten.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.model.uiState;
                Object value = mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, UsersUiState.copy$default
                        ((UsersUiState) value, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16381))) {
                    break;
                }
            }
        } else if (qh.k_2.b(screenTags, ScreenTags.ConnectionLost.INSTANCE)) {
            // This is the same update as the Disconnected branch, so change both together.
            while (true) {
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = this.model.uiState;
                Object value2 = mutableStateFlow2.getValue();
                if (mutableStateFlow2.compareAndSet(value2, UsersUiState.copy$default
                        ((UsersUiState) value2, false, false, false, false, null, null, false, false, null, null, 0, null, null, 16381))) {
                    break;
                }
            }
        } else {
            // Values outside the four handled ones leave the state untouched and reach only this
            // log call.
            tj.a_2.a.a(screenTags.toString());
        }
        return dh.q_2.a;
    }
}
