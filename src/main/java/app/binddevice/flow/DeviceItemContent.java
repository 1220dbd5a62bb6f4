/*
 * Draws one device row of the bind-device list for the index it is given. It calls
 * BindDeviceScreenKt.DeviceItem with that device, then BackgroundTintKt.DisabledBox. The loading
 * flag, the UI state and the click callback are shared by every row.
 */
package app.binddevice.flow;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.accessory.Device;
import app.ui.BackgroundTintKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uistate.BindDeviceUiState;

public final class DeviceItemContent extends Lambda implements Function4 {
    public final int $changed;
    public final List items;
    public final boolean loading;
    public final BindDeviceUiState uiState;
    public final Function1 onItemClick;

    public DeviceItemContent(List list, boolean z, BindDeviceUiState bindDeviceUiState, Function1 function1, int i) {
        super(4);
        this.items = list;
        this.loading = z;
        this.uiState = bindDeviceUiState;
        this.onItemClick = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Missing change bits are filled from the composer: 4 or 2 for the scope, 32 or 16 for the
        // index. Starting from 0 with both unchanged, the flags become 18; 18 & 731 is not 146, so
        // the row draws unless the caller also set 128.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if ((intValue2 & 731) != 146 || !composer.getSkipping()) {
            // The index is used directly with List.get, so items must hold more than index
            // entries. With $changed 0, the flags passed on are 576.
            BindDeviceScreenKt.DeviceItem(this.loading, this.uiState, (Device)this.items.get(intValue), this.onItemClick, null, composer, (this.$changed & 14) | 576 | (this.$changed >> 3 & 7168), 16);
            BackgroundTintKt.DisabledBox(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
