/*
 * Immutable record of one event: a timestamp, an int event code and a name, with equality and
 * hashing over all three.
 */
package app.ble.endpoint;

public final class EventLog {
    public final long eventTimeStamp;
    public final int event;
    public final String name;

    /**
     * The constructor takes name before event, unlike the field order, so callers must pass the
     * arguments in this order.
     */
    public EventLog(long eventTimeStamp, String name, int event) {
        this.eventTimeStamp = eventTimeStamp;
        this.event = event;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventLog)) {
            return false;
        }
        EventLog other = (EventLog) o;
        if (eventTimeStamp != other.eventTimeStamp) {
            return false;
        }
        if (event != other.event) {
            return false;
        }
        return qh.k_2.b(name, other.name);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(eventTimeStamp) * 31;
        result = n2.c_2.a(event, result, 31);
        // name.hashCode() throws if name is null. The timestamp goes in first through
        // Long.hashCode and is multiplied by 31 before event is mixed in.
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EventLog(eventTimeStamp=" + eventTimeStamp + ", event=" + event + ", name=" + name + ")";
    }
}
