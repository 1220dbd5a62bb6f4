package com.vellemex.ikeyconnect.ui.add_lock.set_location

/** Kotlin callers call saveLocation on the view model; the Java view model has it as a static method taking the view model. */
fun SetLockLocationViewModel.saveLocation() = SetLockLocationViewModel.saveLocation(this)
