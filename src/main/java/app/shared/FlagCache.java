/*
 * Resolves one flag's value from a caller-given value, its default, a cached value or its source.
 * resolve() returns a non-null argument as is, the default when ViewModelScopeKt.instance is null,
 * and on the main thread only cachedValue or the default. Off the main thread it first refreshes
 * cachedValue of every flag in DefaultListHolder.flags, then reads its own source afresh. The
 * static REFRESH_LOCK is shared by all instances and guards those writes and the main-thread
 * reads.
 */
package app.shared;

/**
 * Thread-safe, refreshable flag cache with fallbacks.
 */
public final class FlagCache<V> {
    public static final Object REFRESH_LOCK = new Object();

    public final Object lock = new Object();
    public final String flagName;
    public final V defaultValue;
    public final V debugValue;
    public final ValueProvider<V> flagSource;
    public volatile V cachedValue = null;

    public FlagCache(String name, Object defaultV, Object debugV, ValueProvider source) {
        flagName = name;
        defaultValue = (V) defaultV;
        debugValue = (V) debugV;
        flagSource = source;
    }

    public FlagCache() {
        throw null;
    }

    public final V resolve(V staticVal) {
        // waits for any current holder of the lock
        synchronized (lock) {
        }
        if (staticVal != null) {
            return staticVal;
        }
        if (ViewModelScopeKt.instance == null) {
            return defaultValue;
        }
        synchronized (REFRESH_LOCK) {
            if (ThreadChecks.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            // Each flag's cache is overwritten, with null when its source is null or throws
            // IllegalStateException; a SecurityException stops the loop but keeps the earlier
            // writes.
            for (FlagCache<?> flag : DefaultListHolder.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object refreshed = null;
                try {
                    ValueProvider src = flag.flagSource;
                    if (src != null) {
                        refreshed = src.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (REFRESH_LOCK) {
                    ((FlagCache) flag).cachedValue = refreshed;
                }
            }
        } catch (SecurityException ignored) {
        }

        ValueProvider<V> src = flagSource;
        if (src == null) {
            return defaultValue;
        }
        // Only SecurityException and IllegalStateException fall back to the default; any other
        // exception propagates to the caller.
        try {
            return src.get();
        } catch (SecurityException ex) {
            return defaultValue;
        } catch (IllegalStateException ex) {
            return defaultValue;
        }
    }
}
