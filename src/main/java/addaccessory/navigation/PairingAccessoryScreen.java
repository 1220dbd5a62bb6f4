/*
 * Reads uuid and bindThingName from the pairing route and seeds a PairingAccessoryViewModel once,
 * guarded by a null macAddress, before drawing the pairing screen. Seeding stores uuid as
 * macAddress and then picks one of two paths. If lockMqttCallbackUseCase already holds a MAC
 * address that j_2.r does not flag, pairing starts with that address right away. Otherwise an
 * InitV3Coroutine is handed to w_2.w, and a flow chain is built and run through w_2.x. Its Job is
 * kept in deleteJob so that any earlier job is cancelled first.
 */
package addaccessory.navigation;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import bi.t0_2;
import kotlinx.coroutines.Job;

import c7.w_2;

import app.shared.j2_2;

import com.vellemex.ikeyconnect.data.remote.api.usecase.LockMqttCallbackUseCase;
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.InitV3Coroutine;
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryScreenKt;
import com.vellemex.ikeyconnect.ui.add_accessory.pairing.PairingAccessoryViewModel;

import ei.n_2;
import ei.v0_2;

import g0.c0_2;
import g0.c0_2$b;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pairing.PairingInitAction;
import pairing.PairingInitCollector;
import pairing.PairingInitErrorLogger;

import strings.StringConcat;

import account.flow.ComposeViewModelKt;

import zh.j_2;

/**
 * A three-argument destination lambda capturing only the NavController that the pairing screen
 * needs.
 */
public final class PairingAccessoryScreen extends Lambda implements Function3 {
    public final NavController navController;

    public PairingAccessoryScreen(NavController navController) {
        super(3);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object entryArg, Object composerArg, Object changedArg) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        c0_2$b composerMarker = c0_2.a_5;
        // Starts as empty, so a missing bundle or key leaves bindThingName as "", never null.
        String bindThingName = "";
        BaseBundle arguments = backStackEntry.getArguments();
        String uuid;
        if (arguments == null || (uuid = arguments.getString("uuid")) == null) {
            uuid = "";
        }
        if (arguments != null) {
            String bindThingNameArg = arguments.getString("bindThingName");
            if (bindThingNameArg != null) {
                bindThingName = bindThingNameArg;
            }
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = z3.a_2.a(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        PairingAccessoryViewModel pairingViewModel = (PairingAccessoryViewModel) ComposeViewModelKt.provideViewModel(owner,
                composer, 564614654, PairingAccessoryViewModel.class, owner, composer);
        // After this branch, macAddress holds uuid, which is non-null even when empty, so later
        // recompositions go straight to drawing.
        if (pairingViewModel.macAddress == null) {
            tj.a_2.a.a(StringConcat.concat("PairingViewModel initV3 uuid: ", uuid, " bindThingName: ",
                    bindThingName));
            pairingViewModel.macAddress = uuid;
            LockMqttCallbackUseCase lockMqttCallbackUseCase = pairingViewModel.lockMqttCallbackUseCase;
            String macAddress = lockMqttCallbackUseCase.getMacAddress();
            // Takes the direct path only when the use case's address is non-null and j_2.r returns
            // false for it; every other case takes the init path below.
            if (!(macAddress == null || j_2.r(macAddress))) {
                String currentMacAddress = lockMqttCallbackUseCase.getMacAddress();
                // Reads the getter a second time; the null check relies on it returning the same
                // value as the read above.
                Intrinsics.checkNotNull(currentMacAddress);
                pairingViewModel.startPairing(currentMacAddress, bindThingName);
            } else {
                kotlinx.coroutines.CoroutineScope viewModelScope = j2_2.j(pairingViewModel);
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = t0_2.b;
                // This call runs on t0_2.b using the view model's j2_2.j scope and is not stored,
                // so deleteJob does not cover it.
                w_2.w(viewModelScope, ioDispatcher, null, new InitV3Coroutine(pairingViewModel, uuid, null), 2);
                Job deleteJob = pairingViewModel.deleteJob;
                // Cancels any collection still held from an earlier run before it is replaced, so
                // no more than one stored job stays active. A null deleteJob is simply skipped.
                if (deleteJob != null) {
                    deleteJob.cancel((java.util.concurrent.CancellationException) null);
                }
                PairingInitCollector initAction = new PairingInitCollector(pairingViewModel, null);
                v0_2 sourceFlow = new v0_2<>(initAction);
                PairingInitAction collector = new PairingInitAction(pairingViewModel, bindThingName, null);
                ei.r0_2 collectingFlow = new ei.r0_2(collector, sourceFlow);
                PairingInitErrorLogger errorLogger = new PairingInitErrorLogger(null);
                // PairingInitAction gets bindThingName, and PairingInitErrorLogger wraps the
                // chain. The returned Job is assigned to deleteJob, which is what the cancel above
                // acts on next time.
                pairingViewModel.deleteJob = w_2.x(w_2.s(new n_2(collectingFlow, errorLogger), ioDispatcher),
                        j2_2.j(pairingViewModel));
            }
        }
        // Draws on every invocation, seeded or not.
        PairingAccessoryScreenKt.PairingAccessoryScreen(pairingViewModel, this.navController, null, composer, 72, 4);
        return Unit.INSTANCE;
    }
}
