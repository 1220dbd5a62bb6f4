/*
 * A closed set of auto-unlock commands. Each command is a stateless final subclass of one abstract
 * base, so a receiver tells commands apart with instanceof and a sender reuses the shared INSTANCE
 * instead of allocating. There are six commands: cancel, reset, resume, retry, start and stop.
 * SetLocationViewModel emits them through its events flow.
 */
package com.vellemex.ikeyconnect.ui.auto_unlock;

public abstract class AutoUnlockAction {
    public static final class AutoUnlockActionCancel extends AutoUnlockAction {
        /**
         * Subclasses have no fields and no equals override, so compare them with instanceof or by
         * identity against INSTANCE.
         */
        public static final AutoUnlockActionCancel INSTANCE = new AutoUnlockActionCancel();
    }

    public static final class AutoUnlockActionReset extends AutoUnlockAction {
        public static final AutoUnlockActionReset INSTANCE = new AutoUnlockActionReset();
    }

    public static final class AutoUnlockActionResume extends AutoUnlockAction {
        public static final AutoUnlockActionResume INSTANCE = new AutoUnlockActionResume();
    }

    public static final class AutoUnlockActionRetry extends AutoUnlockAction {
        public static final AutoUnlockActionRetry INSTANCE = new AutoUnlockActionRetry();
    }

    public static final class AutoUnlockActionStart extends AutoUnlockAction {
        public static final AutoUnlockActionStart INSTANCE = new AutoUnlockActionStart();
    }

    public static final class AutoUnlockActionStop extends AutoUnlockAction {
        public static final AutoUnlockActionStop INSTANCE = new AutoUnlockActionStop();
    }

}
