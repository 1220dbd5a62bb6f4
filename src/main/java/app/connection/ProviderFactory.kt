package app.connection

import dagger.internal.DoubleCheck
import inject.StartupInitializer

/**
 * Makes the providers of [AppComponent]: each builds its object through the SwitchingProvider
 * branch [providerId] once, on the first get(), and hands the same instance to every later get().
 */
object ProviderFactory {
    fun <T : Any> create(component: AppComponent, providerId: Int): StartupInitializer<T> {
        val provider = DoubleCheck.provider(AppComponent.SwitchingProvider<T>(component, providerId))
        return StartupInitializer { provider.get() }
    }
}
