// Bridge for Hilt's dagger.hilt.android.components.ViewModelComponent, which the view-model component implements.
package tf;

import dagger.hilt.android.components.ViewModelComponent;

public interface a_2 extends ViewModelComponent {
}
