/*
 * Keeps the forgot-password form state: e-mail text, error text, a loading flag and whether the
 * action button is enabled. The e-mail, error and button values are restored from SavedStateHandle
 * entries under the same keys, and setEmail and clearEmail write the e-mail and the button flag
 * back there. Loading always starts false and is not saved by this class. Each *Value field holds
 * the same object as its counterpart. ResetResult models a reset outcome as Idle, Success or
 * Failure.
 */
package com.vellemex.ikeyconnect.ui.account.forgotPassword;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasswordViewModel extends ViewModel {

    public final SavedStateHandle savedStateHandle;
    public final Application application;
    public final AuthRepository authRepository;

    public final ParcelableSnapshotMutableState<String> email;
    public final MutableState<String> emailError;
    public final MutableState<Boolean> isLoading;
    public final ParcelableSnapshotMutableState<Boolean> isActionBtnEnabled;
    public final MutableState<String> emailValue;
    public final MutableState<String> emailErrorValue;
    public final MutableState<Boolean> isLoadingFlow;
    public final ParcelableSnapshotMutableState<Boolean> isActionBtnEnabledValue;

    /**
     * eventsFlow is the same flow object as events, not a copy.
     */
    public final MutableSharedFlow events = z0_2.a(
            0, 0, null, 7);
    public final MutableSharedFlow eventsFlow = events;

    public ForgotPasswordViewModel(Application application, SavedStateHandle savedStateHandle, AuthRepository authRepository) {
        super();
        this.application = application;
        this.savedStateHandle = savedStateHandle;
        this.authRepository = authRepository;
        this.isLoading = f.d_2.v(Boolean.FALSE);
        this.isLoadingFlow = isLoading;

        // get returns null when nothing was saved, so the defaults are an empty e-mail, an empty
        // error and a disabled button.
        String emailArg = (String) savedStateHandle.get("email");
        this.email = f.d_2.v((emailArg == null) ? "" : emailArg);
        this.emailValue = email;
        String emailErrorArg = (String) savedStateHandle.get("emailError");
        this.emailError = f.d_2.v(
                (emailErrorArg == null) ? "" : emailErrorArg
        );
        this.emailErrorValue = emailError;
        Boolean isActionBtnEnableArg = (Boolean) savedStateHandle.get("isActionBtnEnabled");
        this.isActionBtnEnabled = f.d_2.v(
                (isActionBtnEnableArg == null) ? false : isActionBtnEnableArg
        );
        this.isActionBtnEnabledValue = isActionBtnEnabled;
    }

    /** The e-mail typed; the request is offered for a well-formed one. */
    public final void setEmail(String value) {
        // A new e-mail clears the shown error and recomputes the button flag; the e-mail and the
        // flag are mirrored to the handle, but the cleared error is not.
        email.setValue(value);
        savedStateHandle.set("email", value);
        emailError.setValue("");
        Boolean enabled = android.util.Patterns.EMAIL_ADDRESS.matcher(value).matches();
        isActionBtnEnabled.setValue(enabled);
        savedStateHandle.set("isActionBtnEnabled", enabled);
    }

    public final androidx.compose.runtime.State<Boolean> getActionBtnEnabled() {
        return isActionBtnEnabled;
    }

    public abstract static class ResetResult {

        /**
         * Failures compare by message only, so two failures with the same text are equal and share
         * a hash code.
         */
        public static final class Failure extends ResetResult {
            public final String message;

            public Failure(String message) {
                this.message = message;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Failure)) {
                    return false;
                }
                Failure other = (Failure) o;
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return message.hashCode();
            }

            @Override
            public final String toString() {
                return "Fail(message=" + message + ")";
            }
        }

        /** The code was mailed; the confirm step follows. */
        public static final ResetResult Idle = new ResetResult() {
            @Override
            public String toString() {
                return "Idle";
            }
        };

        public static final class Success extends ResetResult {
            public static final Success INSTANCE = new Success();
        }
    }

    public final void clearEmail() {
        // Clearing disables the button and saves both values to the handle, but it leaves any
        // error text in place.
        email.setValue("");
        savedStateHandle.set("email", "");
        Boolean disabled = Boolean.FALSE;
        isActionBtnEnabled.setValue(disabled);
        savedStateHandle.set("isActionBtnEnabled", disabled);
    }
}
