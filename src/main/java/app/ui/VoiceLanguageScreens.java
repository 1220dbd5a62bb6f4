/*
 * Builds the phonetic-language setting: a header row inside SettingsPanel.ContentPanel, followed
 * by a list of selectable language values. VoiceLanguageSetting derives the options from the set
 * bits of KDW00's voice language support mask in the registry response. Outside editing, the row
 * shows the current language label, plus an edit icon when more than one option exists; while
 * isEditing is true it shows a red cancel text instead. The edit icon gets a ClickForwarder and
 * the cancel text an ActionDelegate, both built from onLanguageValueEditClick.
 * VoiceLanguageSetting then calls LanguageOptionsList with its changed flags remapped, and that
 * list renders the options only while expanded.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.ViewConfiguration;

import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryGetResponse;
import com.vellemex.ikeyconnect.ui.common.model.iot.RegistryModel;
import com.vellemex.ikeyconnect.v3.R;

import d0.i6_2;

import g0.c0_2$b;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.ble.endpoint.VoiceLanguage;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Holds two composables and no fields; recomposition state lives only in the composer's groups and
 * remembered slots.
 */
public final class VoiceLanguageScreens {
    /**
     * The changed int carries three flag bits per parameter in declaration order, starting at bit
     * 1: response 1-3, textStyle 4-6, onValueChangeDone 7-9, languageValue 10-12, isEditing 13-15,
     * onLanguageValueEditClick 16-18. The remapping before LanguageOptionsList and the text flags
     * below rely on this layout.
     */
    public static final void VoiceLanguageSetting(RegistryGetResponse response, TextStyle textStyle,
            ph.l_2<? super Integer, dh.q_2> onValueChangeDone, int languageValue, boolean isEditing,
            ph.a_2<dh.q_2> onLanguageValueEditClick, androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(textStyle, "textStyle");
        qh.k_2.g(onValueChangeDone, "onValueChangeDone");
        qh.k_2.g(onLanguageValueEditClick, "onLanguageValueEditClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-184596475);
        c0_2$b traceMarker = g0.c0_2.a_5;
        RegistryModel kdw00;
        Integer voiceLanguageSupport;
        List<Integer> voiceLanguageOptions;
        // A null response, a null KDW00 model or a null support mask yields null options rather
        // than an empty list.
        if (response != null && (kdw00 = response.getKDW00()) != null
                && (voiceLanguageSupport = kdw00.getVoiceLanguageSupport()) != null) {
            // Every set bit of the support mask marks a supported language value (its bit index).
            int remaining = voiceLanguageSupport;
            ArrayList<Integer> supported = new ArrayList<>();
            int bit = 0;
            // Worked example: a mask of 11 (binary 1011) gives [0, 1, 3]. A mask of 0 or any
            // negative value never enters the loop, so the list stays empty and the sign bit can
            // never add an option.
            while (remaining > 0) {
                if ((remaining & 1) == 1) {
                    supported.add(Integer.valueOf(bit));
                }
                remaining >>= 1;
                bit++;
            }
            voiceLanguageOptions = supported;
        } else {
            voiceLanguageOptions = null;
        }
        // Only two or more entries count, so null, empty or one-entry options hide the edit icon
        // later; for example [2] gives false and [0, 1, 3] gives true.
        boolean hasMultipleOptions = voiceLanguageOptions != null && voiceLanguageOptions.size() > 1;
        restartComposer.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion;
        MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(modifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        // On first composition the node is created with the constructor; on later passes the
        // existing node is reused.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        f.d_2.B(restartComposer, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartComposer, density, l1.g_2.a_2.d_4);
        f.d_2.B(restartComposer, layoutDirection, l1.g_2.a_2.f);
        content.invoke(f6.a_2.a(restartComposer, viewConfiguration, l1.g_2.a_2.g, restartComposer), restartComposer,
                Integer.valueOf(0));
        restartComposer.startReplaceableGroup(2058660585);
        // Copied into a local so the row content below captures the flag computed for this
        // composition.
        boolean showEditIcon = hasMultipleOptions;
        final class SettingContent extends qh.l_2 implements ph.q_2 {
            public SettingContent() {
                super(3);
            }

            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                RowScope rowScope = (RowScope) scopeArg;
                androidx.compose.runtime.Composer itemComposer = (androidx.compose.runtime.Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                qh.k_2.g(rowScope, "$this$SettingItem");
                // If the caller left the rowScope slot (mask 0xe) empty, it is filled with 4 or 2
                // from composer.changed. The body is skipped only when the result masked with 0x5b
                // equals 18, meaning that of bits 0, 1, 3, 4 and 6 only bits 1 and 4 are set, and
                // the composer allows skipping.
                if ((((itemChanged & 0xe) == 0 ? itemChanged | (itemComposer.changed(rowScope) ? 4 : 2) : itemChanged)
                        & 0x5b) == 18 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    c0_2$b itemTraceMarker = g0.c0_2.a_5;
                    String title = f.b_2.t(R.string.setting_phonetic_language, itemComposer);
                    // Moves textStyle's flags from bits 4-6 of changed to bits 19-21, the slot of
                    // the style argument (the 17th) in the second flag word of i6_2.b; for
                    // example, changed 0x20 becomes 0x100000.
                    int textChanged = changed << 15 & 0x380000;
                    // In the final mask 65534, only bits 0 and 16 are clear, matching the two
                    // non-default arguments passed: the title and textStyle.
                    i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            itemComposer, 0, textChanged, 65534);
                    Modifier.Companion itemModifier = Modifier.Companion;
                    // The element given the weight-1 modifier absorbs the row's leftover width.
                    f.h_2.d(rowScope.weight(itemModifier, 1.0F, true), itemComposer, 0);
                    // The empty sentinel marks a remembered slot that was never written; both
                    // click handlers below compare against it.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    ph.a_2<dh.q_2> onEdit = onLanguageValueEditClick;
                    // Outside editing, the row shows the current language label and, with several
                    // options, an edit icon; while editing it shows only a cancel text.
                    if (!isEditing) {
                        itemComposer.startReplaceableGroup(-2104282463);
                        itemComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = ((u.q1_2) null).a(((u.f_2) null).a, r0.a_2.a_3.i, itemComposer);
                        itemComposer.startReplaceableGroup(-1323940314);
                        Density rowDensity = (Density) itemComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
                        LayoutDirection rowLayoutDirection = (LayoutDirection) itemComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
                        ViewConfiguration rowViewConfiguration = (ViewConfiguration) itemComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
                        l1.g_2.m.getClass();
                        Function0 rowConstructor = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(itemModifier);
                        boolean validApplier = itemComposer.getApplier() instanceof androidx.compose.runtime.Applier;
                        Integer matchedValue = null;
                        if (!validApplier) {
                            f.b_2.o();
                            throw null;
                        }
                        itemComposer.startReusableNode();
                        if (itemComposer.getInserting()) {
                            itemComposer.createNode(rowConstructor);
                        } else {
                            itemComposer.useNode();
                        }
                        itemComposer.disableReusing();
                        f.d_2.B(itemComposer, rowMeasurePolicy, l1.g_2.a_2.e_4);
                        f.d_2.B(itemComposer, rowDensity, l1.g_2.a_2.d_4);
                        f.d_2.B(itemComposer, rowLayoutDirection, l1.g_2.a_2.f);
                        rowContent.invoke(f.g_2.a(itemComposer, rowViewConfiguration, l1.g_2.a_2.g, itemComposer),
                                itemComposer, Integer.valueOf(0));
                        itemComposer.startReplaceableGroup(2058660585);
                        // Linear search over every VoiceLanguage constant: the first whose
                        // getValue() equals languageValue wins, and no match leaves current null.
                        VoiceLanguage[] languages = VoiceLanguage.values();
                        int length = languages.length;
                        int index = 0;
                        VoiceLanguage current;
                        while (true) {
                            if (index >= length) {
                                current = null;
                                break;
                            }
                            current = languages[index];
                            if (current.getValue() == languageValue) {
                                break;
                            }
                            index++;
                        }
                        if (current != null) {
                            matchedValue = current.getValue();
                        }
                        int englishValue = VoiceLanguage.ENGLISH.getValue();
                        int labelRes;
                        String label;
                        // Each known language uses its own group key and string resource; the
                        // checks run English, Spanish, French, Chinese in that order, and a null
                        // match fails all four.
                        if (matchedValue == null || matchedValue.intValue() != englishValue) {
                            int spanishValue = VoiceLanguage.SPANISH.getValue();
                            if (matchedValue == null || matchedValue.intValue() != spanishValue) {
                                int frenchValue = VoiceLanguage.FRENCH.getValue();
                                if (matchedValue == null || matchedValue.intValue() != frenchValue) {
                                    int chineseValue = VoiceLanguage.CHINESE.getValue();
                                    if (matchedValue == null || matchedValue.intValue() != chineseValue) {
                                        VoiceLanguage notSupport = VoiceLanguage.NOT_SUPPORT;
                                        int notSupportValue = notSupport.getValue();
                                        // Explicit NOT_SUPPORT and any unmatched value get
                                        // different empty groups but the same label, the enum
                                        // constant's name, which is not a localized string.
                                        itemComposer.startReplaceableGroup(matchedValue == null || matchedValue.intValue() != notSupportValue
                                                ? 1981495324 : 1981495248);
                                        itemComposer.endReplaceableGroup();
                                        label = notSupport.name();
                                    } else {
                                        itemComposer.startReplaceableGroup(1981495089);
                                        labelRes = R.string.voice_language_zh;
                                        label = f.b_2.t(labelRes, itemComposer);
                                        itemComposer.endReplaceableGroup();
                                    }
                                } else {
                                    itemComposer.startReplaceableGroup(1981494973);
                                    labelRes = R.string.voice_language_fr;
                                    label = f.b_2.t(labelRes, itemComposer);
                                    itemComposer.endReplaceableGroup();
                                }
                            } else {
                                itemComposer.startReplaceableGroup(1981494858);
                                labelRes = R.string.voice_language_es;
                                label = f.b_2.t(labelRes, itemComposer);
                                itemComposer.endReplaceableGroup();
                            }
                        } else {
                            itemComposer.startReplaceableGroup(1981494742);
                            labelRes = R.string.voice_language_en;
                            label = f.b_2.t(labelRes, itemComposer);
                            itemComposer.endReplaceableGroup();
                        }
                        // The chosen label shares the title's style and flag mapping.
                        i6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyle, itemComposer, 0, textChanged, 65534);
                        f.h_2.d(((u.x1_2) null)
                                .m(itemModifier, androidx.activity.s_2.f(R.dimen.space_15, itemComposer)), itemComposer,
                                0);
                        // This group wraps the optional icon, so the surrounding groups keep the
                        // same shape whether showEditIcon is true or false.
                        itemComposer.startReplaceableGroup(-2104281327);
                        if (showEditIcon) {
                            Modifier iconModifier = ((u.x1_2) null)
                                    .j(itemModifier, androidx.activity.s_2.f(R.dimen.space_26, itemComposer));
                            // The ClickForwarder is rebuilt only when onEdit differs from the
                            // remembered comparison or the slot is still empty; otherwise the same
                            // instance is reused across recompositions, keeping the modifier input
                            // stable.
                            itemComposer.startReplaceableGroup(1157296644);
                            boolean callbackChanged = itemComposer.changed(onEdit);
                            Object clickHandler = itemComposer.rememberedValue();
                            if (callbackChanged || clickHandler == empty) {
                                clickHandler = new ClickForwarder(onEdit);
                                itemComposer.updateRememberedValue(clickHandler);
                            }
                            itemComposer.endReplaceableGroup();
                            // The remembered handler is combined with the icon modifier by
                            // r.v_2.d.
                            Modifier clickableIconModifier = r.v_2.d(iconModifier, (ph.a_2) clickHandler);
                            r.q1_2.a(o1.d_2.a(R.drawable.ic_edit, itemComposer), null, clickableIconModifier, null,
                                    null, 0.0F, null, itemComposer, 56, 120);
                        }
                        // The closing calls mirror the openings in reverse: icon group, content
                        // group, node, then the three groups opened for the row and this branch. A
                        // mismatch would unbalance the composer's group stack.
                        itemComposer.endReplaceableGroup();
                        itemComposer.endReplaceableGroup();
                        itemComposer.endNode();
                        itemComposer.endReplaceableGroup();
                        itemComposer.endReplaceableGroup();
                        itemComposer.endReplaceableGroup();
                    } else {
                        // While editing, the cancel text takes textStyle recolored red by
                        // r1.z_2.a, and its modifier carries a remembered ActionDelegate built
                        // from the same onEdit callback the edit icon uses.
                        itemComposer.startReplaceableGroup(-2104280857);
                        String cancelLabel = f.b_2.t(R.string.global_cancel, itemComposer);
                        TextStyle cancelStyle = r1.z_2.a(textStyle, o1.b_2.a(R.color.red, itemComposer), 0L, null, null,
                                null, 4194302);
                        itemComposer.startReplaceableGroup(1157296644);
                        boolean callbackChanged = itemComposer.changed(onEdit);
                        Object cancelHandler = itemComposer.rememberedValue();
                        // Same rule as the icon handler: a new ActionDelegate is built only when
                        // onEdit changed or nothing was stored yet.
                        if (callbackChanged || cancelHandler == empty) {
                            cancelHandler = new ActionDelegate(onEdit);
                            itemComposer.updateRememberedValue(cancelHandler);
                        }
                        itemComposer.endReplaceableGroup();
                        Modifier cancelModifier = r.v_2.d(itemModifier, (ph.a_2) cancelHandler);
                        // 65532 clears bits 0, 1 and 16, matching the label, cancelModifier and
                        // cancelStyle passed here.
                        i6_2.b(cancelLabel, cancelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, cancelStyle, itemComposer, 0, 0, 65532);
                        itemComposer.endReplaceableGroup();
                    }
                    c0_2$b itemTraceEnd = g0.c0_2.a_5;
                }
                return dh.q_2.a;
            }
        }
        // The row content above is composed as ContentPanel's content lambda under key 919725450;
        // the options list follows it in the same column.
        SettingsPanel.ContentPanel(null, n0.b_2.b(restartComposer, 919725450, new SettingContent()), restartComposer,
                48, 1);
        LanguageOptionsList(isEditing, languageValue, textStyle, voiceLanguageOptions, onValueChangeDone,
                onLanguageValueEditClick, restartComposer,
                changed >> 12 & 0xe | 0x1000 | changed >> 6 & 0x70 | changed << 3 & 0x380 | 0xe000 & changed << 6
                        | changed & 0x70000);
        d0.a_2.b(restartComposer, false, true, false, false);
        c0_2$b traceEnd = g0.c0_2.a_5;
        // The restart lambda re-calls VoiceLanguageSetting with the captured arguments and with
        // changed | 1 passed through androidx.activity.s_2.j, so the runtime can recompose this
        // call alone.
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends qh.l_2 implements ph.p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    VoiceLanguageScreens.VoiceLanguageSetting(response, textStyle, onValueChangeDone, languageValue,
                            isEditing, onLanguageValueEditClick, nextComposer, androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }

    /**
     * Column that lists the options while expanded. Its changed int uses the same
     * three-bits-per-parameter layout: expanded 1-3, selectedValue 4-6, textStyle 7-9, options
     * 10-12, onItemClicked 13-15, onLanguageValueEditClick 16-18.
     */
    public static final void LanguageOptionsList(boolean expanded, int selectedValue, TextStyle textStyle,
            List<Integer> options, ph.l_2<? super Integer, dh.q_2> onItemClicked,
            ph.a_2<dh.q_2> onLanguageValueEditClick, androidx.compose.runtime.Composer composer, int changed) {
        qh.k_2.g(textStyle, "textStyle");
        qh.k_2.g(onItemClicked, "onItemClicked");
        qh.k_2.g(onLanguageValueEditClick, "onLanguageValueEditClick");
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-685417914);
        c0_2$b traceMarker = g0.c0_2.a_5;
        restartComposer.startReplaceableGroup(-492369756);
        // The selection state is created from selectedValue only while this slot holds the empty
        // sentinel, so a different selectedValue on a later recomposition does not reset it.
        Object selectedState = restartComposer.rememberedValue();
        if (selectedState == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            selectedState = f.d_2.v(selectedValue);
            restartComposer.updateRememberedValue(selectedState);
        }
        restartComposer.endReplaceableGroup();
        androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) selectedState;
        // The Context read from the composer is handed to every item row.
        Context context = (Context) restartComposer.consume(androidx.compose.ui.platform.s0_2.b_4);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier columnModifier = ((u.x1_2) null).f(modifier);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, restartComposer);
        restartComposer.startReplaceableGroup(-1323940314);
        Density density = (Density) restartComposer.consume(androidx.compose.ui.platform.o1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume(androidx.compose.ui.platform.o1_2.k_3);
        ViewConfiguration viewConfiguration = (ViewConfiguration) restartComposer.consume(androidx.compose.ui.platform.o1_2.p_3);
        l1.g_2.m.getClass();
        Function0 constructor = l1.g_2.a_2.b_4;
        androidx.compose.runtime.internal.ComposableLambda content = j1.u_2.a(columnModifier);
        if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            f.b_2.o();
            throw null;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        f.d_2.B(restartComposer, measurePolicy, l1.g_2.a_2.e_4);
        f.d_2.B(restartComposer, density, l1.g_2.a_2.d_4);
        f.d_2.B(restartComposer, layoutDirection, l1.g_2.a_2.f);
        d0.a_2.a(0, content, f6.a_2.a(restartComposer, viewConfiguration, l1.g_2.a_2.g, restartComposer),
                restartComposer, 2058660585, -1099236303);
        // The list is composed only while expanded with a non-null, non-empty options list;
        // otherwise nothing is added here.
        if (expanded && options != null && !options.isEmpty()) {
            // Show at most three rows of 45 before the list scrolls.
            float min = options.size() > 2 ? 135.0f : options.size() * 45.0f;
            final class ListContent extends qh.l_2 implements ph.l_2 {
                public ListContent() {
                    super(1);
                }

                @Override
                public final Object invoke(Object scopeArg) {
                    LazyListScope listScope = (LazyListScope) scopeArg;
                    qh.k_2.g(listScope, "$this$LazyColumn");
                    // The captured values are copied into locals before building the item
                    // factories; each row gets the same selection state, callbacks, style and the
                    // caller's unmodified changed flags.
                    Context itemContext = context;
                    androidx.compose.runtime.MutableState<Integer> itemSelected = selected;
                    ph.l_2<? super Integer, dh.q_2> itemClicked = onItemClicked;
                    ph.a_2<dh.q_2> editClick = onLanguageValueEditClick;
                    TextStyle itemTextStyle = textStyle;
                    int itemChanged = changed;
                    List<Integer> items = options;
                    // One list entry per option, with a null key argument; ItemSelectMapper
                    // receives the options and NullItemLambda.INSTANCE, and each row's content is
                    // a VoiceLanguageItem built under key -632812321.
                    listScope.items(items.size(), null, new ItemSelectMapper(items, NullItemLambda.INSTANCE),
                            n0.b_2.c(-632812321, new VoiceLanguageItem(items, itemContext, itemSelected, itemClicked,
                                    editClick, itemTextStyle, itemChanged), true));
                    return dh.q_2.a;
                }
            }
            ((v.e_2) null)
                    .a(((u.x1_2) null).h(((u.x1_2) null).g(modifier), min), null, null, false, null, null, null,
                            false, new ListContent(), restartComposer, 0, 254);
        }
        d0.a_2.b(restartComposer, false, false, true, false);
        restartComposer.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartGroup extends qh.l_2 implements ph.p_2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs LanguageOptionsList with the captured arguments; the remembered
                    // selection survives because it lives in the composer slot, not in this
                    // lambda.
                    VoiceLanguageScreens.LanguageOptionsList(expanded, selectedValue, textStyle, options,
                            onItemClicked, onLanguageValueEditClick, nextComposer,
                            androidx.activity.s_2.j(changed | 1));
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartGroup());
        }
    }
}
