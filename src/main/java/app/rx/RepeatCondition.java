package app.rx;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockUseCase;

import io.reactivex.functions.BooleanSupplier;

/**
 * repeatUntil condition of the auto-unlock scan: the scan is repeated until the lock is
 * connected. The index only tells the call sites apart.
 */
public final class RepeatCondition implements BooleanSupplier {
    public final int index;
    public final AutoUnlockUseCase useCase;

    public RepeatCondition(int index, AutoUnlockUseCase useCase) {
        this.index = index;
        this.useCase = useCase;
    }

    @Override
    public boolean getAsBoolean() {
        return useCase.statefulConnection.isConnected();
    }
}
