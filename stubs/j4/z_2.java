// Stand-in for the SingleOnSubscribe of androidx.room.RxRoom.createSingle (room-rxjava2, not served).
package j4;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.concurrent.Callable;

public final class z_2<T> implements SingleOnSubscribe<T> {
    private final Callable<T> callable;

    public z_2(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        try {
            emitter.onSuccess(callable.call());
        } catch (h_2 e) {
            emitter.tryOnError(e);
        }
    }
}
