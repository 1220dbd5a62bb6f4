/*
 * Holds the login form for a Compose screen. Email, password, their error texts, the loading flag
 * and the login-enabled flag live in snapshot states whose starting values come from the
 * SavedStateHandle. setEmail and setPassword store a new value and then recompute the enabled flag
 * from both fields, so the flag follows every edit made through them. A shared flow carries login
 * events, and LoginResult lists the outcomes a login can report.
 */
package com.vellemex.ikeyconnect.ui.account;

import android.app.Application;
import android.util.Patterns;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.remote.api.usecase.AttachPolicyUseCase;
import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;

import app.connection.MqttStatefulConnection;
import store.PreferenceStore;
import text.FieldFormatter;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends ViewModel {
    public final Application application;
    public final AttachPolicyUseCase attachPolicyUseCase;
    public final ParcelableSnapshotMutableState email$delegate;
    public final ParcelableSnapshotMutableState emailErrorMutable;
    public final ParcelableSnapshotMutableState loading$delegate;
    public final MqttStatefulConnection mqttStatefulConnection;
    public final ParcelableSnapshotMutableState password$delegate;
    /**
     * The same flow object is also exposed as loginEventFlow.
     */
    public final MutableSharedFlow loginEventChannel;
    public final MutableSharedFlow loginEventFlow;
    public final ParcelableSnapshotMutableState loadingMutable;
    public final ParcelableSnapshotMutableState emailMutable;
    /**
     * Same object as emailErrorMutable, typed as MutableState.
     */
    public final MutableState<String> emailErrorFlow;
    public final ParcelableSnapshotMutableState passwordMutable;
    public final AuthRepository authRepository;
    public final PreferenceStore preferenceStore;
    public final MutableState<String> passwordErrorMutable;
    public final ParcelableSnapshotMutableState loginEnabledMutable;
    /**
     * Same object as loginEnabledMutable, which updateLoginButtonState rewrites.
     */
    public final MutableState<Boolean> loginEnabled;

    @Override
    public final void onCleared() {
        tj.a_2.a.a("onCleared");
    }

    public LoginViewModel(AuthRepository authRepository, SavedStateHandle savedStateHandle, Application application, AttachPolicyUseCase attachPolicyUseCase, MqttStatefulConnection mqttStatefulConnection, PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mqttStatefulConnection, "mqttStatefulConnection");
        Intrinsics.checkNotNullParameter(preferenceStore, "preferenceStore");
        this.authRepository = authRepository;
        this.application = application;
        this.attachPolicyUseCase = attachPolicyUseCase;
        this.mqttStatefulConnection = mqttStatefulConnection;
        this.preferenceStore = preferenceStore;
        this.loginEventChannel = z0_2.a(0, 0, null, 7);
        this.loginEventFlow = this.loginEventChannel;
        this.loadingMutable = f.d_2.v(Boolean.FALSE);
        this.loading$delegate = this.loadingMutable;
        // Each text field starts from its saved-state key, or from the empty string when the key
        // is absent, for example when nothing has been saved yet.
        String str = (String) savedStateHandle.get("email");
        this.emailMutable = f.d_2.v(str == null ? "" : str);
        this.email$delegate = this.emailMutable;
        String str2 = (String) savedStateHandle.get("emailError");
        this.emailErrorMutable = f.d_2.v(str2 == null ? "" : str2);
        this.emailErrorFlow = this.emailErrorMutable;
        String str3 = (String) savedStateHandle.get("password");
        this.passwordMutable = f.d_2.v(str3 == null ? "" : str3);
        this.password$delegate = this.passwordMutable;
        String str4 = (String) savedStateHandle.get("passwordError");
        this.passwordErrorMutable = f.d_2.v(str4 == null ? "" : str4);
        Boolean bool = (Boolean) savedStateHandle.get("isLoginBtnEnabled");
        // A missing isLoginBtnEnabled entry means the button starts disabled.
        this.loginEnabledMutable = f.d_2.v(Boolean.valueOf(bool == null ? false : bool.booleanValue()));
        this.loginEnabled = this.loginEnabledMutable;
    }

    /**
     * Exposes the email read-only; writes go through setEmail so the enabled flag stays in step.
     */
    public final State<String> getEmail() {
        return this.emailMutable;
    }

    /**
     * Stores first and then recomputes, so the enabled flag is judged on the new email.
     */
    public final void setEmail(String email) {
        this.emailMutable.setValue(email);
        updateLoginButtonState();
    }

    public final State<String> getPassword() {
        return this.passwordMutable;
    }

    public final void setPassword(String password) {
        this.passwordMutable.setValue(password);
        updateLoginButtonState();
    }

    /** Whether a log in or the attach-policy call is running (the loading overlay). */
    public final MutableState<Boolean> getLoading() {
        return this.loadingMutable;
    }

    /**
     * Returns the current error text, which starts as the empty string unless one was saved.
     */
    public final String getEmailError() {
        return (String) this.emailErrorMutable.getValue();
    }

    public final void setEmailError(String emailError) {
        this.emailErrorMutable.setValue(emailError);
    }

    public final Application getApplicationContext() {
        return this.application;
    }

    // Login is enabled for a valid e-mail and a password of 8 to 256 characters
    public final void updateLoginButtonState() {
        State email = this.email$delegate;
        boolean z;
        // An empty email disables the button without looking at the password.
        if (((CharSequence) email.getValue()).length() == 0) {
            z = false;
        } else {
            State password = this.password$delegate;
            // Examples: "Secret12" (8 characters) passes, "Secret1" (7) fails, and any password
            // over 256 characters fails.
            z = ((CharSequence) password.getValue()).length() != 0
                    && ((String) password.getValue()).length() >= 8
                    && ((String) password.getValue()).length() <= 256;
        }
        // The email must also match Android's Patterns.EMAIL_ADDRESS. Text without an @ and a
        // domain, such as "ann", fails even with a valid password.
        boolean enabled = Patterns.EMAIL_ADDRESS.matcher((CharSequence) email.getValue()).matches() && z;
        this.loginEnabledMutable.setValue(Boolean.valueOf(enabled));
    }

    /**
     * Outcomes of a login attempt. Loading, Idle and Success are single shared instances compared
     * by identity, while LoginFail carries a message and compares by it.
     */
    public abstract static class LoginResult {
        public static final class LoginLoading extends LoginResult {
            public static final LoginLoading INSTANCE = new LoginLoading();
        }

        public static final class LoginIdle extends LoginResult {
            public static final LoginIdle INSTANCE = new LoginIdle();
        }

        public static final class LoginSuccess extends LoginResult {
            public static final LoginSuccess INSTANCE = new LoginSuccess();
        }

        public static final class LoginFail extends LoginResult {
            public final String message;

            public LoginFail(String str) {
                this.message = str;
            }

            /**
             * Two fails are equal when their messages are equal, including when both are null.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoginFail) {
                        return Intrinsics.areEqual(this.message, ((LoginFail) obj).message);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Matches equals: fails with equal messages hash alike.
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return FieldFormatter.append(new StringBuilder("Fail(message="), this.message, ")");
            }
        }
    }
}
