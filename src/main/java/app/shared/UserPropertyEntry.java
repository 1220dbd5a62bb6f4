/*
 * Immutable record of one user property: origin, app id, name, creation time and value, with
 * origin, name and value passed through g7.g_2 checks while appId is not.
 */
package app.shared;

public final class UserPropertyEntry {

    public final String origin;
    public final String appId;
    public final String name;
    public final long creationTime;
    public final Object value;

    public UserPropertyEntry(String origin, String appId, String name, long creationTime, Object value) {
        g7.g_2.e(origin);
        g7.g_2.e(name);
        g7.g_2.i(value);
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
    }
}
