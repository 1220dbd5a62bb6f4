/*
 * Defines a closed set of status values, each a singleton subclass whose INSTANCE carries a fixed
 * lowercase string returned by getValue, such as "onflight" for ONFLIGHT. No subclass adds any
 * state beyond that string, so callers can compare statuses by identity against the INSTANCE
 * fields or by their string values.
 */
package com.vellemex.ikeyconnect.data.remote.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StatusType {
    public static final int $stable = 0;
    private final String value;

    /**
     * The nested singletons call this constructor with a null marker; the marker is ignored and
     * the string goes unchanged to the private constructor.
     */
    public StatusType(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }

    private StatusType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }


    public static final class START extends StatusType {
        public static final int $stable = 0;
        /**
         * Built once when the class is loaded, and the private constructor blocks any other
         * instance, so an identity check like status == START.INSTANCE is reliable. The other six
         * singletons follow the same pattern.
         */
        public static final START INSTANCE = new START();

        private START() {
            super("start", null);
        }
    }


    public static final class WAIT extends StatusType {
        public static final int $stable = 0;
        public static final WAIT INSTANCE = new WAIT();

        private WAIT() {
            super("wait", null);
        }
    }


    public static final class ONFLIGHT extends StatusType {
        public static final int $stable = 0;
        public static final ONFLIGHT INSTANCE = new ONFLIGHT();

        private ONFLIGHT() {
            super("onflight", null);
        }
    }


    public static final class DONE extends StatusType {
        public static final int $stable = 0;
        public static final DONE INSTANCE = new DONE();

        private DONE() {
            super("done", null);
        }
    }


    public static final class TIMEOUT extends StatusType {
        public static final int $stable = 0;
        public static final TIMEOUT INSTANCE = new TIMEOUT();

        private TIMEOUT() {
            super("timeout", null);
        }
    }


    public static final class ERROR extends StatusType {
        public static final int $stable = 0;
        public static final ERROR INSTANCE = new ERROR();

        private ERROR() {
            super("error", null);
        }
    }


    public static final class REJECT extends StatusType {
        public static final int $stable = 0;
        public static final REJECT INSTANCE = new REJECT();

        private REJECT() {
            super("reject", null);
        }
    }
}
