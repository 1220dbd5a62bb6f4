/*
 * Renders an editable password field through b0.e_2.a, masking the value with
 * PasswordVisualTransformation unless a remembered visibility flag is on. The flag starts from
 * isPasswordVisible and is flipped by a remembered toggle action attached to an optional icon. A
 * Decoration lambda lays out a bordered row: first a weighted box holding the inner text field,
 * plus a placeholder shown while value is empty, then the icon when showToggle is set. The border
 * switches to the warning_password_border colour when isError is true. Change tracking uses three
 * bits per parameter spread over two ints, and a Restart lambda with the resolved arguments lets
 * the runtime call PasswordField again.
 */
package app.ui;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;

import d0.i6_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import g0.c0_2$b;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.input.VisualTransformation;

import com.vellemex.ikeyconnect.v3.R;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.Colors;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

/**
 * Password field component with visibility toggle and error styling.
 */
public final class PasswordFieldKt {

    public static final void PasswordField(String value, ph.l_2<? super String, dh.q_2> onValueChange,
            Modifier modifier, String placeholder, boolean isError, boolean isPasswordVisible, boolean enabled,
            TextStyle textStyle, boolean singleLine, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean showToggle, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // dirty holds slots for the first ten parameters, from value at bits 1-3 up to
        // keyboardOptions at bits 28-30. keyboardActions and showToggle go into dirty1, since ten
        // three-bit slots plus the force bit already use 31 bits.
        int dirty = changed;
        qh.k_2.g(value, "value");
        qh.k_2.g(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-1174755574);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        }
        // placeholderText is held apart because the defaults block may replace it with empty text,
        // and Restart needs the resolved value.
        int placeholderDefault = defaults & 8;
        String placeholderText;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            placeholderText = placeholder;
        } else if ((changed & 0x1c00) == 0) {
            placeholderText = placeholder;
            dirty |= startedComposer.changed(placeholder) ? 2048 : 1024;
        } else {
            placeholderText = placeholder;
        }
        int isErrorDefault = defaults & 0x10;
        if (isErrorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.changed(isError) ? 16384 : 8192;
        }
        int isPasswordVisibleDefault = defaults & 0x20;
        if (isPasswordVisibleDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changed(isPasswordVisible) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.changed(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            // textStyle reports same (4194304) when defaulted, because its real value is built in
            // the defaults block, where its slot is cleared.
            dirty |= (defaults & 0x80) == 0 && startedComposer.changed(textStyle) ? 8388608 : 4194304;
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changed(singleLine) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.changed(keyboardOptions) ? 536870912 : 268435456;
        }
        int keyboardActionsDefault = defaults & 0x400;
        int dirty1;
        // keyboardActions fills slot 0 of dirty1 (bits 1-3), and showToggle fills slot 1 (bits
        // 4-6).
        if (keyboardActionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (startedComposer.changed(keyboardActions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int showToggleDefault = defaults & 0x800;
        if (showToggleDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= startedComposer.changed(showToggle) ? 32 : 16;
        }
        Modifier modifier2;
        TextStyle textStyle2;
        KeyboardOptions keyboardOptions2;
        KeyboardActions keyboardActions2;
        // 306783378 is 0x12492492, ten slots each holding 2 (same). dirty1 must equal 18, two such
        // slots. Static slots pass as well, because each mask skips the middle bit of every slot.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            modifier2 = modifier;
            textStyle2 = textStyle;
            keyboardOptions2 = keyboardOptions;
            keyboardActions2 = keyboardActions;
        } else {
            startedComposer.startDefaults();
            Modifier companion = Modifier.Companion;
            // Restart sets bit 0 of changed. With valid defaults the passed, already resolved
            // values are kept, and only a defaulted textStyle has its slot cleared.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22-24, which is textStyle's slot.
                    dirty &= 0xfe3fffff;
                }
                modifier2 = modifier;
                textStyle2 = textStyle;
                keyboardOptions2 = keyboardOptions;
                keyboardActions2 = keyboardActions;
            } else {
                // Defaulted parameters resolve here: Modifier.Companion, empty placeholder,
                // isError false, password hidden, singleLine true, showToggle false.
                modifier2 = modifierDefault != 0 ? companion : modifier;
                placeholderText = placeholderDefault != 0 ? "" : placeholderText;
                if (isErrorDefault != 0) {
                    isError = false;
                }
                isPasswordVisible = isPasswordVisibleDefault != 0 ? false : isPasswordVisible;
                enabled = enabledDefault != 0 ? false : enabled;
                if ((defaults & 0x80) != 0) {
                    // The default style uses the black colour resource, font weight w1.a0_2.E and
                    // a size built from 12. Its slot is cleared because the value is read through
                    // the composer.
                    long color = o1.b_2.a(R.color.black, startedComposer);
                    FontWeight fontWeight = w1.a0_2.E;
                    long fontSize = f.c_2.w(12);
                    textStyle2 = r1.z_2.create(color, fontSize, fontWeight, null, null, 0L, null, null, 0L, 4194296);
                    dirty &= 0xfe3fffff;
                } else {
                    textStyle2 = textStyle;
                }
                singleLine = singleLineDefault != 0 ? true : singleLine;
                keyboardOptions2 = keyboardOptionsDefault != 0 ? b0.y0_2.e : keyboardOptions;
                keyboardActions2 = keyboardActionsDefault != 0 ? b0.x0_2.g : keyboardActions;
                showToggle = showToggleDefault != 0 ? false : showToggle;
            }
            // Decoration captures this copy, because isError itself is reassigned and so not
            // effectively final.
            boolean isErrorValue = isError;
            startedComposer.endDefaults();
            c0_2$b composerInfo = g0.c0_2.a_5;
            // Remembers whether the password text is currently shown.
            startedComposer.startReplaceableGroup(-492369756);
            Object remembered = startedComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The state is created only on the first composition. Later values of
            // isPasswordVisible from the caller are ignored, so a user's toggle is not reset by
            // recomposition.
            if (remembered == empty) {
                remembered = f.d_2.v(isPasswordVisible);
                startedComposer.updateRememberedValue(remembered);
            }
            startedComposer.endReplaceableGroup();
            androidx.compose.runtime.MutableState passwordVisible = (androidx.compose.runtime.MutableState) remembered;
            startedComposer.startReplaceableGroup(1157296644);
            boolean stateChanged = startedComposer.changed(passwordVisible);
            Object toggleAction = startedComposer.rememberedValue();
            // A new toggle action is built only when passwordVisible is a different state object
            // or nothing has been stored yet. Otherwise the stored instance is reused.
            if (stateChanged || toggleAction == empty) {
                final class ToggleVisibility extends qh.l_2 implements ph.a_2 {
                    public ToggleVisibility() {
                        super(0);
                    }

                    @Override
                    public final Object G() {
                        androidx.compose.runtime.MutableState<Boolean> state = passwordVisible;
                        // Flips the stored Boolean. Because passwordVisible is read below to pick
                        // the transformation and the icon, the flip leads to a recomposition that
                        // updates both.
                        state.setValue(!state.getValue().booleanValue());
                        return dh.q_2.a;
                    }
                }
                toggleAction = new ToggleVisibility();
                startedComposer.updateRememberedValue(toggleAction);
            }
            startedComposer.endReplaceableGroup();
            // This is built on the bare Modifier.Companion rather than modifier2, and it is
            // applied only to the icon.
            Modifier modifierClickable = r.v_2.d(companion, (ph.a_2) toggleAction);
            VisualTransformation visualTransformation;
            // While the flag is false, PasswordVisualTransformation draws each character masked.
            // While it is true, VisualTransformation None shows the raw text.
            if (!(Boolean) passwordVisible.getValue()) {
                visualTransformation = new androidx.compose.ui.text.input.PasswordVisualTransformation();
            } else {
                visualTransformation = VisualTransformation.Companion.getNone();
            }
            // The local class can capture only effectively final locals, and these variables are
            // reassigned above.
            boolean showToggleValue = showToggle;
            String placeholderValue = placeholderText;
            TextStyle textStyleValue = textStyle2;
            int dirtyValue = dirty;
            final class Decoration extends qh.l_2 implements ph.q_2 {
                public Decoration() {
                    super(3);
                }

                @Override
                public final Object invoke(Object textFieldArg, Object composerArg, Object changedArg) {
                    kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) textFieldArg;
                    androidx.compose.runtime.Composer innerComposer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    qh.k_2.g(innerTextField, "innerTextField");
                    // When the caller left innerTextField's slot uncertain, innerDirty records 4
                    // for a new instance or 2 for the same one.
                    int innerDirty = (intValue & 0xe) == 0 ? intValue | (innerComposer.changedInstance(innerTextField) ? 4 : 2)
                            : intValue;
                    // Decoration skips only when it is not forced and innerTextField reports same
                    // or static.
                    if ((innerDirty & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        c0_2$b innerComposerInfo = g0.c0_2.a_5;
                        Modifier innerCompanion = Modifier.Companion;
                        Modifier fieldModifier = ((u.x1_2) null).h(((u.x1_2) null).g(innerCompanion), 32);
                        float borderWidth = 1;
                        long borderColor;
                        if (isErrorValue) {
                            // Each branch opens a replaceable group with its own key, so the
                            // composer can tell which branch ran the last time.
                            innerComposer.startReplaceableGroup(1616648549);
                            borderColor = o1.b_2.a(R.color.warning_password_border, innerComposer);
                        } else {
                            innerComposer.startReplaceableGroup(1616648655);
                            borderColor = d0.v_2.h((Colors) innerComposer.consume(d0.w_2.a_5));
                        }
                        innerComposer.endReplaceableGroup();
                        Modifier rowModifier = androidx.activity.r_2.t(
                                r.r_2.a(fieldModifier, f.h_2.a(borderWidth, borderColor), a0.g_2.a(5)), 9, 0.0F, 2);
                        Alignment.Vertical verticalAlignment = r0.a_2.a_3.j;
                        String placeholderShown = placeholderValue;
                        TextStyle placeholderStyle = textStyleValue;
                        // Row holding the text field and the visibility icon.
                        innerComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = ((u.q1_2) null).a(((u.f_2) null).a, verticalAlignment, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.o1_2.e_4;
                        Density density = (Density) innerComposer.consume(localDensity);
                        ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.o1_2.k_3;
                        LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(localLayoutDirection);
                        ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.o1_2.p_3;
                        ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(localViewConfiguration);
                        Function0 nodeConstructor = l1.g_2.a_2.b_4;
                        androidx.compose.runtime.internal.ComposableLambda rowContent = j1.u_2.a(rowModifier);
                        // The row is emitted as a layout node directly. A new node is created
                        // while inserting and the existing one reused otherwise, then its measure
                        // policy, density, layout direction and view configuration are set.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        Function2 setMeasurePolicy = l1.g_2.a_2.e_4;
                        f.d_2.B(innerComposer, rowPolicy, setMeasurePolicy);
                        Function2 setDensity = l1.g_2.a_2.d_4;
                        f.d_2.B(innerComposer, density, setDensity);
                        Function2 setLayoutDirection = l1.g_2.a_2.f;
                        f.d_2.B(innerComposer, layoutDirection, setLayoutDirection);
                        Function2 setViewConfiguration = l1.g_2.a_2.g;
                        d0.c_2.a(0, rowContent,
                                f.g_2.a(innerComposer, viewConfiguration, setViewConfiguration, innerComposer),
                                innerComposer, 2058660585);
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            String message = androidx.appcompat.widget.e0_2.a("invalid weight ", 1.0F,
                                    "; must be greater than zero").toString();
                            throw new IllegalArgumentException(message);
                        }
                        Function1 inspectableInfo = f2_2.a_5;
                        // Weight 1 with fill true gives the box all the row width that the
                        // unweighted icon leaves free.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        innerCompanion.then(weight);
                        Modifier boxModifier = ((u.x1_2) null).e(weight);
                        Alignment contentAlignment = r0.a_2.a_3.d;
                        // Box holding the inner text field and its placeholder.
                        innerComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = ((u.l_2) null).c(contentAlignment, false, innerComposer);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density boxDensity = (Density) innerComposer.consume(localDensity);
                        LayoutDirection boxLayoutDirection = (LayoutDirection) innerComposer.consume(localLayoutDirection);
                        ViewConfiguration boxViewConfiguration = (ViewConfiguration) innerComposer.consume(localViewConfiguration);
                        androidx.compose.runtime.internal.ComposableLambda boxContent = j1.u_2.a(boxModifier);
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            f.b_2.o();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        d0.c_2.a(0, boxContent,
                                d0.p0_2.a(innerComposer, innerComposer, boxPolicy, setMeasurePolicy, innerComposer,
                                        boxDensity, setDensity, innerComposer, boxLayoutDirection, setLayoutDirection,
                                        innerComposer, boxViewConfiguration, setViewConfiguration, innerComposer),
                                innerComposer, 2058660585);
                        // A decoration box must call innerTextField exactly once. The placeholder,
                        // emitted after it in the same box, is drawn on top of it.
                        innerTextField.invoke(innerComposer, innerDirty & 0xe);
                        innerComposer.startReplaceableGroup(-1797889681);
                        // The placeholder shows only for a zero-length value; typing one character
                        // hides it. dirtyValue >> 9 & 0xe moves placeholder's slot (bits 10-12) to
                        // the label's first slot.
                        if ((value.length() == 0 ? 1 : 0) != 0) {
                            i6_2.b(placeholderShown, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null,
                                    r1.z_2.a(placeholderStyle, o1.b_2.a(R.color.primaryVariant, innerComposer), 0L,
                                            null, null, null, 4194302),
                                    innerComposer, dirtyValue >> 9 & 0xe, 0, 65534);
                        }
                        // Closes, in reverse order, the placeholder group and the groups and node
                        // opened for the box. Each end must pair with an earlier start, or the
                        // composer's group structure no longer matches.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.startReplaceableGroup(1616649445);
                        // The icon uses R.drawable.hide while the text is shown and
                        // R.drawable.visible while it is masked. It responds through
                        // modifierClickable.
                        if (showToggleValue) {
                            r.q1_2.a(o1.d_2.a(((Boolean) passwordVisible.getValue()).booleanValue()
                                    ? R.drawable.hide
                                    : R.drawable.visible, innerComposer), null,
                                    androidx.activity.r_2.v(((u.x1_2) null).j(modifierClickable, 28), 8, 0.0F, 0.0F,
                                            0.0F, 14),
                                    null, null, 0.0F, null, innerComposer, 56, 120);
                        }
                        innerComposer.endReplaceableGroup();
                        // Closes, in reverse order, the icon group and the groups and node opened
                        // for the row.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    return dh.q_2.a;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda decorationBox = n0.b_2.b(startedComposer, 317842752, new Decoration());
            // shifted is reused to move enabled (bits 19-21) and textStyle (bits 22-24) into
            // callee slots 4 and 5.
            int shifted = dirty >> 6;
            // The remaining terms move keyboardOptions (bits 28-30) to slot 6 and keyboardActions
            // (dirty1 bits 1-3) to slot 7, and keep value, onValueChange, modifier and singleLine
            // in place. 196608 (0x30000) marks slot 5 of the second int, argument 15
            // (decorationBox), as static.
            b0.e_2.a(value, onValueChange, modifier2, false, enabled, textStyle2, keyboardOptions2, keyboardActions2,
                    singleLine, 0, 0, visualTransformation, null, null, null, decorationBox, startedComposer,
                    dirty & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0xe000 | shifted & 0x70000
                    | dirty >> 9 & 0x380000 | dirty1 << 21 & 0x1c00000 | dirty & 0xe000000, 196608, 30216);
            isError = isErrorValue;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured, so a restart with valid defaults reuses them
            // unchanged.
            Modifier modifierArg = modifier2;
            String placeholderArg = placeholderText;
            boolean isErrorArg = isError;
            boolean isPasswordVisibleArg = isPasswordVisible;
            boolean enabledArg = enabled;
            TextStyle textStyleArg = textStyle2;
            boolean singleLineArg = singleLine;
            KeyboardOptions keyboardOptionsArg = keyboardOptions2;
            KeyboardActions keyboardActionsArg = keyboardActions2;
            boolean showToggleArg = showToggle;
            // Lets the runtime re-run this function with the same arguments.
            final class Restart extends qh.l_2 implements ph.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    androidx.compose.runtime.Composer restartComposer = (androidx.compose.runtime.Composer) composerArg;
                    ((Number) changedArg).intValue();
                    PasswordFieldKt.PasswordField(value, onValueChange, modifierArg, placeholderArg, isErrorArg,
                            isPasswordVisibleArg, enabledArg, textStyleArg, singleLineArg, keyboardOptionsArg,
                            keyboardActionsArg, showToggleArg, restartComposer,
                            androidx.activity.s_2.j(changed | 1), androidx.activity.s_2.j(changed1), defaults);
                    return dh.q_2.a;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
