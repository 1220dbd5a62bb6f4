/*
 * Holds one session event for the Firebase sessions library: an EventType, a SessionInfo and an
 * ApplicationInfo, each set once in the constructor. equals and hashCode both use all three
 * fields, and toString prints them in declaration order.
 */
package session;

import com.google.firebase.sessions.ApplicationInfo;
import com.google.firebase.sessions.EventType;
import com.google.firebase.sessions.SessionInfo;

public final class SessionEvent {
    public final EventType eventType;
    public final SessionInfo sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionInfo sessionData, ApplicationInfo applicationInfo) {
        qh.k_2.g(eventType, "eventType");
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent) obj;
        // eventType is compared by reference with ==, the other two through qh.k_2.b.
        return this.eventType == sessionEvent.eventType && qh.k_2.b(this.sessionData, sessionEvent.sessionData) && qh.k_2.b(this.applicationInfo, sessionEvent.applicationInfo);
    }

    @Override
    public final int hashCode() {
        // Computes (eventType * 31 + sessionData) * 31 + applicationInfo from each field's own
        // hashCode.
        return this.applicationInfo.hashCode() + ((this.sessionData.hashCode() + (this.eventType.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder c = new StringBuilder("SessionEvent(eventType=");
        c.append(this.eventType);
        c.append(", sessionData=");
        c.append(this.sessionData);
        c.append(", applicationInfo=");
        c.append(this.applicationInfo);
        c.append(')');
        return c.toString();
    }
}
