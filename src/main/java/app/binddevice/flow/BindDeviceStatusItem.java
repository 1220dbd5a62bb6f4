/*
 * Draws the status item at the end of the bind-device list. First comes a call sized by space_10,
 * then v2_2.b while the state is loading, then a message when there are no items and loading has
 * finished. The message depends on the view model's currentDeviceName: non-plug models get
 * bind_no_lock, others bind_no_plug.
 */
package app.binddevice.flow;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.connection.ThingMappingKt;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;
import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;
import d0.v2_2;
import androidx.compose.material.Colors;
import d0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r1.z_2;
import androidx.compose.ui.text.TextStyle;

import u.x1_2;
import uistate.BindDeviceUiState;

public final class BindDeviceStatusItem extends Lambda implements Function3 {
    public final BindDeviceUiState uiState;
    public final BindDeviceViewModel viewModel;

    public BindDeviceStatusItem(BindDeviceUiState uiState, BindDeviceViewModel viewModel) {
        super(3);
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // 81 masks the incoming flags. The body is skipped only when those bits equal exactly 16
        // and the composer reports it may skip; for example, flags 16 skip, while 17 or 80 redraw.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {

            f.h_2.d(x1_2.h(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_10, composer)), composer, 0);
            composer.startReplaceableGroup(-524612085);
            BindDeviceUiState state = this.uiState;
            if (state.loading) {
                v2_2.b(x1_2.o(x1_2.g(androidx.activity.r_2.v(Modifier.Companion, 0.0F, 10, 0.0F, 0.0F, 13)), null, 3), 0L, 0.0F, 0L, 0, composer, 6, 30);
            }
            composer.endReplaceableGroup();
            // The loading indicator and the empty message never show together. While loading only
            // the indicator call runs, so an empty list that is still waiting for data shows no
            // text.
            if (state.items.isEmpty() && !state.loading) {
                String str;
                TextStyle textStyle;
                if (ThingMappingKt.isNonPlugModel(this.viewModel.currentDeviceName)) {
                    // Each branch opens its own replaceable group with a distinct key, and the
                    // single endReplaceableGroup after the text closes whichever one was opened.
                    // Both branches build an identical text style, so only the string and the
                    // group key differ.
                    composer.startReplaceableGroup(-524611666);
                    str = f.b_2.t(R.string.bind_no_lock, composer);
                    textStyle = z_2.create(d0.v_2.h((Colors) composer.consume(w_2.a_5)), f.c_2.w(12), null, null, null, 0L, null, null, 0L, 4194300);
                } else {
                    composer.startReplaceableGroup(-524611113);
                    str = f.b_2.t(R.string.bind_no_plug, composer);
                    textStyle = z_2.create(d0.v_2.h((Colors) composer.consume(w_2.a_5)), f.c_2.w(12), null, null, null, 0L, null, null, 0L, 4194300);
                }
                i6_2.b(str, androidx.activity.r_2.t(x1_2.g(Modifier.Companion), androidx.activity.s_2.f(R.dimen.space_28, composer), 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                composer.endReplaceableGroup();
                f.h_2.d(x1_2.h(Modifier.Companion, androidx.activity.s_2.f(R.dimen.space_10, composer)), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
