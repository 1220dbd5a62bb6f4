// Bridge for the R8-merged holder c8.w2_2 under its second package: androidx.room.CoroutinesRoom.execute and
// androidx.compose.ui.geometry.Size(width, height).
package app.shared;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class w2_2 {
    private w2_2() {
    }

    /** CoroutinesRoom.execute(db, inTransaction = true, callable) */
    public static Object c(RoomDatabase db, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** CoroutinesRoom.execute(db, inTransaction = false, cancellationSignal, callable) */
    public static Object b(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    /** Size(width, height), packed */
    public static long a(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
