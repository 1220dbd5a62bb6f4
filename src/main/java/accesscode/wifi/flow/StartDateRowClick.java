/*
 * Click handler for the start-date box. When state.isConnected is true it calls b(true) on the
 * start-date dialog state from ValidRangeSelector, and otherwise it does nothing. The start date
 * depends on no earlier value, so there is no reminder path.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import qh.Lambda;

public final class StartDateRowClick extends Lambda implements Function0 {
	public final AccessUiState state;
	public final nf.r_2 dialog;

	public StartDateRowClick(AccessUiState accessUiState, nf.r_2 dialogState) {
		super(0);
		this.state = accessUiState;
		this.dialog = dialogState;
	}

	@Override
	public final Object invoke() {
		if (this.state.isConnected) {
			this.dialog.b(true);
		}
		return Unit.INSTANCE;
	}
}
