// Bridge: d.b_2 stands for androidx.activity.contextaware.OnContextAvailableListener (R8 dropped the unused context of a()).
package d;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public interface b_2 extends OnContextAvailableListener {
    void a();

    @Override
    default void onContextAvailable(Context context) {
        a();
    }
}
