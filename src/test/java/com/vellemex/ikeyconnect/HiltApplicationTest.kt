package com.vellemex.ikeyconnect

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.connection.AppComponent
import com.vellemex.ikeyconnect.ui.account_management.security.SecurityViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.signin.Cognito

/**
 * The manifest's application builds the app's component; MainActivity is injected from it, and a
 * view model that the activity's view-model factory makes comes out of it with the same singletons.
 */
@RunWith(RobolectricTestRunner::class)
class HiltApplicationTest {
    @Test
    fun mainActivityAndItsViewModelsComeFromTheApplicationsGraph() {
        // The graph's AWSMobileClient is the process's one; as at the start, it signs in at the stand-in.
        Cognito.start()
        val app = ApplicationProvider.getApplicationContext<HiltApplication>()
        val component = app.generatedComponent() as AppComponent
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertSame(component.geofenceReceiverHelperProvider.get(), activity.preferenceStore)

        val viewModel = ViewModelProvider(activity)[SecurityViewModel::class.java]
        assertSame(component.authRepositoryProvider.get(), viewModel.authRepository)
        assertSame(app, viewModel.application)
        // The activity's screens and view models end with it, so that no later test in this JVM sees their work.
        controller.pause().stop().destroy()
    }
}
