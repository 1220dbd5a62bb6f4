/*
 * A shared two-argument callback that casts its arguments to UserResponse.UserDetail and
 * SwipeLayout, passes each one to qh.k_2.g, and returns dh.q_2.a. A value of the wrong type fails
 * with ClassCastException.
 */
package app.velnonia.user;

import app.ble.endpoint.UserResponse;

import com.zerobranch.layout.SwipeLayout;

public final class NoOpSwipeCallback extends qh.l_2 implements ph.p_2 {
  public static final NoOpSwipeCallback instance = new NoOpSwipeCallback();

  public NoOpSwipeCallback() {
    super(2);
  }

  @Override
  public Object invoke(Object obj, Object obj2) {
    qh.k_2.g(
        (UserResponse.UserDetail) obj, "<anonymous parameter 0>"
    );
    qh.k_2.g(
        (SwipeLayout) obj2,
        "<anonymous parameter 1>"
    );
    return dh.q_2.a;
  }
}
