// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2, not served): a Single query found no row.
package j4;

public final class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
