/*
 * A shared zero-argument function that does nothing and returns Unit; INSTANCE lets callers reuse
 * one object instead of allocating a new one.
 */
package accessory.wifi;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class NoOpUnitAction2 extends Lambda implements Function0 {
    public static final NoOpUnitAction2 INSTANCE = new NoOpUnitAction2();

    public NoOpUnitAction2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
