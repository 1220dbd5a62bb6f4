/*
 * Single-method hook that InjectOnContextListener calls on the activity's generated component.
 */
package account.flow;

public interface ActivityComponent {
    void inject();
}
