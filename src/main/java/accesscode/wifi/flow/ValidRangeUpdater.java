/*
 * Restart lambda that ValidRangeSelector registers through ScopeUpdateScope.updateScope. When
 * Compose recomposes that scope, it calls invoke, which runs ValidRangeSelector again with the
 * captured callbacks and state. The flags passed are changedFlags with the lowest bit set, sent
 * through androidx.activity.s_2.j.
 */
package accesscode.wifi.flow;

import app.usercode.AccessUiState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qh.Lambda;

public final class ValidRangeUpdater extends Lambda implements Function2 {
	public final Function1<Long, Unit> onValidRangeStartSet;
	public final Function1<Long, Unit> onValidRangeEndSet;
	public final Function0<Unit> onStartTimeRemind;
	public final AccessUiState state;
	/**
	 * The changed value that ValidRangeSelector received, kept so the rerun starts from the same
	 * flags.
	 */
	public final int changedFlags;

	public ValidRangeUpdater(Function1<? super Long, Unit> function1, Function1<? super Long, Unit> function12,
	                         Function0<Unit> function0, AccessUiState accessUiState, int i) {
		super(2);
		this.onValidRangeStartSet = (Function1<Long, Unit>) function1;
		this.onValidRangeEndSet = (Function1<Long, Unit>) function12;
		this.onStartTimeRemind = function0;
		this.state = accessUiState;
		this.changedFlags = i;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
		((Number) changedArg).intValue();
		// The composer comes from the restart call, not from the original composition.
		ValidRangeSelectorKt.ValidRangeSelector(this.onValidRangeStartSet, this.onValidRangeEndSet,
				this.onStartTimeRemind, this.state, composer, androidx.activity.s_2.j(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}
