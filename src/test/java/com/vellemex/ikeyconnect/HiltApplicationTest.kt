package com.vellemex.ikeyconnect

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.connection.ActivityRetainedComponent
import app.connection.AppComponent
import app.connection.ViewModelComponentImpl
import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The manifest's application builds the app's component, and a view model that Hilt's factory asks
 * for comes out of that component with the application's own singletons.
 */
@RunWith(RobolectricTestRunner::class)
class HiltApplicationTest {
    @Test
    fun viewModelsComeFromTheApplicationsGraph() {
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val component = app.generatedComponent() as AppComponent
        // Hilt's activity-retained manager asks the application for its builder through this entry point.
        val retained = EntryPoints.get(app, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java)
            .retainedComponentBuilder().build() as ActivityRetainedComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = HiltViewModelFactory(
            setOf(SecurityViewModel::class.java.name), activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl(retained.singletonComponent, retained))
        val viewModel = ViewModelProvider(activity, factory)[SecurityViewModel::class.java]
        assertSame(component.authRepositoryProvider.get(), viewModel.authRepository)
        assertSame(app, viewModel.application)
    }
}
