/*
 * Composable that emits a column with a background, mounts a lazy list with one row per item, and
 * registers itself for restart. items, onItemSelected and onDismiss flow into LazyColumnContent,
 * which builds one ItemsContentLambda that renders every row by index. The column node is created
 * while inserting and reused otherwise, and its measure policy, density and layout direction are
 * written onto it before its content runs. RecomposeBlock captures the same arguments and flags so
 * a restart calls showItemPicker again with them.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;

import g0.c0_2$b;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.lazy.LazyListScope;

public final class ItemPickerDialog {
    public static final void showItemPicker(final List<kotlin.Pair<Integer, String>> items,
            final ph.l_2<? super kotlin.Pair<Integer, String>, dh.q_2> onItemSelected, final ph.a_2<dh.q_2> onDismiss,
            Modifier modifier, androidx.compose.runtime.Composer composer, final int changed1, final int changed2) {
        qh.k_2.g(items, "items");
        qh.k_2.g(onItemSelected, "onItemSelected");
        qh.k_2.g(onDismiss, "onDismiss");
        final androidx.compose.runtime.Composer composeDsl = composer.startRestartGroup(2049928551);
        // Bit 3 of changed2 marks the modifier as omitted. The passed modifier is then replaced by
        // Modifier.Companion.
        if ((changed2 & 8) != 0) {
            modifier = Modifier.Companion;
        }
        c0_2$b key = g0.c0_2.a_5;
        // The background is applied to the possibly replaced modifier, so an omitted modifier
        // still receives it.
        Modifier backgroundModifier = r.r_2.c(modifier, 1, w0.r0_2.b, w0.d1_2.a);
        composeDsl.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, composeDsl);
        composeDsl.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read before the node is emitted
        // because they are written onto that node below.
        Density density = (Density) composeDsl.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composeDsl.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfig = (ViewConfiguration) composeDsl.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 materializer = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda materialized = j1.u_2.a(backgroundModifier);
        if (composeDsl.getApplier() instanceof androidx.compose.runtime.Applier) {
            composeDsl.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composeDsl.getInserting()) {
                composeDsl.createNode(materializer);
            } else {
                composeDsl.useNode();
            }
            composeDsl.disableReusing();
            f.d_2.B(composeDsl, measurePolicy, l1.g_2.a_2.e_4);
            f.d_2.B(composeDsl, density, l1.g_2.a_2.d_4);
            f.d_2.B(composeDsl, layoutDirection, l1.g_2.a_2.f);
            // The modifier's content lambda runs only after the node properties are set, with
            // changed flags 0.
            materialized.invoke(f6.a_2.a(composeDsl, viewConfig, l1.g_2.a_2.g, composeDsl), composeDsl,
                    Integer.valueOf(0));
            composeDsl.startReplaceableGroup(2058660585);
            // These final copies let the local classes below capture the arguments.
            final ph.a_2<dh.q_2> capturedOnDismiss = onDismiss;
            final ph.l_2<? super kotlin.Pair<Integer, String>, dh.q_2> capturedOnSelect = onItemSelected;
            final List<kotlin.Pair<Integer, String>> capturedItems = items;
            // Adds one row per item to the lazy column.
            class LazyColumnContent extends qh.l_2 implements ph.l_2 {
                LazyColumnContent() {
                    super(1);
                }

                @Override
                public final Object invoke(Object scopeArg) {
                    LazyListScope lazyListScope = (LazyListScope) scopeArg;
                    qh.k_2.g(lazyListScope, "$this$LazyColumn");
                    List<kotlin.Pair<Integer, String>> list = capturedItems;
                    int listSize = list.size();
                    // keyFn goes in the third position of items; it maps each index to its element
                    // and then through NullKeyLambda, yielding null for every row.
                    IndexedItemMapper keyFn = new IndexedItemMapper(list, NullKeyLambda.INSTANCE);
                    // The row factory wraps an ItemsContentLambda holding the same list and both
                    // callbacks, so each row reads its Pair by index.
                    kotlin.jvm.functions.Function4 itemFactory = n0.b_2.c(-632812321,
                            new ItemsContentLambda(list, capturedOnSelect, capturedOnDismiss), true);
                    // listSize is read when this block runs, so the row count matches the list at
                    // that moment.
                    lazyListScope.items(listSize, null, keyFn, itemFactory);
                    return dh.q_2.a;
                }
            }
            LazyColumnContent block = new LazyColumnContent();
            // finalModifier keeps the possibly replaced value for the restart call.
            final Modifier finalModifier = modifier;
            ((v.e_2) null).a(null, null, null, false, null, null, null, false, block, composeDsl, 0, 255);
            final int finalChanged1 = changed1;
            final int finalChanged2 = changed2;
            // Re-runs this composable when its scope is recomposed.
            class RecomposeBlock extends qh.l_2 implements ph.p_2 {
                RecomposeBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer recomposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changed1 goes through androidx.activity.s_2.j with bit 0 set, while changed2
                    // is passed as is, so the modifier-omitted bit still applies on restart.
                    ItemPickerDialog.showItemPicker(capturedItems, capturedOnSelect, capturedOnDismiss, finalModifier,
                            recomposer, androidx.activity.s_2.j(finalChanged1 | 1), finalChanged2);
                    return dh.q_2.a;
                }
            }
            androidx.compose.runtime.ScopeUpdateScope block2 = pd.e_2.a(composeDsl, false, true, false, false);
            // The scope from pd.e_2.a may be null, in which case no restart block is registered.
            if (block2 != null) {
                block2.updateScope(new RecomposeBlock());
            }
        } else {
            f.b_2.o();
            throw null;
        }
    }
}
