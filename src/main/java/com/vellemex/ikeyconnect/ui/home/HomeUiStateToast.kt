package com.vellemex.ikeyconnect.ui.home

import app.home.ui.HomeUiState
import app.home.ui.copy as copyState

/** The timeout jobs of this package copy the home state with a new toast message. */
internal fun HomeUiState.copy(toastMessage: String?): HomeUiState = copyState(toastMessage = toastMessage)
