/*
 * Names five response kinds as subclasses of one abstract base, each with a shared INSTANCE and no
 * fields. None overrides equals, so matching is by identity: test with instanceof, or compare
 * against INSTANCE with ==, because a separately constructed object would not equal it.
 */
package app.ble.endpoint;

public abstract class ResponseKind {


    public final static class AckResponse extends ResponseKind {

        public static final AckResponse INSTANCE = new AckResponse();
    }


    public final static class NakResponse extends ResponseKind {

        public static final NakResponse INSTANCE = new NakResponse();
    }


    public final static class BusyResponse extends ResponseKind {

        public static final BusyResponse INSTANCE = new BusyResponse();
    }


    public final static class TimeoutResponse extends ResponseKind {

        public static final TimeoutResponse INSTANCE = new TimeoutResponse();
    }


    public final static class UnknownResponse extends ResponseKind {

        public static final UnknownResponse INSTANCE = new UnknownResponse();
    }
}
