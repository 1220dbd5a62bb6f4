/*
 * Defines four accessory-settings states as singleton subclasses of an abstract type. Three of
 * them get readable aliases, while AccessoryStateD has no alias and is reachable only through its
 * own INSTANCE.
 */
package com.vellemex.ikeyconnect.ui.settings.accessory;

public abstract class AccessoryState {

    // The names the view model emits them by.
    public static final AccessoryState DeleteCompleted = AccessoryStateB.INSTANCE;
    /**
     * Unlike the letter order, DeleteCompleted points at the B subclass and DeleteFailed at A, so
     * match on the alias rather than the letter.
     */
    public static final AccessoryState DeleteFailed = AccessoryStateA.INSTANCE;
    public static final AccessoryState LockNotFound = AccessoryStateC.INSTANCE;

    public static final class AccessoryStateA extends AccessoryState {
        public static final AccessoryStateA INSTANCE = new AccessoryStateA();
    }

    public static final class AccessoryStateB extends AccessoryState {
        public static final AccessoryStateB INSTANCE = new AccessoryStateB();
    }

    public static final class AccessoryStateC extends AccessoryState {
        public static final AccessoryStateC INSTANCE = new AccessoryStateC();
    }

    public static final class AccessoryStateD extends AccessoryState {
        public static final AccessoryStateD INSTANCE = new AccessoryStateD();
    }
}
