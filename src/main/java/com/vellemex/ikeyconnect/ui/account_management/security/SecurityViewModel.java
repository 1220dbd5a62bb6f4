/*
 * Keeps the security screen's state as Compose snapshot values. That state covers the current, new
 * and confirmation passwords, a submit flag derived from them, sign-out-all loading and error
 * flags, the outcome dialog, and one shared flow exposed as both eventChannel and events. Most
 * states are held by two fields that refer to one object, so a write through the ...State field is
 * seen through the matching getter. Only the three password setters run validateForm, which alone
 * writes submitEnabled; setDialog and setSignOutAllError store their value with no further check.
 */
package com.vellemex.ikeyconnect.ui.account_management.security;

import android.app.Application;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import ui.helpers.d_2;

import java.util.regex.Pattern;

import qh.k_2;

public final class SecurityViewModel extends ViewModel {
    public final Application application;
    public final AuthRepository authRepository;
    public final MutableSharedFlow eventChannel;
    public final MutableSharedFlow events;
    public final ParcelableSnapshotMutableState message$delegate;
    public final ParcelableSnapshotMutableState messageState$delegate;
    public final ParcelableSnapshotMutableState dialog$delegate;
    public final ParcelableSnapshotMutableState dialogState$delegate;
    public final ParcelableSnapshotMutableState submitEnabledState$delegate;
    public final ParcelableSnapshotMutableState submitEnabled$delegate;
    public final ParcelableSnapshotMutableState confirmPasswordVisibleState$delegate;
    public final ParcelableSnapshotMutableState confirmPasswordVisible$delegate;
    public final ParcelableSnapshotMutableState confirmPasswordState$delegate;
    public final ParcelableSnapshotMutableState confirmPassword$delegate;
    public final ParcelableSnapshotMutableState currentPasswordVisibleState$delegate;
    public final ParcelableSnapshotMutableState currentPasswordVisible$delegate;
    public final ParcelableSnapshotMutableState currentPasswordState$delegate;
    public final ParcelableSnapshotMutableState currentPassword$delegate;
    public final ParcelableSnapshotMutableState newPasswordBackingState$delegate;
    public final ParcelableSnapshotMutableState newPasswordState$delegate;
    public final ParcelableSnapshotMutableState newPassword$delegate;
    public final ParcelableSnapshotMutableState newPasswordVisibleState$delegate;
    public final ParcelableSnapshotMutableState newPasswordVisible$delegate;
    public final String requiredFieldError;
    public final ParcelableSnapshotMutableState signOutAllErrorState$delegate;
    public final ParcelableSnapshotMutableState signOutAllError$delegate;
    public final ParcelableSnapshotMutableState signOutAllLoadingState$delegate;
    public final ParcelableSnapshotMutableState signOutAllLoading$delegate;

    /**
     * Closed set of sign-out-all outcomes: a single shared success instance, or a failure value.
     */
    public static abstract class SignOutAllResult {
        /**
         * Its message is fixed to the empty string, so any two failures compare equal, share one
         * hash code and print as SignOutAllFail(message=).
         */
        public static final class SignOutAllFail extends SignOutAllResult {
            public final String message = "";

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SignOutAllFail)) {
                    return false;
                }
                SignOutAllFail signOutAllFail = (SignOutAllFail) obj;
                return k_2.b(this.message, signOutAllFail.message);
            }

            @Override
            public final int hashCode() {
                String str = this.message;
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return "SignOutAllFail(message=" + this.message + ")";
            }
        }

        /**
         * Has no fields and does not override equals, so comparisons fall back to identity against
         * this one instance.
         */
        public static final class SignOutAllSuccess extends SignOutAllResult {
            public static final SignOutAllSuccess INSTANCE = new SignOutAllSuccess();
        }
    }

    /**
     * Only authRepository goes through k_2.g; application is first used in the last step, so a
     * null application fails there after every state exists.
     */
    public SecurityViewModel(Application application, AuthRepository authRepository) {
        k_2.g(authRepository, "authRepository");
        this.application = application;
        this.authRepository = authRepository;
        this.signOutAllLoadingState$delegate = d_2.v(Boolean.FALSE);
        this.signOutAllLoading$delegate = this.signOutAllLoadingState$delegate;
        this.currentPasswordState$delegate = d_2.v("");
        this.currentPassword$delegate = this.currentPasswordState$delegate;
        this.newPasswordBackingState$delegate = d_2.v("");
        this.newPasswordState$delegate = d_2.v("");
        this.newPassword$delegate = this.newPasswordState$delegate;
        this.confirmPasswordState$delegate = d_2.v("");
        this.confirmPassword$delegate = this.confirmPasswordState$delegate;
        this.newPasswordVisibleState$delegate = d_2.v(Boolean.FALSE);
        this.newPasswordVisible$delegate = this.newPasswordVisibleState$delegate;
        this.confirmPasswordVisibleState$delegate = d_2.v("");
        this.confirmPasswordVisible$delegate = this.confirmPasswordVisibleState$delegate;
        this.currentPasswordVisibleState$delegate = d_2.v("");
        this.currentPasswordVisible$delegate = this.currentPasswordVisibleState$delegate;
        this.signOutAllErrorState$delegate = d_2.v(Boolean.FALSE);
        this.signOutAllError$delegate = this.signOutAllErrorState$delegate;
        this.eventChannel = z0_2.a(0, 0, null, 7);
        // events and eventChannel are the same flow object, so anything emitted through one is
        // seen through the other.
        this.events = this.eventChannel;
        this.messageState$delegate = d_2.v(null);
        this.message$delegate = this.messageState$delegate;
        this.dialogState$delegate = d_2.v(null);
        this.dialog$delegate = this.dialogState$delegate;
        this.submitEnabledState$delegate = d_2.v(Boolean.FALSE);
        this.submitEnabled$delegate = this.submitEnabledState$delegate;
        // The required-field message is read from resources once, at construction, and kept as a
        // plain string afterwards.
        String string = application.getString(R.string.account_this_field_is_required);
        k_2.f(string, "application.getString(R.…t_this_field_is_required)");
        this.requiredFieldError = string;
    }

    @Override
    public final void onCleared() {
        // Releases nothing and resets no state; its only step passes the label onCleared to
        // tj.a_2.a.
        tj.a_2.a.a("onCleared");
    }

    // Submit is enabled only when all fields are filled, the new password is strong and confirmed,
    // and both the current and the new password match the password pattern.
    public final void validateForm() {
        // submitEnabled stays false unless both pattern checks below pass, and even then it takes
        // inputValid, so any failed check disables submit.
        boolean submitEnabled = false;
        boolean inputValid = true;
        if (((CharSequence) this.currentPassword$delegate.getValue()).length() == 0
                || ((CharSequence) this.newPassword$delegate.getValue()).length() == 0
                || ((CharSequence) this.confirmPasswordVisible$delegate.getValue()).length() == 0) {
            inputValid = false;
        }
        AuthRepository authRepository = this.authRepository;
        // The strength check reads newPasswordState directly, which is the same object as
        // newPassword$delegate.
        Object value = this.newPasswordState$delegate.getValue();
        // Either a weak new password or a confirmation that differs from it clears inputValid,
        // regardless of the emptiness result above.
        if (!authRepository.verifyPasswordStrength((String) value) || !k_2.b(this.newPassword$delegate.getValue(), this.confirmPasswordVisible$delegate.getValue())) {
            inputValid = false;
        }
        // Requires at least one lowercase letter, one uppercase letter and one digit, and 8 to 256
        // characters that are non-whitespace or a plain space. For example, Passw0rd matches;
        // password1 fails for lack of an uppercase letter; Passw0r fails at 7 characters; a tab
        // anywhere fails because space is the only whitespace allowed.
        Pattern compile = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\\S\\x20]{8,256}$");
        k_2.f(compile, "compile(pattern)");
        CharSequence currentPassword = (CharSequence) this.currentPassword$delegate.getValue();
        k_2.g(currentPassword, "input");
        // The new password is tested only after the current one matches. Example: current
        // Passw0rd, new and confirmation NewPassw0rd with the strength check passing gives true;
        // current password1 leaves submit false whatever the other fields hold.
        if (compile.matcher(currentPassword).matches()) {
            CharSequence newPassword = (CharSequence) this.newPassword$delegate.getValue();
            k_2.g(newPassword, "input");
            if (compile.matcher(newPassword).matches()) {
                submitEnabled = inputValid;
            }
        }
        this.submitEnabledState$delegate.setValue(submitEnabled);
    }

    // The change-password form's values, as the screen reads and writes them; each new value re-checks the form, whose
    // confirmation validateForm reads from confirmPasswordVisible.
    public final String getCurrentPassword() {
        return (String) this.currentPassword$delegate.getValue();
    }

    public final void setCurrentPassword(String value) {
        this.currentPasswordState$delegate.setValue(value);
        validateForm();
    }

    public final String getNewPassword() {
        return (String) this.newPassword$delegate.getValue();
    }

    /**
     * Storing into newPasswordState changes what getNewPassword, verifyPasswordStrength and the
     * confirmation comparison see on the validateForm run that follows.
     */
    public final void setNewPassword(String value) {
        this.newPasswordState$delegate.setValue(value);
        validateForm();
    }

    public final String getConfirmPassword() {
        return (String) this.confirmPasswordVisible$delegate.getValue();
    }

    public final void setConfirmPassword(String value) {
        this.confirmPasswordVisibleState$delegate.setValue(value);
        validateForm();
    }

    /**
     * Reflects the last validateForm run; it starts false, so submit stays off until a password
     * field has been set and validated.
     */
    public final boolean getSubmitEnabled() {
        return (Boolean) this.submitEnabled$delegate.getValue();
    }

    /**
     * Nothing in this class writes signOutAllLoading after construction, so here it reads false.
     */
    public final boolean getSignOutAllLoading() {
        return (Boolean) this.signOutAllLoading$delegate.getValue();
    }

    /** The result's message (null when none is shown); getMessage tells a success (true) from an error (false). */
    public final String getDialog() {
        return (String) this.dialog$delegate.getValue();
    }

    /**
     * Replaces the dialog text without touching the Boolean returned by getMessage.
     */
    public final void setDialog(String value) {
        this.dialogState$delegate.setValue(value);
    }

    public final Boolean getMessage() {
        return (Boolean) this.message$delegate.getValue();
    }

    /**
     * Overwrites the sign-out-all error flag, which starts false.
     */
    public final void setSignOutAllError(boolean error) {
        this.signOutAllErrorState$delegate.setValue(error);
    }
}
