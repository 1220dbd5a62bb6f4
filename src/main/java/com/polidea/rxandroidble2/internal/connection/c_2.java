package com.polidea.rxandroidble2.internal.connection;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

/** The Action the auto-unlock scan runs when it completes: the use case's resetAction. */
public final class c_2 implements Action {
    public final int index;
    public final AutoUnlockUseCase useCase;

    public c_2(int index, AutoUnlockUseCase useCase) {
        this.index = index;
        this.useCase = useCase;
    }

    @Override
    public void run() {
        Function0<?> resetAction = useCase.getResetAction();
        if (resetAction != null) {
            resetAction.invoke();
        }
    }
}
