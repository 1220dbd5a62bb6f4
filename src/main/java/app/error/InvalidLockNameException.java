/*
 * Checked exception whose message is the lock name passed in.
 */
package app.error;

import qh.k_2;

public final class InvalidLockNameException extends Exception {
    public InvalidLockNameException(String lockName) {
        super(lockName);
        k_2.g(lockName, "lockName");
    }
}
