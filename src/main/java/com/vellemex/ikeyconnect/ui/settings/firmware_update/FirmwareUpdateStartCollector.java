/*
 * Updates the firmware update screen's uiState when invoked. It swaps in a copy of the current
 * FirmwareUpdateUiState built with true as its first flag argument. It takes a FlowCollector and a
 * continuation, but neither changes the result. It emits nothing to the collector and finishes
 * without suspending.
 */
package com.vellemex.ikeyconnect.ui.settings.firmware_update;

import app.shared.o0_2;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import jh.DebugMetadata;
import jh.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel$start$5", f = "FirmwareUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirmwareUpdateStartCollector extends SuspendLambda implements Function2
{
	public final com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel viewModel;

	public FirmwareUpdateStartCollector(FirmwareUpdateViewModel firmwareUpdateViewModel, Continuation<? super FirmwareUpdateStartCollector> continuation)
	{
		super(2, (Continuation) continuation);
		viewModel = firmwareUpdateViewModel;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
	{
		// Builds a fresh instance that shares the same viewModel; the flow collector argument is
		// not kept.
		return (Continuation<Unit>) (Continuation) new FirmwareUpdateStartCollector(viewModel, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		return ((FirmwareUpdateStartCollector) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
		o0_2.u(obj);
		MutableStateFlow mutableStateFlow = viewModel.uiState;
		Object value;
		// Retry until the state is swapped atomically
		do
		{
			value = mutableStateFlow.getValue();
		}
		// A failed compareAndSet means another writer replaced the state after it was read. The
		// copy is then rebuilt from that newer value, so the other change is kept. The stored
		// value must be a FirmwareUpdateUiState for the cast to hold.
		while (!mutableStateFlow.compareAndSet(value, FirmwareUpdateUiState.copy$default(
				(FirmwareUpdateUiState)value, true, false, false, false, false,
				null, false, false, false, null,
				false, 16382
		)));
		return Unit.INSTANCE;
	}
}
