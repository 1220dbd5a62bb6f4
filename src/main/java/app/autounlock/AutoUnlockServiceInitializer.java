/*
 * Lets an implementer receive an AutoUnlockService instance through attach.
 */
package app.autounlock;

import com.vellemex.ikeyconnect.ui.auto_unlock.AutoUnlockService;

public interface AutoUnlockServiceInitializer {
    void attach(AutoUnlockService autoUnlockService);
}
