/*
 * Holds a constructor that takes the Application and does nothing with it.
 */
package app.image;

import android.app.Application;

public final class AppInitializer {
    public AppInitializer(Application application) {
    }
}
