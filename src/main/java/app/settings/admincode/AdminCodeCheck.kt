package app.settings.admincode

import app.accessory.AllLock

/** Whether the lock holds an admin code (0xEF), by the name the change result asks it. */
suspend fun AllLock.checkAdminCode(): Boolean = isAdminCodeExists()
