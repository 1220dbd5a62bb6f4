/*
 * Coroutine lambda whose arguments match a flow catch handler: the collector, the thrown error and
 * a continuation. It logs the error at debug level and ignores the collector. Each invoke builds a
 * fresh instance holding the error and runs invokeSuspend on it at once. The body has no
 * suspension point, so it finishes with Unit in the same call.
 */
package app.pairing;

import app.shared.o0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import timber.log.Timber;

/**
 * Logs errors raised while collecting the Bluetooth availability state.
 */
@DebugMetadata(
	c = "com.vellemex.ikeyconnect.ui.add_lock.pairing.PairingViewModel$collectBluetoothAvailableState$2",
		f = "PairingViewModel.kt",
		l = {},
		m = "invokeSuspend"
	)
public final class BluetoothStateErrorHandler extends SuspendLambda implements Function3<
		FlowCollector<? super Boolean>,
		Throwable,
		Continuation<? super Unit>,
		Object
> {
	// Set by invoke on the fresh instance before invokeSuspend reads it; an instance made directly
	// through the constructor leaves it null.
	public Throwable error;

	/**
	 * Constructs a new instance of the BluetoothStateErrorHandler
	 *
	 * @param completion The completion continuation of the suspending operation.
	 */
	public BluetoothStateErrorHandler(Continuation<? super BluetoothStateErrorHandler> completion) {
		super(3, (Continuation) completion);
	}

	public final Object invoke(FlowCollector<? super Boolean> flowCollector, Throwable th, Continuation<? super Unit> continuation) {
		BluetoothStateErrorHandler bluetoothStateErrorHandler = new BluetoothStateErrorHandler((Continuation) continuation);
		bluetoothStateErrorHandler.error = th;
		return bluetoothStateErrorHandler.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		o0_2.u(obj);
		// The throwable itself is passed, not its message, so Timber receives the whole error at
		// debug level.
		Timber.Forest.d(this.error);
		return Unit.INSTANCE;
	}

}
