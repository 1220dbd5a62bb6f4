/*
 * Fills the bind-device LazyColumn from one BindDeviceUiState snapshot: one row per device in
 * items, then a single trailing status item. The loading flag, the click callback and the change
 * flags are forwarded to every device row.
 */
package app.binddevice.flow;

import androidx.compose.foundation.lazy.LazyListScope;

import app.accessory.Device;

import com.vellemex.ikeyconnect.ui.settings.bind_device.BindDeviceViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.b_2;
import uistate.BindDeviceUiState;

public final class BindDeviceListContent extends Lambda implements Function1 {
    public final int $changed;
    public final BindDeviceUiState uiState;
    public final boolean loading;
    public final Function1<Device, Unit> onItemClick;
    public final BindDeviceViewModel viewModel;

    public BindDeviceListContent(int i, BindDeviceViewModel bindDeviceViewModel, BindDeviceUiState bindDeviceUiState, Function1 function1, boolean z) {
        super(1);
        this.uiState = bindDeviceUiState;
        this.loading = z;
        this.onItemClick = function1;
        this.$changed = i;
        this.viewModel = bindDeviceViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        BindDeviceUiState state = this.uiState;
        List<Device> items = state.items;
        // The third argument of LazyListScope.items is its contentType slot, filled here by
        // DeviceItemKeyLambda over NullKeyLambda, which yields null for each index. The key slot
        // is null, so rows are identified by position. An empty list emits no rows, only the
        // status item.
        lazyListScope.items(items.size(), null, new DeviceItemKeyLambda(items, NullKeyLambda.INSTANCE), b_2.c(-632812321, new DeviceItemContent(items, this.loading, state, this.onItemClick, this.$changed), true));
        lazyListScope.item(null, null, b_2.c(-1443876852, new BindDeviceStatusItem(state, this.viewModel), true));
        return Unit.INSTANCE;
    }
}
