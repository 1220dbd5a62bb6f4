/*
 * A shared one-argument callback that casts its argument to UserResponse.UserDetail, passes it to
 * qh.k_2.g as "it", and returns dh.q_2.a.
 */
package app.velnonia.user;

import app.ble.endpoint.UserResponse;

public final class IgnoreResultCallback extends qh.l_2 implements ph.l_2 {
  public static final IgnoreResultCallback instance = new IgnoreResultCallback();

  public IgnoreResultCallback() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    qh.k_2.g((UserResponse.UserDetail) obj, "it");
    return dh.q_2.a;
  }
}
