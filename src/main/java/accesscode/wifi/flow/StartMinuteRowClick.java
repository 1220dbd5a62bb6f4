/*
 * Click handler for the start-minute box, identical in routing to the start-hour handler. A
 * disconnected state ignores it. With validRangeStart 0, firstDialog (the start-date state) gets
 * b(true); with any other start, secondDialog (the start-time state) gets it.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class StartMinuteRowClick extends Lambda implements Function0 {
	public final AccessUiState state;
	public final long validRangeStart;
	public final nf.r_2 firstDialog;
	public final nf.r_2 secondDialog;

	public StartMinuteRowClick(AccessUiState accessUiState, long iLongValue, nf.r_2 dialogState,
	                           nf.r_2 dialogState2) {
		super(0);
		this.state = accessUiState;
		this.validRangeStart = iLongValue;
		this.firstDialog = dialogState;
		this.secondDialog = dialogState2;
	}

	@Override
	public final Object invoke() {
		// No reminder exists here, because the start is the first value the user sets.
		if (this.state.isConnected) {
			(this.validRangeStart == 0L ? this.firstDialog : this.secondDialog).b(true);
		}
		return Unit.INSTANCE;
	}
}
