// Bridge: g0.y2 stands for androidx.compose.runtime.SnapshotThreadLocal (b = get, g = set).
package g0;

public final class y2 {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public Object b() {
        return value.get();
    }

    public void g(Object newValue) {
        value.set(newValue);
    }
}
