/*
 * Defines three share actions as single-instance subclasses, each fixing an integer code at
 * construction that getValue returns. CreateOneTimeToken is 0, UpdateToken 1 and DeleteToken 2, so
 * the codes are distinct and callers can tell actions apart either by type or by code.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShareActionType {
    /**
     * Set once by a subclass constructor and never changed, so each action's code is fixed for the
     * life of the process.
     */
    private final int value;
    public static final int $stable = 0;

    private ShareActionType(int value) {
        this.value = value;
    }

    /**
     * Subclasses construct through this one, passing null; the marker is ignored.
     */
    public ShareActionType(int value, DefaultConstructorMarker marker) {
        this(value);
    }

    public final int getValue() {
        return this.value;
    }

    public static final class CreateOneTimeToken extends com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.CreateOneTimeToken INSTANCE;
        public static final int $stable = 0;

        private CreateOneTimeToken() {
            super(0, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.CreateOneTimeToken();
        }
    }

    public static final class DeleteToken extends com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.DeleteToken INSTANCE;
        public static final int $stable = 0;

        private DeleteToken() {
            // Code 2 sits above UpdateToken's 1 even though DeleteToken is declared earlier;
            // declaration order does not set the code.
            super(2, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.DeleteToken();
        }
    }

    public static final class UpdateToken extends com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.UpdateToken INSTANCE;
        public static final int $stable = 0;

        private UpdateToken() {
            super(1, null);
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.ShareActionType.UpdateToken();
        }
    }
}
