/*
 * Declares a reporter that accepts session details, reports whether it is active and gives its
 * type. It also holds the type enum and a value class for session details, and SessionDetails
 * compares, hashes and prints by its session id alone.
 */
package session2;

import java.util.Objects;

public interface SessionReporter {
    void reportSession(SessionDetails details);

    boolean isActive();

    ReporterType getType();

    enum ReporterType {
        CRASHLYTICS,
        PERFORMANCE,
        MATT_SAYS_HI
    }

    /**
     * Two details are equal when both session ids are null or both are equal strings; a null id
     * hashes to 0.
     */
    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SessionDetails)) {
                return false;
            }
            SessionDetails other = (SessionDetails) o;
            if (!Objects.equals(sessionId, other.sessionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(sessionId);
        }

        @Override
        public final String toString() {
            // For a session id of "a" this returns SessionDetails(sessionId=a); a null id prints
            // as null.
            return new StringBuilder("SessionDetails(sessionId=").append(sessionId).append(')').toString();
        }
    }
}
