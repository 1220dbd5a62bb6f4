// Bridge: R8 name of kotlinx.coroutines.rx2.RxConvertKt; a(observable) is asFlow().
package hi;

import io.reactivex.ObservableSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

public final class d_2 {
    private d_2() {
    }

    public static <T> Flow<T> a(ObservableSource<T> source) {
        return RxConvertKt.asFlow(source);
    }
}
