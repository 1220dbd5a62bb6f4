/*
 * Holds the state of an admin-code change form as Compose snapshot states, most of them published
 * under a second field that refers to the same object. The constructor creates each state with its
 * starting value, reads the required-field message from resources once, and takes the MQTT status
 * flow and the BLE disconnect flow from the two connection objects. Each connection event is
 * handed to a fresh collector object. cancelJobs stops the one tracked job and runs again from
 * onCleared. updateConfirmValidity recomputes isConfirmValid from the three code fields and the
 * strength check.
 */
package com.vellemex.ikeyconnect.ui.settings.change_admin_code;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.lifecycle.ViewModel;

import app.accessory.AllLock;
import app.accessory.LockProvider;

import app.ble.codec.BleConnectionManager;

import app.connection.MqttStatefulConnection;

import app.error.ToastHttpException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import com.vellemex.ikeyconnect.data.remote.api.SunionIotService;
import com.vellemex.ikeyconnect.data.remote.api.usecase.VerifyAccessCodeStrengthUseCase;
import com.vellemex.ikeyconnect.v3.R;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ui.helpers.d_2;

import qh.k_2;

import tj.a_2;

public final class ChangeAdminCodeViewModel extends ViewModel {
    public final Application application;
    public Job cancelJob;
    public Integer codeLength;
    /**
     * Each ...Flow field is assigned the same state object as its plain twin in the constructor,
     * so a write through either name is seen through the other.
     */
    public final ParcelableSnapshotMutableState codeError;
    public final ParcelableSnapshotMutableState codeErrorFlow;
    public final MutableState confirmCode;
    public final MutableState confirmCodeFlow;
    public String currentCode;
    public final MutableSharedFlow disconnectFlowRef;
    public final ParcelableSnapshotMutableState errorMessage;
    public final ParcelableSnapshotMutableState errorMessageFlow;
    public final SunionIotService iotService;
    public final ParcelableSnapshotMutableState isConfirmValid;
    public final ParcelableSnapshotMutableState isConfirmValidFlow;
    public final ParcelableSnapshotMutableState isEnabled;
    public final ParcelableSnapshotMutableState isEnabledFlow;
    public final ParcelableSnapshotMutableState isLoading;
    public final ParcelableSnapshotMutableState isLoadingFlow;
    // The save handlers set the loading flag and the connection collectors the enabled flag by these names; the result
    // handlers set isProgressVisible when the lock took the new code (and clear it when it did not).
    public final ParcelableSnapshotMutableState isSaving;
    public final ParcelableSnapshotMutableState isProgressVisible;
    /**
     * connectionBusy is another name for isEnabled, which starts as true while every other flag
     * starts as false.
     */
    public final ParcelableSnapshotMutableState connectionBusy;
    public final LockProvider lockProvider;
    public final MutableState newCode;
    public final MutableState newCodeFlow;
    public final ParcelableSnapshotMutableState oldCode;
    public final ParcelableSnapshotMutableState oldCodeFlow;
    public AllLock pendingJob;
    public final ParcelableSnapshotMutableState pinCode;
    public final ParcelableSnapshotMutableState pinCodeFlow;
    /**
     * Resolved once in the constructor from the application's resources, so later resource changes
     * are not picked up.
     */
    public final String requiredMessage;
    public final ParcelableSnapshotMutableState selectedItem;
    public final ParcelableSnapshotMutableState selectedItemFlow;
    public final MutableSharedFlow statusFlowAlias;
    public final ToastHttpException toastHttpException;
    public final VerifyAccessCodeStrengthUseCase verifyStrengthUseCase;

    public ChangeAdminCodeViewModel(Application application, VerifyAccessCodeStrengthUseCase verifyStrengthUseCase, SunionIotService iotService, ToastHttpException toastHttpException, LockProvider lockProvider, BleConnectionManager statefulConnection, MqttStatefulConnection mqttStatefulConnection) {
        // Five dependencies are checked with k_2.g before any field is set; application and
        // verifyStrengthUseCase are not among them.
        k_2.g(iotService, "iotService");
        k_2.g(toastHttpException, "toastHttpException");
        k_2.g(lockProvider, "lockProvider");
        k_2.g(statefulConnection, "statefulConnection");
        k_2.g(mqttStatefulConnection, "mqttStatefulConnection");
        this.application = application;
        this.verifyStrengthUseCase = verifyStrengthUseCase;
        this.iotService = iotService;
        this.toastHttpException = toastHttpException;
        this.lockProvider = lockProvider;
        Boolean bool = Boolean.FALSE;
        this.isLoading = d_2.v(bool);
        // isLoadingFlow and isSaving both alias isLoading, so one object answers to three names.
        this.isLoadingFlow = this.isLoading;
        this.isSaving = this.isLoading;
        this.isProgressVisible = d_2.v(bool);
        this.oldCode = d_2.v("");
        this.oldCodeFlow = this.oldCode;
        this.pinCode = d_2.v("");
        this.pinCodeFlow = this.pinCode;
        this.newCode = d_2.v("");
        this.newCodeFlow = this.newCode;
        this.codeError = d_2.v("");
        this.codeErrorFlow = this.codeError;
        this.confirmCode = d_2.v("");
        this.confirmCodeFlow = this.confirmCode;
        this.errorMessage = d_2.v("");
        this.errorMessageFlow = this.errorMessage;
        this.isConfirmValid = d_2.v(bool);
        this.isConfirmValidFlow = this.isConfirmValid;
        this.selectedItem = d_2.v(null);
        this.selectedItemFlow = this.selectedItem;
        // application is dereferenced here without an earlier check, so a null application fails
        // at this line.
        String string = application.getString(R.string.account_this_field_is_required);
        k_2.f(string, "application.getString(R.\u2026t_this_field_is_required)");
        this.requiredMessage = string;
        // Both flows are taken by reference from the connection objects, so whatever they emit
        // reaches callers of getMqttStateFlow and getStateFlow.
        this.statusFlowAlias = mqttStatefulConnection.statusFlowAlias;
        this.disconnectFlowRef = statefulConnection.disconnectFlowRef;
        this.isEnabled = d_2.v(Boolean.TRUE);
        this.isEnabledFlow = this.isEnabled;
        this.connectionBusy = this.isEnabled;
    }

    // Whether the lock still has an admin code after the cloud change (ChangeAdminCodeResultCoroutine).
    public final MutableState changeResult = d_2.v(null);

    // The lock that the init job looks up by thing name.
    public AllLock lock;

    // The connection streams that the init job collects: BLE states, or MQTT tags when codeLength is 1.
    public final MutableSharedFlow getStateFlow() {
        return this.disconnectFlowRef;
    }

    public final MutableSharedFlow getMqttStateFlow() {
        return this.statusFlowAlias;
    }

    /**
     * Each call builds a new CollectBleConnectionState around this view model and invokes it with
     * the state and a null second argument, so nothing is kept between calls.
     */
    public final void onBleConnectionStateChanged(Object state) {
        new app.settings.admincode.CollectBleConnectionState(this, null).invoke(state, null);
    }

    public final void onMqttConnectionStateChanged(Object tag) {
        new app.settings.admincode.CollectMqttConnectionState(this, null).invoke(tag, null);
    }

    /**
     * Stops only cancelJob, and with no job set it just logs. A null cause leaves the cancellation
     * exception to Job's default.
     */
    public final void cancelJobs() {
        a_2.a.a("cancelJobs()");
        Job job = this.cancelJob;
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onCleared() {
        a_2.a.a("onCleared");
        cancelJobs();
    }

    // Confirmation is valid only when all codes are filled in, the new code is strong enough and both entries match.
    public final void updateConfirmValidity() {
        boolean z = false;
        // z2 is true when the old code is empty. z3 then requires the old, new and confirm codes
        // all to be non-empty.
        boolean z2 = ((CharSequence) this.oldCodeFlow.getValue()).length() == 0;
        MutableState parcelableSnapshotMutableState = this.confirmCodeFlow;

        MutableState parcelableSnapshotMutableState2;

        parcelableSnapshotMutableState2 = this.newCodeFlow;

        boolean z3 = !z2 && ((CharSequence) parcelableSnapshotMutableState2.getValue()).length() != 0 && ((CharSequence) parcelableSnapshotMutableState.getValue()).length() != 0;
        // The strength check runs before z3 is consulted, so verifyStrengthUseCase is called even
        // when a field is empty. Example: with old "1111", new and confirm both "2580" and the
        // strength check passing, the result is true; with confirm "2581" it is false because the
        // entries differ.
        if ((this.verifyStrengthUseCase.invoke((String) parcelableSnapshotMutableState2.getValue()) && k_2.b(parcelableSnapshotMutableState2.getValue(), parcelableSnapshotMutableState.getValue())) && z3) {
            z = true;
        }
        // The result is always written, so a flag that was true drops to false as soon as any
        // condition fails.
        this.isConfirmValid.setValue(z);
    }
}
