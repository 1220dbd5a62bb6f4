/*
 * Models four screen states (Initial, LOADING, SUCCESS, ERROR) as subclasses with one shared
 * instance each, so callers tell states apart by identity or type checks. The base constructor is
 * private and the nested subclasses reach it implicitly; the marker constructor only forwards to
 * it.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EventState {
    public static final int $stable = 0;

    private EventState() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one.
     */
    public EventState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ERROR extends com.vellemex.ikeyconnect.ui.common.model.iot.EventState {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.EventState.ERROR INSTANCE;
        public static final int $stable = 0;

        /**
         * A private constructor leaves INSTANCE, created once when the class initializes, as the
         * sole ERROR object, so == comparisons hold.
         */
        private ERROR() {
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.EventState.ERROR();
        }
    }

    public static final class Initial extends com.vellemex.ikeyconnect.ui.common.model.iot.EventState {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.EventState.Initial INSTANCE;
        public static final int $stable = 0;

        /**
         * Same single-instance pattern as ERROR; Initial has no fields, so one shared object
         * suffices.
         */
        private Initial() {
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.EventState.Initial();
        }
    }

    public static final class LOADING extends com.vellemex.ikeyconnect.ui.common.model.iot.EventState {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.EventState.LOADING INSTANCE;
        public static final int $stable = 0;

        private LOADING() {
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.EventState.LOADING();
        }
    }

    public static final class SUCCESS extends com.vellemex.ikeyconnect.ui.common.model.iot.EventState {
        public static final com.vellemex.ikeyconnect.ui.common.model.iot.EventState.SUCCESS INSTANCE;
        public static final int $stable = 0;

        private SUCCESS() {
        }
        static {
            INSTANCE = new com.vellemex.ikeyconnect.ui.common.model.iot.EventState.SUCCESS();
        }
    }
}
