// Bridge for Hilt's dagger.hilt.android.internal.builders.ViewModelComponentBuilder, which the view-model component's builder implements.
package tf;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface a_2 extends ViewModelComponentBuilder {
}
