/*
 * Click handler for the end-hour box in ValidRangeSelector. While disconnected it does nothing.
 * With a start time set, it calls b(true) on firstDialog (the end-date dialog state there) when no
 * end is stored, and on secondDialog (the end-time dialog state) otherwise. With no start, it runs
 * onStartTimeRemind.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class EndHourRowClick extends Lambda implements Function0 {
	public final AccessUiState state;
	public final long validRangeStart;
	public final long validRangeEnd;
	public final nf.r_2 firstDialog;
	public final nf.r_2 secondDialog;
	public final Function0<Unit> onStartTimeRemind;

	public EndHourRowClick(AccessUiState accessUiState, long iLongValue, long iLongValue2, nf.r_2 dialogState,
	                       nf.r_2 dialogState2, Function0<Unit> function0) {
		super(0);
		this.state = accessUiState;
		this.validRangeStart = iLongValue;
		this.validRangeEnd = iLongValue2;
		this.firstDialog = dialogState;
		this.secondDialog = dialogState2;
		this.onStartTimeRemind = function0;
	}

	@Override
	public final Object invoke() {
		if (this.state.isConnected) {
			// Example: start 1000 with end 0 goes to firstDialog; start 1000 with end 5000 goes to
			// secondDialog; start 0 reaches the reminder whatever the end is.
			if (this.validRangeStart != 0L) {
				(this.validRangeEnd == 0L ? this.firstDialog : this.secondDialog).b(true);
			} else {
				this.onStartTimeRemind.invoke();
			}
		}
		return Unit.INSTANCE;
	}
}
