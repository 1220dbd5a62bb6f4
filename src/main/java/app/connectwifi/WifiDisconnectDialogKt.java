/*
 * Two composables that show TextConfirmDialog for a Wi-Fi disconnection, both using the
 * connect_to_wifi_disconnection string as the first text. WifiDisconnectDialog adds the fixed
 * lose-bluetooth-connection string, while WifiDisconnectDialogWithText shows a text supplied by
 * the caller. Each one records per-argument change bits in a flags mask and skips its body when
 * the composer is skipping and no argument changed. Each also registers a restart lambda that
 * calls the same function again.
 */
package app.connectwifi;

import app.common.TextConfirmDialogKt;

import com.vellemex.ikeyconnect.v3.R;

import g0.c0_2$b;
import androidx.compose.runtime.ScopeUpdateScope;

public final class WifiDisconnectDialogKt {
	public static final void WifiDisconnectDialog(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmButtonClick, androidx.compose.runtime.Composer composer, int i) {
		int mask;
		qh.k_2.g(onConfirmButtonClick, "onConfirmButtonClick");
		androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-36555176);
		// Compose change flags: record whether the callback argument changed
		if ((i & 14) == 0) {
			mask = composer2.changedInstance(onConfirmButtonClick) ? 4 : 2;
			mask = mask | i;
		}
		else {
			mask = i;
		}
		// (mask & 11) == 2 holds only when bit 2 is set and bits 1 and 8 are clear; for example,
		// an unchanged callback gives 2 and lets the body be skipped.
		if ((mask & 11) == 2 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		}
		else {
			c0_2$b composerMarker = g0.c0_2.a_5;
			// Shifting mask left by 3 and keeping 112 moves the callback's bits into
			// TextConfirmDialog's second-argument slot; for example, a changed callback's 4
			// becomes 32.
			TextConfirmDialogKt.TextConfirmDialog(EmptyConfirmAction.INSTANCE, onConfirmButtonClick, f.b_2.t(R.string.connect_to_wifi_disconnection, composer2), f.b_2.t(R.string.connect_to_wifi_lose_bluetooth_connection, composer2), null, null, null, composer2, 6 | ((mask << 3) & 112), 112);
		}
		// Register how to recompose this dialog with the same arguments
		ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
		if (scopeUpdateScope != null) {
			final class WifiDisconnectDialogRetry extends qh.l_2 implements ph.p_2 {
				public WifiDisconnectDialogRetry() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
					((Number)obj2).intValue();
					// Recomposition reuses the captured callback and the caller's flags with bit 1
					// added.
					WifiDisconnectDialogKt.WifiDisconnectDialog(onConfirmButtonClick, composer, androidx.activity.s_2.j(i | 1));
					return dh.q_2.a;
				}
			}
			scopeUpdateScope.updateScope(new WifiDisconnectDialogRetry());
		}
	}

	public static final void WifiDisconnectDialogWithText(kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmButtonClick, String text, androidx.compose.runtime.Composer composer, int i) {
		qh.k_2.g(onConfirmButtonClick, "onConfirmButtonClick");
		qh.k_2.g(text, "text");
		androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1116759287);
		int mask;
		// Compose change flags: record whether the callback and text arguments changed
		if ((i & 14) == 0) {
			if (composer2.changedInstance(onConfirmButtonClick)) {
				mask = 4 | i;
			}
			else {
				mask = 2 | i;
			}
		}
		else {
			mask = i;
		}
		// The text's bits sit in the 112 range: 32 when composer.changed(text) reports a change,
		// 16 when it does not.
		if ((i & 112) == 0) {
			if (composer2.changed(text)) {
				mask |= 32;
			}
			else {
				mask |= 16;
			}
		}
		// (mask & 91) == 18 needs bits 2 and 16 set and bits 1, 8 and 64 clear, meaning neither
		// argument was reported changed.
		if ((mask & 91) == 18 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		}
		else {
			c0_2$b composerMarker = g0.c0_2.a_5;
			// Callback bits shift by 3 into the 112 range and text bits shift by 6 into the 7168
			// range; for example, a changed text (32) becomes 2048 in TextConfirmDialog's flags.
			TextConfirmDialogKt.TextConfirmDialog(EmptyTextConfirmAction.INSTANCE, onConfirmButtonClick, f.b_2.t(R.string.connect_to_wifi_disconnection, composer2), text, null, null, null, composer2, 6 | ((mask << 3) & 112) | ((mask << 6) & 7168), 112);
		}
		// Register how to recompose this dialog with the same arguments
		ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
		if (scopeUpdateScope != null) {
			final class WifiDisconnectDialogTextRetry extends qh.l_2 implements ph.p_2 {
				public WifiDisconnectDialogTextRetry() {
					super(2);
				}

				@Override
				public final Object invoke(Object obj, Object obj2) {
					androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
					((Number)obj2).intValue();
					WifiDisconnectDialogKt.WifiDisconnectDialogWithText(onConfirmButtonClick, text, composer, androidx.activity.s_2.j(i | 1));
					return dh.q_2.a;
				}
			}
			scopeUpdateScope.updateScope(new WifiDisconnectDialogTextRetry());
		}
	}
}
