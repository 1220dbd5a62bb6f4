/*
 * Static helpers for Compose code: remembering and updating state, collecting flows into state,
 * packing int and float pairs into a long and reading them back, searching layout node trees and
 * their modifier chains, shifting a MotionEvent around a callback, and building an ExtractedText.
 * Several helpers feed each other: rememberUpdatedState and collectAsState create their state
 * through defaultMutableState, collectStateFlowAsState delegates to collectAsState, coerceRangeIn
 * repacks through textRange, comparePacked reads its flags with isLowHalfNonZero, and collectNodes
 * recurses using findNode. The composer helpers open and close replaceable groups in matched pairs
 * with constant keys, so each call reads the same remembered slot on every composition. The class
 * also acts as a singleton INSTANCE implementing p0_2.
 */
package ui.helpers;

import android.text.Spanned;
import android.view.MotionEvent;
import android.view.inputmethod.ExtractedText;

import androidx.activity.r_2;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.f2_2;
import kotlin.jvm.functions.Function1;


import c7.w_2;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;
import ei.v0_2;

import f2.o_2;

import g0.c0_2;
import g0.c0_2$b;
import g0.d3_2;
import androidx.compose.runtime.MutableState;
import g0.n0_2;
import g0.t0_2;
import androidx.compose.runtime.SnapshotMutationPolicy;
import g0.u2_2;
import g0.v2_2;
import g0.w2_2;
import g0.x2_2;
import g0.y2;

import g1.m_2;
import g1.s_2;

import j1.o0_2;

import java.util.List;

import layoutnode.z_2;

import ph.l_2;
import ph.p_2;

import q.r1_2;
import q.t1_2;

import qh.k_2;

import r1.y_2;

import s.p0_2;

import u.g1_2;

import x1.k0_2;

import zh.n_2;
import androidx.compose.ui.Modifier;

public final class ComposeUtils implements p0_2 {
    public static final ComposeUtils INSTANCE = new ComposeUtils();

    // Remembers a state once and writes the latest value into it on every call.
    public static final MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(-1058319986);
        c0_2$b trace = c0_2.a_5;
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The state object is created only while the slot is empty, so later calls get the same
        // object back; the first call's value seeds it, and setValue below then writes the current
        // argument on every call, including the first.
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = defaultMutableState(value);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        composer.endReplaceableGroup();
        return state;
    }

    // Stores the value and applies the block when inserting or when the value changed.
    public static final void set(androidx.compose.runtime.Composer composer, Object value, p_2 block) {
        k_2.g(block, "block");
        // On first insertion the block always runs; afterwards it runs only when k_2.b returns
        // false for the remembered value and value, and the new value is stored before apply so
        // the next call compares against it.
        if (composer.getInserting() || !k_2.b(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static final ExtractedText toExtractedText(k0_2 value) {
        k_2.g(value, "<this>");
        ExtractedText text = new ExtractedText();
        r1.b_2 annotatedString = value.a_5;
        String content = annotatedString.s;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // A partialStartOffset of -1 marks the content as the full text rather than a partial
        // change, and startOffset 0 with partialEndOffset at the string length covers all of it.
        text.partialStartOffset = -1;
        long selection = value.b_4;
        text.selectionStart = y_2.f(selection);
        text.selectionEnd = y_2.e(selection);
        // 1 marks the text as single line
        text.flags = !n_2.z(annotatedString.s, '\n') ? 1 : 0;
        return text;
    }

    // Hands the underlying MotionEvent to the block, shifted by the offset and optionally as a cancel.
    public static final void withOffsetMotionEvent(m_2 event, long offset, l_2 block, boolean cancel) {
        g1.f_2 internalEvent = event.b;
        MotionEvent motionEvent;
        if (internalEvent != null) {
            motionEvent = internalEvent.b.b;
        } else {
            motionEvent = null;
        }
        // Events without a MotionEvent are rejected with IllegalArgumentException before anything
        // is modified.
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.".toString());
        }
        // The original action is saved before setAction(3), which is ACTION_CANCEL, can overwrite
        // it, so it can be restored once the block returns.
        int action = motionEvent.getAction();
        if (cancel) {
            motionEvent.setAction(3);
        }
        // The location is shifted by the negated offset before the block and by the positive
        // offset afterwards, so the block sees shifted coordinates while the event returns to its
        // starting coordinates and action after a normal return.
        motionEvent.offsetLocation(-v0.c_2.d(offset), -v0.c_2.e(offset));
        block.invoke(motionEvent);
        motionEvent.offsetLocation(v0.c_2.d(offset), v0.c_2.e(offset));
        motionEvent.setAction(action);
    }

    public static final v0.d_2 rect(long offset, long size) {
        float left = v0.c_2.d(offset);
        float top = v0.c_2.e(offset);
        // The offset values are read again as the bases that v0.f_2.d and v0.f_2.b of size are
        // added to, giving right and bottom.
        float offsetX = v0.c_2.d(offset);
        float right = v0.f_2.d(size) + offsetX;
        float offsetY = v0.c_2.e(offset);
        float bottom = v0.f_2.b(size) + offsetY;
        return new v0.d_2(left, top, right, bottom);
    }

    public static final n0_2 derivedState(ph.a_2 calculation) {
        y2 calculationState = u2_2.a;
        k_2.g(calculation, "calculation");
        // Each call only wraps calculation in a new n0_2, so a caller that needs one shared
        // instance must keep the result.
        return new n0_2<>(calculation);
    }

    // Walks up the parents until the selector accepts one.
    public static final z_2 findParent(z_2 node, l_2 selector) {
        k_2.g(node, "<this>");
        k_2.g(selector, "selector");
        // The loop replaces node with node.A() before the selector runs, so the starting node
        // itself is never passed to the selector, and a null from A() ends the search with null.
        do {
            node = node.A();
            if (node == null) {
                return null;
            }
        } while (!(Boolean) selector.invoke(node));
        return node;
    }

    public static final void observeCalculations(l_2 start, l_2 done, ph.a_2 block) {
        y2 calculationState = u2_2.a;
        k_2.g(start, "start");
        k_2.g(done, "done");
        y2 observersState = u2_2.b;
        // The vector is created with room for 16 pairs only the first time, when observersState
        // holds none, and is then stored back so later and nested calls share it.
        androidx.compose.runtime.collection.MutableVector observers = (androidx.compose.runtime.collection.MutableVector) observersState.b();
        if (observers == null) {
            observers = new androidx.compose.runtime.collection.MutableVector<>(new Pair[16], 0);
            observersState.g(observers);
        }
        Pair observer = new Pair<>(start, done);
        try {
            observers.add(observer);
            block.G();
        } finally {
            // Removing the last entry in finally pops this call's pair even if block throws, and
            // nested calls unwind in reverse order.
            observers.removeAt(observers.getSize() - 1);
        }
    }

    public static final Modifier offsetWith(Modifier modifier, l_2 offset) {
        k_2.g(modifier, "<this>");
        k_2.g(offset, "offset");
        Function1 inspectorInfo = f2_2.a_5;
        // This helper and the two after it each build one new element and return what F on the
        // receiver returns for it.
        return modifier.F(new u.h1_2(offset));
    }

    public static final Modifier offset(Modifier modifier, float x, float y) {
        k_2.g(modifier, "$this$offset");
        Function1 inspectorInfo = f2_2.a_5;
        return modifier.F(new g1_2(x, y));
    }

    public static final Modifier onPositioned(Modifier modifier, l_2 onGloballyPositioned) {
        k_2.g(modifier, "<this>");
        k_2.g(onGloballyPositioned, "onGloballyPositioned");
        Function1 inspectorInfo = f2_2.a_5;
        return modifier.F(new o0_2(onGloballyPositioned));
    }

    public static void requireComposer(androidx.compose.runtime.Composer composer) {
        // Has no effect beyond the k_2.g call on composer.
        k_2.g(composer, "composer");
    }

    public static q.m_2 copyWithZeroValue(q.m_2 state) {
        float valueVelocity = ((q.n_2) state.u).a;
        long lastFrameTimeNanos = state.v;
        long finishedTimeNanos = state.w;
        boolean isInfiniteAnimation = state.x;
        k_2.g(state, "<this>");
        // The new state keeps s, the velocity read from u, both timestamps and the infinite flag,
        // but its value is 0.
        return new q.m_2<>(state.s, Float.valueOf(0.0F), new q.n_2(valueVelocity), lastFrameTimeNanos, finishedTimeNanos, isInfiniteAnimation);
    }

    public static final q.q_2 convertToVector(r1_2 useCase, Object value) {
        k_2.g(useCase, "<this>");
        return r_2.o((q.q_2) useCase.a().invoke(value));
    }

    // Packs start into the high and end into the low 32 bits.
    public static final long textRange(int start, int end) {
        int minEnd = 0;
        boolean startValid = false;
        if (start >= 0) {
            startValid = true;
        }
        if (!startValid) {
            // start is checked before end, and either negative index throws
            // IllegalArgumentException naming both values.
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + ']').toString());
        }
        if (end >= minEnd) {
            int companionMarker = y_2.c;
            // Example: textRange(3, 7) gives 0x0000000300000007 = 12884901895; masking end with
            // 0xFFFFFFFF keeps its sign bits out of the start half.
            return (((long) end) & 4294967295L) | (((long) start) << 32);
        } else throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + ']').toString());
    }

    public static final boolean hasSpan(Spanned spanned, Class cls) {
        k_2.g(spanned, "<this>");
        // nextSpanTransition returns the limit when no span of cls begins or ends after -1, so any
        // other result means one exists; an empty Spanned returns 0, which equals its length,
        // giving false.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final boolean isLowHalfNonZero(long packed) {
        // Only the low 32 bits are tested: 0x0000000100000000 gives false, 0x1 gives true.
        return (((int) (packed & 4294967295L)) != 0);
    }

    public static final ParcelableSnapshotMutableState mutableState(Object value, SnapshotMutationPolicy policy) {
        k_2.g(policy, "policy");
        int snapshotMarker = g0.b_2.a_5;
        return new ParcelableSnapshotMutableState<>(value, policy);
    }

    public static ParcelableSnapshotMutableState defaultMutableState(Object value) {
        // Uses d3_2.a as the mutation policy for every state created here, including those in
        // rememberUpdatedState and collectAsState.
        return mutableState(value, d3_2.a);
    }

    public static final v0_2 computationFlow(final ph.a_2 computation) {
        x2_2 accessCode = new x2_2(computation, null);
        // computation is only passed into a new x2_2, which becomes the argument of the returned
        // v0_2.
        return new v0_2<>(accessCode);
    }

    // Stores a changed value, but applies the block only outside of insertion.
    public static final void reconcile(androidx.compose.runtime.Composer composer, final Object key1, final p_2 block) {
        k_2.g(block, "block");
        boolean inserting = composer.getInserting();
        // Unlike set, the first composition only records key1; block runs only on later
        // compositions where k_2.b returns false for the stored value and key1, and key1 is stored
        // first so the next comparison uses it.
        if (inserting || !k_2.b(composer.rememberedValue(), key1)) {
            composer.updateRememberedValue(key1);
            if (!inserting) {
                composer.apply(key1, block);
            }
        }
    }

    public static final long packFloats(float first, float second) {
        long floatToIntBits = ((long) Float.floatToIntBits(first)) << 32;
        int floatToRawIntBits = Float.floatToIntBits(second);
        // The low half is masked because a negative second float, such as -1.0f with bits
        // 0xBF800000, would otherwise sign-extend and overwrite first in the high half;
        // packFloats(1.0f, -1.0f) is 0x3F800000BF800000.
        long lowBits = 4294967295L & ((long) floatToRawIntBits);
        int companionMarker = o_2.c;
        return floatToIntBits | lowBits;
    }

    public static final long coerceRangeIn(int length, long range) {
        int companionMarker = y_2.c;
        int start = (int) (range >> 32);
        int coercedStart = w_2.i(start, 0, length);
        int end = y_2.c(range);
        int coercedEnd = w_2.i(end, 0, length);
        // When neither bound changes, the original long is returned as is; otherwise the coerced
        // pair is repacked through textRange, which throws if either coerced value is negative.
        return (coercedStart == start && coercedEnd == end) ? range : textRange(coercedStart, coercedEnd);
    }

    // Adds the nearest matching node of each child subtree to the list.
    public static final void collectNodes(z_2 layoutNode, List list) {
        androidx.compose.runtime.collection.MutableVector children = layoutNode.B();
        int size = children.getSize();
        // Depth-first: a child for which findNode yields a node adds that node and its subtree is
        // skipped; otherwise the search goes into that child's children. Children are visited in
        // vector order, and an empty child vector adds nothing.
        if (size > 0) {
            Object[] content = children.getContent();
            int index = 0;
            do {
                Object obj = content[index];
                z_2 layoutNode1 = (z_2) obj;
                l1.t1_2 layoutNode3 = findNode(layoutNode1);
                if (layoutNode3 != null) {
                    list.add(layoutNode3);
                } else {
                    collectNodes(layoutNode1, list);
                }
                index++;
            } while (index < size);
        }
    }

    public static final l1.t1_2 findFlaggedNode(z_2 layoutNode) {
        k_2.g(layoutNode, "<this>");
        Modifier.Node headNode = layoutNode.T.e;
        // Same walk as findNode, but a matching l1.t1_2 is returned only when its A().t is true;
        // otherwise the walk continues to later nodes in the chain.
        if ((headNode.u & 8) != 0) {
            Modifier.Node currentNode = headNode;
            while (currentNode != null) {
                if ((currentNode.t & 8) != 0) {
                    if (currentNode instanceof l1.t1_2) {
                        if (((l1.t1_2) currentNode).A().t) {
                            return (l1.t1_2) currentNode;
                        }
                    }
                }
                if ((currentNode.u & 8) == 0) {
                    break;
                }
                currentNode = currentNode.w;
            }
        }
        return null;
    }

    public static final l1.t1_2 findNode(z_2 layoutNode) {
        k_2.g(layoutNode, "<this>");
        Modifier.Node headNode = layoutNode.T.e;
        // The walk starts at T.e and follows w. Bit 8 of u is checked on the head before entering
        // and on each node before moving on, and the walk stops once it is clear; the first node
        // with bit 8 set in t that is an l1.t1_2 is returned, otherwise null.
        if ((headNode.u & 8) != 0) {
            Modifier.Node currentNode = headNode;
            while (currentNode != null) {
                if ((currentNode.t & 8) != 0) {
                    if (currentNode instanceof l1.t1_2) {
                        return (l1.t1_2) currentNode;
                    }
                }
                if ((currentNode.u & 8) == 0) {
                    break;
                }
                currentNode = currentNode.w;
            }
        }
        return null;
    }

    public static final MutableState collectAsState(kotlinx.coroutines.flow.Flow flow, Object obj, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int defaultMask) {
        k_2.g(flow, "<this>");
        composer.startReplaceableGroup(-606625098);
        // Bit 2 of defaultMask selects EmptyCoroutineContext in place of the context argument.
        if ((defaultMask & 2) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        c0_2$b cVar = c0_2.a_5;
        w2_2 accessCode = new w2_2(context, flow, null);
        composer.startReplaceableGroup(-1703169085);
        composer.startReplaceableGroup(-492369756);
        Object obj2 = composer.rememberedValue();
        // obj seeds the state only while the slot is empty; later calls return the same state and
        // ignore obj.
        if (obj2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            obj2 = defaultMutableState(obj);
            composer.updateRememberedValue(obj2);
        }
        composer.endReplaceableGroup();
        MutableState state = (MutableState) obj2;
        t0_2.d(flow, context, new v2_2(accessCode, state, null), composer);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return state;
    }

    public static final MutableState collectStateFlowAsState(StateFlow valueFlow, androidx.compose.runtime.Composer composer) {
        k_2.g(valueFlow, "<this>");
        composer.startReplaceableGroup(-1439883919);
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        c0_2$b cVar = c0_2.a_5;
        // The flow's current value seeds the state, and mask 0 keeps the empty context passed in.
        MutableState state = collectAsState(valueFlow, valueFlow.getValue(), emptyContext, composer, 0);
        composer.endReplaceableGroup();
        return state;
    }

    // Values with a non-zero low half come first; otherwise ordered by the float in the high half.
    public static final int comparePacked(long first, long second) {
        boolean firstFlag = isLowHalfNonZero(first);
        if (firstFlag != isLowHalfNonZero(second)) {
            // Example: a first value with low half 1 against a second with low half 0 gives -1.
            return firstFlag ? -1 : 1;
        }
        int firstBits = (int)(first >> 32);
        float firstValue = Float.intBitsToFloat(firstBits);
        int secondBits = (int)(second >> 32);
        float secondValue = Float.intBitsToFloat(secondBits);
        // With equal flags, high floats 2.5 and 1.0 give signum(1.5), which is 1; equal floats
        // give 0, and so does a NaN difference, because casting NaN to int yields 0.
        return (int) Math.signum(firstValue - secondValue);
    }

    // Appends the short class name, '{' and the identity hash, or "null".
    public static void appendShortClassTag(Object owner, StringBuilder builder) {
        String text;
        if (owner == null) {
            text = "null";
        } else {
            text = owner.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes, so the fallback keeps the binary name
            // after its last '.', turning a.b.Outer$1 into Outer$1.
            if (text.length() <= 0) {
                text = owner.getClass().getName();
                int lastDot = text.lastIndexOf(46);
                if (lastDot > 0) {
                    text = text.substring(lastDot + 1);
                }
            }
            builder.append(text);
            builder.append('{');
            // A non-null owner thus yields the name, '{' and the hex identity hash, with no
            // closing brace appended here.
            text = Integer.toHexString(System.identityHashCode(owner));
        }
        builder.append(text);
    }

    public static q.m_2 animationState(float value, float velocity, int defaultMask) {
        float initialVelocity = velocity;
        // Bits 2, 4 and 8 of defaultMask select defaults: velocity becomes 0 and the two
        // timestamps become Long.MIN_VALUE instead of 0. Mask 6 gives velocity 0,
        // lastFrameTimeNanos Long.MIN_VALUE and finishedTimeNanos 0.
        if ((defaultMask & 2) != 0) {
            initialVelocity = 0.0F;
        }
        long lastFrameTimeNanos = 0L;
        if ((defaultMask & 4) != 0) {
            lastFrameTimeNanos = Long.MIN_VALUE;
        }
        long finishedTimeNanos = 0L;
        if ((defaultMask & 8) != 0) {
            finishedTimeNanos = Long.MIN_VALUE;
        }
        // The infinite flag is always false here, and t1_2.a_5 fills s.
        return new q.m_2<>(t1_2.a_5, Float.valueOf(value), new q.n_2(initialVelocity), lastFrameTimeNanos, finishedTimeNanos, false);
    }

    @Override
    public long a(g1.c_2 node, m_2 event) {
        k_2.g(node, "$this$calculateMouseWheelScroll");
        long zero = v0.c_2.b;
        v0.c_2 uptimeDurationMs = new v0.c_2(zero);
        List<s_2> pressed = event.a;
        int size = pressed.size();
        int index = 0;
        // Starting from v0.c_2.b, each entry's i is folded into the running total through
        // v0.c_2.g; an empty list leaves the starting value.
        while (index < size) {
            s_2 handleTimeMillis = pressed.get(index);
            long durationMillis = uptimeDurationMs.a;
            long waitForActionUpOrCancellation = handleTimeMillis.i;
            index++;
            uptimeDurationMs = new v0.c_2(v0.c_2.g(durationMillis, waitForActionUpOrCancellation));
        }
        long screenOriginX = uptimeDurationMs.a;
        // The total is combined with node.p0(64), negated, through v0.c_2.h.
        return v0.c_2.h(-node.p0(64), screenOriginX);
    }
}
