/*
 * Declares no members; it only joins Hilt's view model factories entry point with
 * GeneratedComponent.
 */
package app.connection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
