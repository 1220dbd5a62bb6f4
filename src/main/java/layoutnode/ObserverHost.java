/*
 * Wraps a SnapshotObserver built on the given executor and exposes shared layout, focus and draw
 * key singletons.
 */
package layoutnode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import snapshots.SnapshotObserver;

import support.Preconditions;

public final class ObserverHost {
    public final LayoutKey layoutKey;
    public final FocusKey focusKey;
    public final DrawKey drawKey;
    public final SnapshotObserver observer;

    public ObserverHost(ChangeExecutor executor) {
        this.observer = new SnapshotObserver(executor);
        this.layoutKey = LayoutKey.INSTANCE;
        this.drawKey = DrawKey.INSTANCE;
        this.focusKey = FocusKey.INSTANCE;
    }

    /**
     * Passes target, onChanged and block straight to the observer's observeReads. A null target or
     * onChanged fails in Preconditions before anything is observed.
     */
    public final <T extends ObserverScope> void observeChanges(T target, Function1<? super T, Unit> onChanged, Function0<Unit> block) {
        Preconditions.checkParameter(target, "target");
        Preconditions.checkParameter(onChanged, "onChanged");
        this.observer.observeReads(target, onChanged, block);
    }
}
