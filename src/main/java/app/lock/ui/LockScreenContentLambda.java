/*
 * Captures every argument of one LockComposables.LockCard call. When invoked with a composer, it
 * calls LockCard again with the same values. The int argument of invoke is ignored; the stored
 * change masks are used instead. Fields are forwarded positionally in constructor order.
 */
package app.lock.ui;

import androidx.activity.s_2;

import com.vellemex.ikeyconnect.ui.common.model.iot.SunionLock;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import qh.Lambda;

/**
 * Many parameters share a type, such as the six String callbacks, the two Integer callbacks and
 * the five booleans. Swapping two of them here or in the call below still compiles but routes
 * values to the wrong LockCard parameter.
 */
public final class LockScreenContentLambda extends Lambda implements Function2 {
    public final SunionLock lock;
    public final Function1<String, Integer> nameToIndex;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1<String, Unit> firstNameCallback;
    public final Function1<Integer, Unit> onIndexSelected;
    public final Function1<Integer, Unit> onSecondIndexSelected;
    public final Function1<String, Unit> secondNameCallback;
    public final Function1<String, Unit> thirdNameCallback;
    public final Function1<String, Unit> fourthNameCallback;
    public final Function1<String, Unit> fifthNameCallback;
    public final Function1<String, Unit> sixthNameCallback;
    public final String firstText;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final String secondText;
    public final String thirdText;
    public final boolean fifthFlag;
    /**
     * changed and changed1 are the two change masks of the captured call. Only changed gets its
     * low bit set before s_2.j; changed1 goes through s_2.j as stored.
     */
    public final int changed;
    public final int changed1;

    public LockScreenContentLambda(SunionLock lock, Function1<? super String, Integer> nameToIndex, boolean firstFlag,
            boolean secondFlag, Function1<? super String, Unit> firstNameCallback,
            Function1<? super Integer, Unit> onIndexSelected, Function1<? super Integer, Unit> onSecondIndexSelected,
            Function1<? super String, Unit> secondNameCallback, Function1<? super String, Unit> thirdNameCallback,
            Function1<? super String, Unit> fourthNameCallback, Function1<? super String, Unit> fifthNameCallback,
            Function1<? super String, Unit> sixthNameCallback, String firstText, boolean thirdFlag, boolean fourthFlag,
            String secondText, String thirdText, boolean fifthFlag, int changed, int changed1) {
        super(2);
        this.lock = lock;
        // These casts narrow the declared wildcard types. Because generics are erased, they do no
        // runtime check, and a wrong element type only fails when the callback is called.
        this.nameToIndex = (Function1<String, Integer>) nameToIndex;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNameCallback = (Function1<String, Unit>) firstNameCallback;
        this.onIndexSelected = (Function1<Integer, Unit>) onIndexSelected;
        this.onSecondIndexSelected = (Function1<Integer, Unit>) onSecondIndexSelected;
        this.secondNameCallback = (Function1<String, Unit>) secondNameCallback;
        this.thirdNameCallback = (Function1<String, Unit>) thirdNameCallback;
        this.fourthNameCallback = (Function1<String, Unit>) fourthNameCallback;
        this.fifthNameCallback = (Function1<String, Unit>) fifthNameCallback;
        this.sixthNameCallback = (Function1<String, Unit>) sixthNameCallback;
        this.firstText = firstText;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fifthFlag = fifthFlag;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The argument order must match LockCard's parameter list exactly, with the composer and
        // the two masks last.
        LockComposables.LockCard(this.lock, this.nameToIndex, this.firstFlag, this.secondFlag, this.firstNameCallback,
                this.onIndexSelected, this.onSecondIndexSelected, this.secondNameCallback, this.thirdNameCallback,
                this.fourthNameCallback, this.fifthNameCallback, this.sixthNameCallback, this.firstText, this.thirdFlag,
                this.fourthFlag, this.secondText, this.thirdText, this.fifthFlag, (androidx.compose.runtime.Composer) composer,
                s_2.j(this.changed | 1), s_2.j(this.changed1));
        return Unit.INSTANCE;
    }
}
