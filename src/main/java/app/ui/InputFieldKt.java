/*
 * Composes a labelled text input. It shows a title, then at most one hint (info preferred over
 * warning, each with a tinted icon), then an optional description, a spacer and an InputText
 * tagged "input". Change checks use three-bit slots per parameter, split across changed and
 * changed1, and defaults chooses which optional parameters take built-in values. When nothing
 * changed and the composer allows skipping, the body is skipped. Otherwise defaults are resolved
 * once and the layout nodes are emitted in a fixed group order. A restart lambda captures the
 * resolved values so a later recomposition can rerun the function by itself.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.TestTagKt;

import d0.i6_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material.Colors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

public final class InputFieldKt {
    /**
     * defaults has one bit per parameter in declaration order, from bit 0 for title to bit 14
     * (0x4000) for autoFocus. changed holds three-bit slots after its bit 0 for the first ten
     * parameters, from title at bits 1-3 to keyboardOptions at bits 28-30. changed1 holds
     * keyboardActions, titleStyle, description, descriptionStyle and autoFocus the same way. A set
     * bit 0 in changed always prevents the skip below.
     */
    public static final void InputField(String title, String value, ph.l_2<? super String, dh.q_2> onValueChange,
            Modifier modifier, String placeholder, boolean readOnly, boolean isPassword, String infoText,
            String warningText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextStyle titleStyle,
            String description, TextStyle descriptionStyle, boolean autoFocus, androidx.compose.runtime.Composer parentComposer, int changed,
            int changed1, int defaults) {
        // dirty and partialDirty1 start as the caller's flags; only slots the caller left at 0 are
        // filled in by asking the composer.
        int dirty = changed;
        int partialDirty1 = changed1;
        qh.k_2.g(title, "title");
        qh.k_2.g(value, "value");
        qh.k_2.g(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(2087277098);
        // Each parameter follows the same rule. A defaulted one gets 6 in its slot without asking
        // the composer. Otherwise, when its slot is still 0, the composer compares it with the
        // last composition and stores 4 if it differs or 2 if not. For example, a changed title on
        // a clean slot gives dirty = changed | 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The callback is compared by instance, so a new lambda object counts as changed even
            // if it behaves the same.
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(placeholder) ? 16384 : 8192;
        }
        int readOnlyDefault = defaults & 0x20;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer.changed(readOnly) ? 131072 : 65536;
        }
        int isPasswordDefault = defaults & 0x40;
        if (isPasswordDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(isPassword) ? 1048576 : 524288;
        }
        int infoTextDefault = defaults & 0x80;
        if (infoTextDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(infoText) ? 8388608 : 4194304;
        }
        int warningTextDefault = defaults & 0x100;
        if (warningTextDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(warningText) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 536870912 : 268435456;
        }
        int keyboardActionsDefault = defaults & 0x400;
        if (keyboardActionsDefault != 0) {
            // keyboardActions occupies slot 0 of changed1 (bits 1-3), so its default mark 6 sits
            // there.
            partialDirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            partialDirty1 = changed1 | (composer.changed(keyboardActions) ? 4 : 2);
        }
        // A defaulted titleStyle is marked 16 (unchanged) instead of the 0x30 used for other
        // defaults, because its default is built from theme colors; the slot is cleared again once
        // that default is computed.
        int dirty1 = (changed1 & 0x70) == 0
                ? partialDirty1 | ((defaults & 0x800) == 0 && composer.changed(titleStyle) ? 32 : 16)
                : partialDirty1;
        int descriptionDefault = defaults & 0x1000;
        if (descriptionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(description) ? 256 : 128;
        }
        // descriptionStyle follows the titleStyle pattern: a defaulted value is marked 1024 here,
        // and the slot is cleared after its theme-based default is built.
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= (defaults & 0x2000) == 0 && composer.changed(descriptionStyle) ? 2048 : 1024;
        }
        int autoFocusDefault = defaults & 0x4000;
        if (autoFocusDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composer.changed(autoFocus) ? 16384 : 8192;
        }
        // These resolved values are assigned on every path below so the restart lambda at the end
        // can capture them.
        Modifier modifierValue;
        String placeholderValue;
        String warningValue;
        KeyboardOptions keyboardOptionsValue;
        KeyboardActions keyboardActionsValue;
        TextStyle titleStyleValue;
        String descriptionValue;
        TextStyle descriptionStyleValue;
        String infoValue;
        // Skip recomposition when no parameter changed.
        if ((dirty & 0x5b6db6db) == 306783378 && (0xb6db & dirty1) == 9362 && composer.getSkipping()) {
            // Skipping keeps every optional parameter as passed. The mask tests bit 0 and the
            // lowest and highest bit of each slot, so ten slots each holding 2, with bit 0 clear,
            // give 0x12492492. A slot holding 6 also passes, because 6 masks to 2, while a slot
            // holding 4 fails. dirty1's five slots must likewise give 0x2492.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            placeholderValue = placeholder;
            warningValue = warningText;
            keyboardOptionsValue = keyboardOptions;
            keyboardActionsValue = keyboardActions;
            titleStyleValue = titleStyle;
            descriptionValue = description;
            descriptionStyleValue = descriptionStyle;
            infoValue = infoText;
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set by the restart lambda below, whose arguments are already
            // resolved defaults. Those values are kept rather than rebuilt unless the composer
            // reports the defaults invalid. Only the two theme-based style slots are cleared, as
            // on first resolution.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                dirty1 = (defaults & 0x2000) != 0 ? dirty1 & ~0x1c00 : dirty1;
                modifierValue = modifier;
                placeholderValue = placeholder;
                infoValue = infoText;
                warningValue = warningText;
                keyboardOptionsValue = keyboardOptions;
                keyboardActionsValue = keyboardActions;
                titleStyleValue = titleStyle;
                descriptionValue = description;
                descriptionStyleValue = descriptionStyle;
            } else {
                // Built-in values are Modifier.Companion, empty placeholder, info and warning
                // text, false for readOnly, isPassword and autoFocus, a null description, and the
                // fixed b0.y0_2.e and b0.x0_2.g keyboard objects.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (placeholderDefault != 0) {
                    placeholderValue = "";
                } else {
                    placeholderValue = placeholder;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                isPassword = isPasswordDefault != 0 ? false : isPassword;
                if (infoTextDefault != 0) {
                    infoValue = "";
                } else {
                    infoValue = infoText;
                }
                warningValue = warningTextDefault != 0 ? "" : warningText;
                if (keyboardOptionsDefault != 0) {
                    keyboardOptionsValue = b0.y0_2.e;
                } else {
                    keyboardOptionsValue = keyboardOptions;
                }
                if (keyboardActionsDefault != 0) {
                    keyboardActionsValue = b0.x0_2.g;
                } else {
                    keyboardActionsValue = keyboardActions;
                }
                if ((defaults & 0x800) != 0) {
                    c0_2$b composerTrace = g0.c0_2.a_5;
                    // The default title color comes from the Colors read from the composition
                    // local d0.w_2.a_5, with a size built from 16 and weight w1.a0_2.F; the
                    // description default below uses 12 and w1.a0_2.E.
                    long color = d0.v_2.h((Colors) composer.consume(d0.w_2.a_5));
                    FontWeight fontWeight = w1.a0_2.F;
                    long fontSize = f.c_2.w(16);
                    titleStyleValue = r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
                    // Clearing the slot makes the titleStyle flags forwarded to the title text
                    // read 0 (unknown) instead of unchanged, since the default is rebuilt from the
                    // theme each time.
                    dirty1 &= ~0x70;
                } else {
                    titleStyleValue = titleStyle;
                }
                if (descriptionDefault != 0) {
                    descriptionValue = null;
                } else {
                    descriptionValue = description;
                }
                if ((defaults & 0x2000) != 0) {
                    c0_2$b composerTrace = g0.c0_2.a_5;
                    long color = d0.v_2.h((Colors) composer.consume(d0.w_2.a_5));
                    FontWeight fontWeight = w1.a0_2.E;
                    long fontSize = f.c_2.w(12);
                    descriptionStyleValue = r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L,
                            4194296);
                    // As with titleStyle, the descriptionStyle slot forwarded to the description
                    // text reads 0 once its default has been built.
                    dirty1 &= ~0x1c00;
                } else {
                    descriptionStyleValue = descriptionStyle;
                }
                if (autoFocusDefault != 0) {
                    autoFocus = false;
                }
            }
            composer.endDefaults();
            c0_2$b composerTrace = g0.c0_2.a_5;
            composer.startReplaceableGroup(-483455358);
            // Outer column: its measure policy and the current density, layout direction and view
            // configuration are read first, then written into the node once it exists.
            MeasurePolicy columnPolicy = ((u.t_2) null).a(((u.f_2) null).c, r0.a_2.a_3.l, composer);
            composer.startReplaceableGroup(-1323940314);
            ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
            Density density = (Density) composer.consume(localDensity);
            ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            l1.g_2.m.getClass();
            Function0 nodeFactory = l1.g_2.a_2.b_4;
            androidx.compose.runtime.internal.ComposableLambda columnContent = j1.u_2.a(modifierValue);
            int columnChanged = ((dirty >> 9 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
            // Each resolved value is written with its matching setter from l1.g_2.a_2, in order:
            // measure policy, density, layout direction, then view configuration.
            f.d_2.B(composer, columnPolicy, setMeasurePolicy);
            Function2 setDensity = l1.g_2.a_2.d_4;
            f.d_2.B(composer, density, setDensity);
            Function2 setLayoutDirection = l1.g_2.a_2.f;
            f.d_2.B(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = l1.g_2.a_2.g;
            androidx.activity.f_2.b(columnChanged >> 3 & 0x70, columnContent,
                    f6.a_2.a(composer, viewConfiguration, setViewConfiguration, composer), composer, 2058660585);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The title row repeats the column's steps with titleRowArrangement and
            // centerVertically: it reads the same composition locals again and reuses the column's
            // node factory and setters.
            Modifier titleRowModifier = ((u.x1_2) null).g(modifierCompanion);
            Arrangement.HorizontalOrVertical titleRowArrangement = ((u.f_2) null).g;
            Alignment.Vertical centerVertically = r0.a_2.a_3.j;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy titleRowPolicy = ((u.q1_2) null).a(titleRowArrangement, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density titleRowDensity = (Density) composer.consume(localDensity);
            LayoutDirection titleRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration titleRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            androidx.compose.runtime.internal.ComposableLambda titleRowContent = j1.u_2.a(titleRowModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                f.b_2.o();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            androidx.activity.f_2.b(0, titleRowContent,
                    androidx.activity.f_2.a(composer, titleRowPolicy, setMeasurePolicy, composer, titleRowDensity,
                            setDensity, composer, titleRowLayoutDirection, setLayoutDirection, composer,
                            titleRowViewConfiguration, setViewConfiguration, composer),
                    composer, 2058660585);
            // Only title's own slot (dirty & 0xe) and the titleStyle slot are forwarded; << 15
            // moves titleStyle from dirty1 bits 4-6 to bits 19-21, so a changed slot 0x20 becomes
            // 0x100000.
            i6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyleValue,
                    composer, dirty & 0xe, dirty1 << 15 & 0x380000, 65534);
            // Info wins over warning: when both are non-empty only the info hint is shown, yet
            // isError below still follows the warning text.
            if (infoValue.length() > 0) {
                composer.startReplaceableGroup(-1690107788);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy hintRowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                Density hintRowDensity = (Density) composer.consume(localDensity);
                LayoutDirection hintRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                ViewConfiguration hintRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                androidx.compose.runtime.internal.ComposableLambda hintRowContent = j1.u_2.a(modifierCompanion);
                if (!(applier instanceof androidx.compose.runtime.Applier)) {
                    f.b_2.o();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                androidx.activity.f_2.b(0, hintRowContent,
                        androidx.activity.f_2.a(composer, hintRowPolicy, setMeasurePolicy, composer, hintRowDensity,
                                setDensity, composer, hintRowLayoutDirection, setLayoutDirection, composer,
                                hintRowViewConfiguration, setViewConfiguration, composer),
                        composer, 2058660585);
                androidx.compose.ui.graphics.painter.Painter infoIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_textfield_info, composer);
                long iconColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.hint_icon, composer);
                // The icon tint uses blend mode index 5 in both branches: a direct filter on API
                // 29 and later, and before that a PorterDuffColorFilter built from the converted
                // color and mode.
                ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconColor, 5)
                        : new PorterDuffColorFilter(w0.t0_2.g(iconColor), w0.x_2.b(5));
                r.q1_2.a(infoIcon, "info", null, null, null, 0.0f, new androidx.compose.ui.graphics.ColorFilter(filter), composer, 56, 60);
                f.h_2.d(((u.x1_2) null).m(modifierCompanion, 4), composer, 6);
                long textColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.hint_info, composer);
                FontWeight fontWeight = w1.a0_2.E;
                long fontSize = f.c_2.w(10);
                // infoText's slot sits at bits 22-24 of dirty; >> 21 & 0xe moves it to bits 1-3
                // for the text call.
                i6_2.b(infoValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296), composer,
                        dirty >> 21 & 0xe, 0, 65534);
                d0.a_2.b(composer, false, true, false, false);
                composer.endReplaceableGroup();
            } else {
                if (warningValue.length() > 0) {
                    composer.startReplaceableGroup(-1690106974);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy hintRowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, centerVertically, composer);
                    composer.startReplaceableGroup(-1323940314);
                    Density hintRowDensity = (Density) composer.consume(localDensity);
                    LayoutDirection hintRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
                    ViewConfiguration hintRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
                    androidx.compose.runtime.internal.ComposableLambda hintRowContent = j1.u_2.a(modifierCompanion);
                    if (!(applier instanceof androidx.compose.runtime.Applier)) {
                        f.b_2.o();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    androidx.activity.f_2.b(0, hintRowContent,
                            androidx.activity.f_2.a(composer, hintRowPolicy, setMeasurePolicy, composer,
                                    hintRowDensity, setDensity, composer, hintRowLayoutDirection, setLayoutDirection,
                                    composer, hintRowViewConfiguration, setViewConfiguration, composer),
                            composer, 2058660585);
                    androidx.compose.ui.graphics.painter.Painter warningIcon = o1.d_2.a(com.vellemex.ikeyconnect.v3.R.drawable.ic_warning, composer);
                    long iconColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.warning_hint_icon, composer);
                    ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? w0.i0_2.a.a(iconColor, 5)
                            : new PorterDuffColorFilter(w0.t0_2.g(iconColor), w0.x_2.b(5));
                    r.q1_2.a(warningIcon, "warning", null, null, null, 0.0f, new androidx.compose.ui.graphics.ColorFilter(filter), composer, 56, 60);
                    f.h_2.d(((u.x1_2) null).m(modifierCompanion, 4), composer, 6);
                    long textColor = o1.b_2.a(com.vellemex.ikeyconnect.v3.R.color.warning_hint_info, composer);
                    FontWeight fontWeight = w1.a0_2.E;
                    long fontSize = f.c_2.w(10);
                    // warningText's slot at bits 25-27 of dirty moves to bits 1-3 via >> 24 & 0xe.
                    i6_2.b(warningValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            r1.z_2.create(textColor, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296),
                            composer, dirty >> 24 & 0xe, 0, 65534);
                    d0.a_2.b(composer, false, true, false, false);
                } else {
                    // With neither hint, an empty group keyed apart from the warning branch still
                    // opens. The endReplaceableGroup below then always has a group to close, and
                    // switching between the two swaps the group instead of misaligning later ones.
                    composer.startReplaceableGroup(-1690106205);
                }
                composer.endReplaceableGroup();
            }
            d0.a_2.b(composer, false, true, false, false);
            // The optional description has its own group, so the spacer and input after it keep
            // the same group position whether or not a description is shown.
            composer.startReplaceableGroup(961147926);
            // A null description and an empty one are both treated as absent.
            boolean hasDescription = (descriptionValue == null || descriptionValue.length() <= 0) ? false : true;
            if (hasDescription) {
                f.h_2.d(((u.x1_2) null).h(modifierCompanion,
                        androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_10, composer)), composer, 0);
                // description's slot (dirty1 bits 7-9) moves to bits 1-3 via >> 6, and
                // descriptionStyle's slot (bits 10-12) moves to bits 19-21 via << 9.
                i6_2.b(descriptionValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        descriptionStyleValue, composer, dirty1 >> 6 & 0xe, dirty1 << 9 & 0x380000, 65534);
            }
            composer.endReplaceableGroup();
            // R.dimen.space_14 sizes the element placed between the upper part and the input,
            // whether or not a description is present.
            f.h_2.d(((u.x1_2) null).h(modifierCompanion,
                    androidx.activity.s_2.f(com.vellemex.ikeyconnect.v3.R.dimen.space_14, composer)), composer, 0);
            // Only warning text marks the input as an error; info text never does.
            boolean isError = warningValue.length() > 0;
            // The caller's modifier goes to the outer column; the input gets a fresh modifier
            // carrying only the "input" test tag.
            Modifier inputModifier = TestTagKt.testTag(modifierCompanion, "input");
            int shifted = dirty >> 3;
            // Slots are rearranged into InputText's parameter order. value and onValueChange shift
            // from bits 4-9 to 1-6 (>> 3), the fixed inputModifier is marked 0x180 (6 in slot 2),
            // and placeholder moves from bits 13-15 to 10-12. isError's slot is left 0, and
            // readOnly, isPassword and keyboardOptions keep bits 16-18, 19-21 and 28-30. In the
            // second word keyboardActions stays at bits 1-3 and autoFocus moves from bits 13-15 to
            // 4-6.
            InputTextKt.InputText(value, onValueChange, inputModifier, placeholderValue, isError, readOnly, isPassword,
                    null, false, keyboardOptionsValue, keyboardActionsValue, autoFocus, composer,
                    shifted & 0x1c00 | (shifted & 0xe | 0x180 | shifted & 0x70) | dirty & 0x70000 | dirty & 0x380000
                            | dirty & 0x70000000,
                    dirty1 & 0xe | dirty1 >> 9 & 0x70, 384);
            d0.a_2.b(composer, false, true, false, false);
        }
        // A non-null scope receives a lambda that reruns the function later with the values
        // resolved in this pass.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifierValue;
            String restartPlaceholder = placeholderValue;
            boolean restartReadOnly = readOnly;
            boolean restartIsPassword = isPassword;
            String restartInfo = infoValue;
            String restartWarning = warningValue;
            KeyboardOptions restartKeyboardOptions = keyboardOptionsValue;
            KeyboardActions restartKeyboardActions = keyboardActionsValue;
            TextStyle restartTitleStyle = titleStyleValue;
            String restartDescription = descriptionValue;
            TextStyle restartDescriptionStyle = descriptionStyleValue;
            boolean restartAutoFocus = autoFocus;
            // Reruns InputField with the captured resolved values, the original defaults,
            // changed1, and changed with bit 0 set (both passed through androidx.activity.s_2.j).
            // Because bit 0 is set, the defaults step above keeps these values instead of
            // rebuilding them; changedArg is read but unused.
            final class RestartInputField extends qh.l_2 implements ph.p_2 {
                public RestartInputField() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer nextComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    InputFieldKt.InputField(title, value, onValueChange, restartModifier, restartPlaceholder,
                            restartReadOnly, restartIsPassword, restartInfo, restartWarning, restartKeyboardOptions,
                            restartKeyboardActions, restartTitleStyle, restartDescription, restartDescriptionStyle,
                            restartAutoFocus, nextComposer, androidx.activity.s_2.j(changed | 1),
                            androidx.activity.s_2.j(changed1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new RestartInputField());
        }
    }
}
