/*
 * A no-argument callback that reads lock.getPageIndex() each time it is invoked, not at
 * construction. It passes the Integer to onPageIndex, which gets whatever value the lock holds at
 * that moment.
 */
package app.lock.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageIndexCallback extends Lambda implements Function0 {
    public final Function1<Integer, Unit> onPageIndex;
    public final SunionLock lock;

    public PageIndexCallback(Function1<? super Integer, Unit> onPageIndex, SunionLock sunionLock) {
        super(0);
        this.onPageIndex = (Function1<Integer, Unit>) onPageIndex;
        this.lock = sunionLock;
    }

    @Override
    public final Object invoke() {
        Integer pageIndex = this.lock.getPageIndex();
        this.onPageIndex.invoke(pageIndex);
        return Unit.INSTANCE;
    }
}
