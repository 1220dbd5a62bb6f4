/*
 * A no-argument callback that reads lock.getThingName() at invoke time rather than construction.
 * It hands the String to onNameLoaded, so repeated calls pick up the lock's current name.
 */
package app.lock.ui;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;

import kotlin.Unit;

import qh.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThingNameCallback extends Lambda implements Function0 {
    public final Function1<String, Unit> onNameLoaded;
    public final SunionLock lock;

    public ThingNameCallback(Function1<? super String, Unit> onNameLoaded, SunionLock sunionLock) {
        super(0);
        this.onNameLoaded = (Function1<String, Unit>) onNameLoaded;
        this.lock = sunionLock;
    }

    @Override
    public final Object invoke() {
        String thingName = this.lock.getThingName();
        this.onNameLoaded.invoke(thingName);
        return Unit.INSTANCE;
    }
}
