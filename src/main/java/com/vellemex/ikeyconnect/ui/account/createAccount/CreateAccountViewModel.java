/*
 * Holds the sign-up form for a Compose screen. Name, email, password, its confirmation, a
 * verification code, their error texts and several flags live in snapshot states exposed through
 * the get_ accessors. Text fields start from SavedStateHandle entries, while the submitting,
 * resend, agreed and both button flags start false on every construction. The two update methods
 * recompute their button flags from the current field values and save them, so they must run after
 * the fields they read change. clearForm resets the name and email step, and CreateAccountResult
 * values travel through the event flow.
 */
package com.vellemex.ikeyconnect.ui.account.createAccount;

import android.app.Application;
import android.util.Patterns;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.vellemex.ikeyconnect.data.repository.cognito.AuthRepository;
import com.vellemex.ikeyconnect.v3.R;

import text.FieldFormatter;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ei.z0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class CreateAccountViewModel extends ViewModel {
    public final Application application;
    public final AuthRepository authRepository;
    public final ParcelableSnapshotMutableState email$delegate;
    /**
     * Same flow object as eventChannel.
     */
    public final MutableSharedFlow eventFlow;
    public final ParcelableSnapshotMutableState nameError;
    /**
     * Same object as passwordMutable; updatePasswordButtonState reads the password through both
     * names.
     */
    public final ParcelableSnapshotMutableState password$delegate;
    public final ParcelableSnapshotMutableState passwordConfirm$delegate;
    public final ParcelableSnapshotMutableState passwordConfirmError;
    public final ParcelableSnapshotMutableState passwordError$delegate;
    /**
     * Required-field error text, resolved once from string resources in the constructor.
     */
    public final String requiredFieldMessage;
    /**
     * Kept so the button-state methods and clearForm can write values back under their keys.
     */
    public final SavedStateHandle savedStateHandle;
    public final ParcelableSnapshotMutableState verificationCode$delegate;
    public final ParcelableSnapshotMutableState isSubmittingMutable;
    public final ParcelableSnapshotMutableState isSubmitting;
    public final ParcelableSnapshotMutableState nameMutable;
    public final ParcelableSnapshotMutableState name;
    public final ParcelableSnapshotMutableState emailMutable;
    public final MutableState emailErrorMutable;
    public final MutableState emailError;
    public final ParcelableSnapshotMutableState nameErrorMutable;
    public final ParcelableSnapshotMutableState passwordMutable;
    public final ParcelableSnapshotMutableState passwordErrorMutable;
    public final ParcelableSnapshotMutableState passwordConfirmMutable;
    public final ParcelableSnapshotMutableState passwordConfirmErrorMutable;
    /**
     * Starts false and is not read from saved state.
     */
    public final ParcelableSnapshotMutableState resendEnabledMutable;
    public final ParcelableSnapshotMutableState resendEnabled;
    public final ParcelableSnapshotMutableState verificationCodeMutable;
    public final MutableSharedFlow eventChannel;
    /**
     * Starts false; updateEmailButtonState sets it and also saves it under emailBtnEnabled.
     */
    public final ParcelableSnapshotMutableState emailBtnEnabledMutable;
    public final ParcelableSnapshotMutableState emailBtnEnabled;
    /**
     * Starts false; updatePasswordButtonState sets it and saves it under passwdBtnEnabled.
     */
    public final ParcelableSnapshotMutableState passwdBtnEnabledMutable;
    public final ParcelableSnapshotMutableState passwdBtnEnabled;
    /**
     * Starts false on each construction.
     */
    public final ParcelableSnapshotMutableState agreedMutable;
    public final ParcelableSnapshotMutableState agreed;

    @Override
    public final void onCleared() {
        tj.a_2.a.c("onCleared");
    }

    public CreateAccountViewModel(Application application, SavedStateHandle savedStateHandle, AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.application = application;
        this.savedStateHandle = savedStateHandle;
        this.authRepository = authRepository;
        // The submitting flag starts false and is not restored from saved state.
        this.isSubmittingMutable = f.d_2.v(Boolean.valueOf(false));
        this.isSubmitting = this.isSubmittingMutable;
        String str = (String) savedStateHandle.get("name");
        // Shared default: every text field falls back to the empty string when its key is absent.
        String str2 = "";
        this.nameMutable = f.d_2.v(str == null ? str2 : str);
        this.name = this.nameMutable;
        String str3 = (String) savedStateHandle.get("email");
        this.emailMutable = f.d_2.v(str3 == null ? str2 : str3);
        this.email$delegate = this.emailMutable;
        String str4 = (String) savedStateHandle.get("emailError");
        this.emailErrorMutable = f.d_2.v(str4 == null ? str2 : str4);
        this.emailError = this.emailErrorMutable;
        String str5 = (String) savedStateHandle.get("nameError");
        this.nameErrorMutable = f.d_2.v(str5 == null ? str2 : str5);
        this.nameError = this.nameErrorMutable;
        String str6 = (String) savedStateHandle.get("password");
        this.passwordMutable = f.d_2.v(str6 == null ? str2 : str6);
        this.password$delegate = this.passwordMutable;
        String str7 = (String) savedStateHandle.get("passwordError");
        this.passwordErrorMutable = f.d_2.v(str7 == null ? str2 : str7);
        this.passwordError$delegate = this.passwordErrorMutable;
        String str8 = (String) savedStateHandle.get("passwordConfirm");
        this.passwordConfirmMutable = f.d_2.v(str8 == null ? str2 : str8);
        this.passwordConfirm$delegate = this.passwordConfirmMutable;
        String str9 = (String) savedStateHandle.get("passwordConfirmError");
        this.passwordConfirmErrorMutable = f.d_2.v(str9 == null ? str2 : str9);
        this.passwordConfirmError = this.passwordConfirmErrorMutable;
        this.resendEnabledMutable = f.d_2.v(Boolean.valueOf(false));
        this.resendEnabled = this.resendEnabledMutable;
        String str10 = (String) savedStateHandle.get("verificationCode");
        this.verificationCodeMutable = f.d_2.v(str10 == null ? str2 : str10);
        this.verificationCode$delegate = this.verificationCodeMutable;
        // One shared flow, exposed again as eventFlow and through get_eventChannel.
        this.eventChannel = z0_2.a(0, 0, null, 7);
        this.eventFlow = this.eventChannel;
        String string = application.getString(R.string.account_this_field_is_required);
        // Throws at once if the resource lookup returns null.
        Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.…t_this_field_is_required)");
        this.requiredFieldMessage = string;
        this.emailBtnEnabledMutable = f.d_2.v(Boolean.valueOf(false));
        this.emailBtnEnabled = this.emailBtnEnabledMutable;
        this.passwdBtnEnabledMutable = f.d_2.v(Boolean.valueOf(false));
        this.passwdBtnEnabled = this.passwdBtnEnabledMutable;
        this.agreedMutable = f.d_2.v(Boolean.valueOf(false));
        this.agreed = this.agreedMutable;
    }

    // The form's states under the names of the actions and handlers that write them (CreateAccountActions.kt).
    public final MutableState<String> get_name() {
        return this.nameMutable;
    }

    public final MutableState<String> get_email() {
        return this.emailMutable;
    }

    public final MutableState<String> get_emailError() {
        return this.emailErrorMutable;
    }

    public final MutableState<String> get_nameError() {
        return this.nameErrorMutable;
    }

    public final MutableState<String> get_password() {
        return this.passwordMutable;
    }

    public final MutableState<String> get_passwordConfirm() {
        return this.passwordConfirmMutable;
    }

    public final MutableState<String> get_passwordError() {
        return this.passwordErrorMutable;
    }

    public final MutableState<String> get_passwordConfirmError() {
        return this.passwordConfirmErrorMutable;
    }

    public final MutableState<Boolean> get_resendEnabled() {
        return this.resendEnabledMutable;
    }

    public final MutableState<String> get_verificationCode() {
        return this.verificationCodeMutable;
    }

    public final MutableState<Boolean> get_isSubmitting() {
        return this.isSubmittingMutable;
    }

    public final MutableState<Boolean> get_emailBtnEnabled() {
        return this.emailBtnEnabledMutable;
    }

    public final MutableState<Boolean> get_passwdBtnEnabled() {
        return this.passwdBtnEnabledMutable;
    }

    public final MutableState<Boolean> get_agreed() {
        return this.agreedMutable;
    }

    /**
     * Hands out the event flow typed to CreateAccountResult, so callers can emit and collect the
     * result events.
     */
    public final MutableSharedFlow<CreateAccountResult> get_eventChannel() {
        return this.eventChannel;
    }

    /**
     * Enables the email step's button only when the name is non-empty and the email is non-empty
     * and matches Patterns.EMAIL_ADDRESS. The result is written to the state and to saved state.
     * Example: an empty name gives false whatever the email is.
     */
    public final void updateEmailButtonState() {
        boolean z;
        if (((CharSequence) this.nameMutable.getValue()).length() == 0 || ((CharSequence) this.emailMutable.getValue()).length() == 0) {
            z = false;
        } else {
            z = true;
        }
        boolean isEmail = Patterns.EMAIL_ADDRESS.matcher((CharSequence) this.emailMutable.getValue()).matches() && z;
        this.emailBtnEnabledMutable.setValue(Boolean.valueOf(isEmail));
        this.savedStateHandle.set("emailBtnEnabled", Boolean.valueOf(isEmail));
    }

    /**
     * Enables the password step's button only when three checks all pass: the repository's
     * verifyPasswordStrength, equality of password and confirmation, and the local pattern. The
     * result goes to the state and to saved state under passwdBtnEnabled.
     */
    public final void updatePasswordButtonState() {
        // Reads the password through password$delegate, the same state object as passwordMutable.
        String str = (String) this.password$delegate.getValue();
        boolean isPasswordStrong = this.authRepository.verifyPasswordStrength(str);
        // A mismatch with the confirmation forces false whatever the strength result; when the
        // fields match, z equals the strength result. Equality compares string contents.
        boolean z = !Intrinsics.areEqual(this.passwordMutable.getValue(), this.passwordConfirmMutable.getValue()) ? false : isPasswordStrong;
        // 8 to 256 characters with at least one lowercase letter, one uppercase letter and one digit
        Pattern compile = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d\\S\\x20]{8,256}$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        // Example: a password and confirmation both set to "Abcdefg1" enable the button only if
        // the repository also judges the password strong.
        boolean matches = compile.matcher((CharSequence) this.password$delegate.getValue()).matches() && z;
        this.passwdBtnEnabledMutable.setValue(Boolean.valueOf(matches));
        this.savedStateHandle.set("passwdBtnEnabled", Boolean.valueOf(matches));
    }

    /**
     * Resets name, email and their errors in both the states and saved state, then recomputes the
     * email button, which turns false because the name is now empty. Passwords, the verification
     * code and the other flags are left as they are.
     */
    public final void clearForm() {
        this.nameMutable.setValue("");
        this.savedStateHandle.set("name", "");
        this.emailMutable.setValue("");
        this.savedStateHandle.set("email", "");
        this.nameErrorMutable.setValue("");
        this.savedStateHandle.set("nameError", "");
        this.emailErrorMutable.setValue("");
        this.savedStateHandle.set("emailError", "");
        updateEmailButtonState();
    }

    /**
     * Events of the sign-up flow carried by eventChannel. Loading, Cancelled, Success and Idle are
     * single shared instances compared by identity, while the two failure types carry a message
     * and compare by it.
     */
    public abstract static class CreateAccountResult {
        public static final class SignUpFail extends CreateAccountResult {
            public final String message;

            public SignUpFail(String str) {
                // SignUpFail rejects a null message here by throwing.
                Intrinsics.checkNotNullParameter(str, "message");
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof SignUpFail) {
                        return Intrinsics.areEqual(this.message, ((SignUpFail) obj).message);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Consistent with equals: equal messages give equal hashes.
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return FieldFormatter.append(new StringBuilder("SignUpFail(message="), this.message, ")");
            }
        }

        public static final class ResendSignUpConfirmCodeFail extends CreateAccountResult {
            public final String message;

            public ResendSignUpConfirmCodeFail(String str) {
                this.message = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    // Same message-based equality as SignUpFail.
                    if (obj instanceof ResendSignUpConfirmCodeFail) {
                        return Intrinsics.areEqual(this.message, ((ResendSignUpConfirmCodeFail) obj).message);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return FieldFormatter.append(new StringBuilder("ResendSignUpConfirmCodeFail(message="), this.message, ")");
            }
        }

        public static final class CreateAccountLoading extends CreateAccountResult {
            public static final CreateAccountLoading INSTANCE = new CreateAccountLoading();
        }

        public static final class CreateAccountCancelled extends CreateAccountResult {
            public static final CreateAccountCancelled INSTANCE = new CreateAccountCancelled();
        }

        public static final class CreateAccountSuccess extends CreateAccountResult {
            public static final CreateAccountSuccess INSTANCE = new CreateAccountSuccess();
        }

        public static final class CreateAccountIdle extends CreateAccountResult {
            public static final CreateAccountIdle INSTANCE = new CreateAccountIdle();
        }
    }
}
