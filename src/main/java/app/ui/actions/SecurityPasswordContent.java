/*
 * Draws the body of the security screen: a full-size white column with a masked password row and a
 * log-out-of-all-devices text button. Full-width DisabledBox rows sit before, between and after
 * them. invoke is the composable content lambda. It either skips when the composer allows it or
 * emits the column node by hand, opening groups and the node and closing them in reverse order.
 * The caller's captured change bits feed only the button's flags.
 */
package app.ui.actions;

import androidx.activity.s_2;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.ui.BackgroundTintKt;
import app.ui.TextButtons;
import app.ui.TitleTextBlockKt;

import composeutil.ComposeSupport;
import f.d_2;
import ui.helpers.ComposeWrappers;

import foundation.ClickableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.Color;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambda;

import layout.Arrangement;
import layout.ColumnKt;
import layout.SizeKt;

import layoutnode.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import measure.LayoutKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import kotlin.Unit;

import ui.Alignment;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SecurityPasswordContent extends Lambda implements Function3 {
    public final Function0<Unit> onChangePasswordClick;
    public final Function0<Unit> onLogOutAllDevicesClick;
    /**
     * Change bits of the enclosing call; only (changed >> 3) & 14 is used, for the TextButton.
     */
    public final int changed;

    public SecurityPasswordContent(int i, Function0 function0, Function0 function02) {
        super(3);
        this.onChangePasswordClick = function0;
        this.onLogOutAllDevicesClick = function02;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int intValue = ((Number) o2).intValue();
        // The incoming flags are masked with 81: 16 gives 16 and allows a skip if the composer is
        // skipping, while 17 gives 17 and forces the content to be emitted.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposerKt.Marker marker = ComposerKt.marker;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The column's modifier combines fillMaxSize with Color.White through s_2.c.
            androidx.compose.ui.Modifier modifier = s_2.c(SizeKt.fillMaxSize(companion), Color.White);
            Function0<Unit> onLogOutAllDevicesClick = this.onLogOutAllDevicesClick;
            // Column layout node: measure policy, node creation and updates
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // each time this runs, so the node gets their current values.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 constructor = ComposeUiNode.Companion.constructor;
            ComposableLambda materialized = LayoutKt.materializerOf(modifier);
            // The node is built only with the expected applier; otherwise composition stops here.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created while the composer is inserting; on recomposition the existing
            // node is used instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Each value is passed with its matching ComposeUiNode setter, so the node carries the
            // current measure policy, density and layout direction.
            d_2.B(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
            d_2.B(composer, density, ComposeUiNode.Companion.setDensity);
            d_2.B(composer, layoutDirection, ComposeUiNode.Companion.setLayoutDirection);
            materialized.invoke(ComposeWrappers.setAndCreateUpdater(composer, viewConfiguration, ComposeUiNode.Companion.setViewConfiguration, composer), composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            BackgroundTintKt.DisabledBox(SizeKt.fillMaxWidth(companion), composer, 6, 0);
            // The row always shows eight fixed dots, never real password data; tapping anywhere in
            // it runs onChangePasswordClick.
            TitleTextBlockKt.TitleTextBlock(ComposeSupport.stringResource(com.vellemex.ikeyconnect.v3.R.string.account_password, composer), "●●●●●●●●", ClickableKt.clickable(companion, this.onChangePasswordClick), false, composer, 48, 8);
            BackgroundTintKt.DisabledBox(SizeKt.fillMaxWidth(companion), composer, 6, 0);
            // The button's flags come from changed: 48 >> 3 is 6 and 6 & 14 is 6, while 0 stays 0.
            TextButtons.TextButton(onLogOutAllDevicesClick, ComposeSupport.stringResource(com.vellemex.ikeyconnect.v3.R.string.member_log_out_of_all_devices, composer), null, composer, (this.changed >> 3) & 14, 4);
            BackgroundTintKt.DisabledBox(SizeKt.fillMaxWidth(companion), composer, 6, 0);
            // The closing order mirrors the opening order in reverse: inner group, node, then the
            // two outer groups. Start and end calls that do not pair up break the composition.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
