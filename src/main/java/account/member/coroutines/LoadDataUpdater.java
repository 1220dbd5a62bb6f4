/*
 * Receives each String produced during the data load and stores it on MemberManagementViewModel as
 * pending text. invoke goes through create, which copies the view model and the input into a fresh
 * instance, and then runs invokeSuspend, which completes without suspending.
 */
package account.member.coroutines;

import app.shared.o0_2;
import com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jh.DebugMetadata;
import jh.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.account_management.MemberManagementViewModel$loadData$1", f = "MemberManagementViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataUpdater extends SuspendLambda implements Function2 {
    // Holds the value passed to create and is read back as a String, so an input that is not a
    // String would fail the cast.
    public Object input;
    public final MemberManagementViewModel viewModel;

    public LoadDataUpdater(MemberManagementViewModel memberManagementViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = memberManagementViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataUpdater) (Object) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        o0_2.u(obj);
        String str = (String) this.input;
        // A null input becomes an empty string, so setPendingText always receives a non-null
        // value.
        if (str == null) {
            str = "";
        }
        this.viewModel.setPendingText(str);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadDataUpdater updater = new LoadDataUpdater(this.viewModel, continuation);
        updater.input = obj;
        return (Continuation<Unit>) (Continuation) updater;
    }
}
