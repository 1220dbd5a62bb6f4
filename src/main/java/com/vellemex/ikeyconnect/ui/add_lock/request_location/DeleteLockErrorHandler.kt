package com.vellemex.ikeyconnect.ui.add_lock.request_location

class DeleteLockErrorHandler(private val viewModel: RequestLocationViewModel) {

    // Handles a failed lock deletion: logs the error, notifies the UI and cancels the running job.
    suspend operator fun invoke(error: Throwable) {
        tj.a_2.a.d(error)
        viewModel.eventFlow.emit(RequestLocationState.Denied.instance)
        // Does nothing when locationJob is null, so there may be no job to act on.
        viewModel.locationJob?.cancel(null)
    }
}
