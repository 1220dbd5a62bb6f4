/*
 * Click handler attached to the end-date box in ValidRangeSelector. Nothing happens while
 * state.isConnected is false. Once connected, a non-zero validRangeStart leads to b(true) on the
 * held dialog state. A zero start, which this flow treats as unset, runs onStartTimeRemind
 * instead.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class DateRowClick extends Lambda implements Function0 {
	public final AccessUiState state;
	public final long validRangeStart;
	public final nf.r_2 dialog;
	public final Function0<Unit> onStartTimeRemind;

	public DateRowClick(AccessUiState accessUiState, long iLongValue, nf.r_2 dialogState,
	                    Function0<Unit> function0) {
		super(0);
		this.state = accessUiState;
		this.validRangeStart = iLongValue;
		this.dialog = dialogState;
		this.onStartTimeRemind = function0;
	}

	@Override
	public final Object invoke() {
		if (this.state.isConnected) {
			if (this.validRangeStart != 0L) {
				this.dialog.b(true);
			} else {
				this.onStartTimeRemind.invoke();
			}
		}
		return Unit.INSTANCE;
	}
}
