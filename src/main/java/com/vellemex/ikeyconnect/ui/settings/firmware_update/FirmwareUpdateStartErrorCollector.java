/*
 * Resets the firmware update screen's uiState when invoked with a flow collector and a throwable.
 * The current FirmwareUpdateUiState is swapped for a copy built with false as its first flag
 * argument, the one argument that differs from FirmwareUpdateStartCollector. Neither the collector
 * nor the throwable is read, so the error itself never reaches the state.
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

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel$start$6", f = "FirmwareUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirmwareUpdateStartErrorCollector extends SuspendLambda implements Function3
{
	public final com.vellemex.ikeyconnect.ui.settings.firmware_update.FirmwareUpdateViewModel viewModel;

	public FirmwareUpdateStartErrorCollector(FirmwareUpdateViewModel firmwareUpdateViewModel, Continuation<? super FirmwareUpdateStartErrorCollector> continuation)
	{
		super(3, (Continuation) continuation);
		viewModel = firmwareUpdateViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3)
	{
		FlowCollector flowCollector = (FlowCollector) obj;
		Throwable throwable = (Throwable) obj2;
		Continuation continuation = (Continuation) obj3;
		// Each call builds a new instance and runs it at once, so nothing carries over between
		// calls; it returns without suspending.
		return new FirmwareUpdateStartErrorCollector(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj)
	{
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		o0_2.u(obj);
		MutableStateFlow mutableStateFlow = viewModel.uiState;
		Object value;
		// Retry until the state is swapped atomically
		do
		{
			value = mutableStateFlow.getValue();
		}
		// Rebuilding the copy from a freshly read value after a failed compareAndSet keeps
		// concurrent updates from being overwritten.
		while (!mutableStateFlow.compareAndSet(value, FirmwareUpdateUiState.copy$default(
		(FirmwareUpdateUiState)value, false, false, false, false, false,
		null, false, false, false, null, false, 16382)));
		return Unit.INSTANCE;
	}
}
