/*
 * Static helpers for RxJava-style request accounting, Compose screen checks, combination counting
 * and scalar source shortcuts, plus a ValueProvider singleton. Request counters live in an
 * AtomicLong updated by compare-and-set loops, where Long.MAX_VALUE means unbounded and additions
 * saturate there instead of wrapping. The tryScalar methods let an operator skip its general
 * subscription path when the upstream is a Callable.
 */
package app.shared;

import android.content.res.Configuration;

import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ra_2;

import g0.c0_2$b;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Miscellaneous static helpers.
 */
public class ReactiveUtils implements ValueProvider {

    public static final ReactiveUtils INSTANCE = new ReactiveUtils();

    /**
     * CancellationException has no constructor taking a cause, so the cause is attached afterwards
     * with initCause.
     */
    public static final CancellationException newCancellation(String msg, Throwable e) {
        CancellationException cancellationException = new CancellationException(msg);
        cancellationException.initCause(e);
        return cancellationException;
    }

    /**
     * Adds n atomically and returns the value seen before the add; an unbounded Long.MAX_VALUE is
     * left alone, and the loop retries whenever another thread changed the counter between get and
     * compareAndSet.
     */
    public static long addCapped(final AtomicLong requested, final long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCap(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Same as addCapped, but a counter holding Long.MIN_VALUE is also returned untouched and never
     * changed by an add.
     */
    public static long addCappedMixed(final AtomicLong requested, final long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long u = addCap(r, n);
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }


    /**
     * Saturating add for non-negative inputs: a wrapped sum turns negative, e.g. Long.MAX_VALUE +
     * 1, and is reported as Long.MAX_VALUE.
     */
    public static long addCap(final long a, final long b) {
        long u = a + b;
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static void checkProvidesNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Computes C(n, k) by multiplying n down to the larger of k and n - k while dividing by 1, 2,
     * ... in step, which keeps each partial result an exact integer. For n = 5, k = 2: k becomes 3
     * and diff 2, then 5/1 = 5 and 20/2 = 10.
     */
    public static int binomial(int n, int k) {
        int diff = n - k;
        // Choose the smaller number, k or n - k, as the number of divisors.
        if (diff > k) {
            k = diff;
            diff = n - k;
        }

        int result = 1;

        int divisor = 1;

        for (; n > k; n--) {
            result *= n;

            if (divisor <= diff) {
                result /= divisor;
                divisor++;
            }
        }

        // If we still have a divisor to divide by, divide it from the result.
        for (; divisor <= diff; divisor++) {
            result /= divisor;
        }

        return result;
    }

    /**
     * For each category but the last and each order from 1 to its count - 1, adds the ways to
     * split the remaining steps m into positive counts for the later categories, C(m - 1, parts -
     * 1), minus blocked splits. Example: counts {2, 2} with totalStepNum 3 give one split of 3
     * steps into 1 part, not blocked, so 1; with totalStepNum 2 that split is blocked and the
     * result is 0.
     */
    public static int countCombinations(final int[] numberOfAStepCategory, final int totalStepNum,
                                         final boolean shouldCheckSeparateHand) {

        int sum = 0;
        for (int stepCount : numberOfAStepCategory) {
            sum += stepCount;
        }

        int counter = 0;
        int stepPlacedThusFar = 0;

        for (int stepIdx = 0 ; stepIdx < numberOfAStepCategory.length - 1 ; ++stepIdx) {

            int usedFingerMask = 0x01 << stepIdx;
            stepPlacedThusFar |= usedFingerMask;

            int order;
            for (order = 1 ; order < numberOfAStepCategory[stepIdx] ; ++order) {

                int stepRemainedToPlace = sum - order;
                int stepIdxRemainedToPlaceInclusive = numberOfAStepCategory.length - stepIdx;

                int blockedOpportunityCount = 0;

                int potentialOpportunityCount =
                        binomial(stepRemainedToPlace - 1, stepIdxRemainedToPlaceInclusive - 2);

                // This applies only while stepPlacedThusFar is 0, which needs this category's bit
                // already cleared by an earlier order and no earlier category left with its bit
                // set; a category whose count is 1 or less never clears its bit.
                if (shouldCheckSeparateHand && stepPlacedThusFar == 0x00) {
                    int stepIdxRemainedToPlaceExclusive = numberOfAStepCategory.length - stepIdx - 1;
                    int potentialLeftHandStepNum = stepRemainedToPlace - stepIdxRemainedToPlaceExclusive;
                    if (potentialLeftHandStepNum >= stepIdxRemainedToPlaceExclusive) {
                        blockedOpportunityCount +=
                                binomial(stepRemainedToPlace - stepIdxRemainedToPlaceInclusive,
                                         stepIdxRemainedToPlaceInclusive - 2);
                    }
                }

                // With two or more later categories, p runs from the most one category can take
                // while each other gets 1 down to totalStepNum + 1, the rest split C(m - p - 1,
                // parts - 2) ways, and the sum is multiplied by the number of later categories;
                // with one, it takes all remaining steps.
                if (stepIdxRemainedToPlaceInclusive - 1 > 1) {

                    int exceedingCount = 0;

                    for (int stepPlacedForThisCategory = stepRemainedToPlace - stepIdxRemainedToPlaceInclusive + 2;
                         stepPlacedForThisCategory > totalStepNum;
                         --stepPlacedForThisCategory) {

                        int combinationToPlaceRemainingCategory = binomial(
                                stepRemainedToPlace - stepPlacedForThisCategory - 1,
                                stepIdxRemainedToPlaceInclusive - 3);
                        exceedingCount += combinationToPlaceRemainingCategory;
                    }

                    blockedOpportunityCount += exceedingCount * (numberOfAStepCategory.length - stepIdx - 1);

                } else if (stepRemainedToPlace > totalStepNum) {

                    ++ blockedOpportunityCount;

                }

                counter += (potentialOpportunityCount - blockedOpportunityCount);

                // The category's bit only stays set for its first placement
                stepPlacedThusFar &= ~usedFingerMask;
            }

            // After the inner loop order equals the count when the count is at least 1, so sum
            // drops to the steps left for later categories.
            sum -= order;
        }

        return counter;
    }

    /**
     * Reads screenWidthDp from the Configuration the composition supplies, so 360 dp or less
     * counts as small; the replaceable group opened here must be closed before returning.
     */
    public static final boolean isSmallScreen(androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(1338617475);
        c0_2$b composerState = g0.c0_2.a_5;
        boolean small = ((Configuration) composer.consume(androidx.compose.ui.platform.s0_2.a_5)).screenWidthDp <= 360;
        composer.endReplaceableGroup();
        return small;
    }

    /**
     * Saturating multiply: when neither operand has a bit at or above bit 31, e.g. 3 times 4, the
     * product fits and no division runs; a product like 2^40 times 2^40, whose division by a no
     * longer gives b, becomes Long.MAX_VALUE.
     */
    public static long multiplyCap(long a, long b) {
        long u = a * b;
        // Only check for overflow when either operand uses more than 31 bits
        if ((a | b) >>> 31 != 0L && u / a != b) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static final void checkFrame(kotlin.coroutines.Continuation frame) {
        qh.k_2.g(frame, "frame");
    }

    /**
     * Subtracts n unless requested is Long.MAX_VALUE, which stays unbounded. A result below zero
     * is reported through RxJavaPlugins.onError and stored as 0.
     */
    public static void produced(AtomicLong requested, long n) {
        long current;
        long update;
        do {
            current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            update = current - n;
            if (update < 0L) {
                io.reactivex.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + update));
                update = 0L;
            }
        } while (!requested.compareAndSet(current, update));
    }

    /**
     * Handles only sources implementing Callable; false tells the caller to take its general path.
     * A null value completes observer without calling mapper, and errors that
     * Exceptions.throwIfFatal does not rethrow go to observer with true returned.
     */
    public static boolean tryScalarCompletable(io.reactivex.ObservableSource source, io.reactivex.functions.Function mapper, io.reactivex.CompletableObserver observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            io.reactivex.CompletableSource completable;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    gg.b_2.b(mapped, "The mapper returned a null CompletableSource");
                    completable = (io.reactivex.CompletableSource) mapped;
                } else {
                    completable = null;
                }
            } catch (Throwable e) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError; any other
                // failure of call or mapper goes to the observer.
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                fg.e_2.error(e, observer);
                return true;
            }
            if (completable == null) {
                fg.e_2.complete(observer);
            } else {
                completable.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Like tryScalarCompletable but for a mapper returning MaybeSource; a non-null result is
     * subscribed through MaybeToObservable.create so its signals reach the Observer.
     */
    public static boolean tryScalarMaybe(io.reactivex.ObservableSource source, io.reactivex.functions.Function mapper, io.reactivex.Observer observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            io.reactivex.MaybeSource maybe;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    gg.b_2.b(mapped, "The mapper returned a null MaybeSource");
                    maybe = (io.reactivex.MaybeSource) mapped;
                } else {
                    maybe = null;
                }
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                fg.e_2.error(e, observer);
                return true;
            }
            if (maybe == null) {
                fg.e_2.complete(observer);
            } else {
                maybe.subscribe(io.reactivex.internal.operators.maybe.MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Same shape as tryScalarMaybe, with the mapped SingleSource bridged by
     * SingleToObservable.create.
     */
    public static boolean tryScalarSingle(io.reactivex.ObservableSource source, io.reactivex.functions.Function mapper, io.reactivex.Observer observer) {
        if (source instanceof Callable) {
            Callable callable = (Callable) source;
            io.reactivex.SingleSource single;
            try {
                Object value = callable.call();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    gg.b_2.b(mapped, "The mapper returned a null SingleSource");
                    single = (io.reactivex.SingleSource) mapped;
                } else {
                    single = null;
                }
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                fg.e_2.error(e, observer);
                return true;
            }
            if (single == null) {
                fg.e_2.complete(observer);
            } else {
                single.subscribe(io.reactivex.internal.operators.single.SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Casts the value from ra_2.t to qa_2, so a value of another type throws ClassCastException,
     * and returns its p() result.
     */
    @Override
    public Object get() {
        List flags = FlagRegistry.flags;
        return ((qa_2) ra_2.t.get()).p();
    }
}
