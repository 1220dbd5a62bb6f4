/*
 * Keeps the profile screen's name, email, loading flag and error flag with message as Compose
 * snapshot values. Every public state comes in a pair of fields that point at one object, so a
 * write through nameInput$delegate is read back at once through name$delegate, and likewise for
 * the others. The error flag starts from the saved state handle's hasError entry, while name and
 * email start empty, loading false and the message null. setError is the one method that changes
 * the error pair, and it changes both together.
 */
package com.vellemex.ikeyconnect.ui.account_management.my_profile;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;

import ui.helpers.d_2;

import qh.k_2;

public final class MyProfileViewModel extends ViewModel {
    public final ParcelableSnapshotMutableState email$delegate;
    public final ParcelableSnapshotMutableState emailInput$delegate;
    public final ParcelableSnapshotMutableState errorMessage$delegate;
    public final ParcelableSnapshotMutableState errorMessageState$delegate;
    public final ParcelableSnapshotMutableState hasError$delegate;
    public final ParcelableSnapshotMutableState hasErrorState$delegate;
    public final ParcelableSnapshotMutableState loading$delegate;
    public final ParcelableSnapshotMutableState loadingState$delegate;
    public final ParcelableSnapshotMutableState name$delegate;
    public final ParcelableSnapshotMutableState nameInput$delegate;
    public final AuthRepository authRepository;
    public final SavedStateHandle savedStateHandle;

    public MyProfileViewModel(AuthRepository authRepository, SavedStateHandle savedStateHandle) {
        k_2.g(authRepository, "authRepository");
        k_2.g(savedStateHandle, "savedStateHandle");
        this.authRepository = authRepository;
        this.savedStateHandle = savedStateHandle;
        this.loadingState$delegate = d_2.v(Boolean.FALSE);
        this.loading$delegate = this.loadingState$delegate;
        this.nameInput$delegate = d_2.v("");
        this.name$delegate = this.nameInput$delegate;
        this.emailInput$delegate = d_2.v("");
        this.email$delegate = this.emailInput$delegate;
        // A missing or null hasError entry gives false; a stored value that is not a Boolean would
        // fail the cast with ClassCastException.
        Boolean bool = (Boolean) savedStateHandle.get("hasError");
        this.hasErrorState$delegate = d_2.v(bool != null ? bool.booleanValue() : false);
        this.hasError$delegate = this.hasErrorState$delegate;
        this.errorMessageState$delegate = d_2.v(null);
        this.errorMessage$delegate = this.errorMessageState$delegate;
    }

    public final String getName() {
        return (String) this.name$delegate.getValue();
    }

    /**
     * Writes nameInput$delegate while getName reads name$delegate; since both are the same object,
     * the new name is visible immediately.
     */
    public final void setName(String name) {
        this.nameInput$delegate.setValue(name);
    }

    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final void setEmail(String email) {
        this.emailInput$delegate.setValue(email);
    }

    /**
     * Unboxes the stored Boolean; it cannot be null here because it starts as FALSE and setLoading
     * only stores a boolean.
     */
    public final boolean getLoading() {
        return (Boolean) this.loading$delegate.getValue();
    }

    public final void setLoading(boolean loading) {
        this.loadingState$delegate.setValue(loading);
    }

    /**
     * No method of this class sets hasError back to false, so once raised it stays raised while
     * the message can be replaced.
     */
    public final void setError(String message) {
        this.hasErrorState$delegate.setValue(true);
        this.errorMessageState$delegate.setValue(message);
    }
}
