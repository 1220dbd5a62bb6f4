@file:JvmName("MyProfileActions")

package com.vellemex.ikeyconnect.ui.account_management.my_profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Loads the signed-in user's name and e-mail (the user name they signed in with) into the profile's states. */
fun MyProfileViewModel.loadProfile() {
    viewModelScope.launch {
        loading = true
        try {
            name = authRepository.getName()
            email = authRepository.userIdentity
        } catch (e: Exception) {
            setError(e.message)
        }
        loading = false
    }
}
