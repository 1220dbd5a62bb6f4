/*
 * Dialog button handler that ignores which button was pressed. It opens the system prompt for
 * exempting this app's package from battery optimizations, launched through the activity's
 * activityResultLauncher so that launcher's callback receives the outcome.
 */
package app.connection;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.vellemex.ikeyconnect.MainActivity;

public final class BatteryOptimizationClickListener implements DialogInterface.OnClickListener {
  public final MainActivity activity;

  public BatteryOptimizationClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    MainActivity activity = this.activity;
    Intent intent = new Intent();
    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
    intent.setData(Uri.parse("package:" + activity.getPackageName()));
    activity.activityResultLauncher.launch(intent);
  }
}
