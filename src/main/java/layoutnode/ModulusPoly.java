/*
 * Bundles several unrelated roles in one class, chosen by the kind tag each constructor sets. Kind
 * 5 is a polynomial over a GaloisField with arithmetic modulo 929. Kind 1 resends an RPC bundle
 * from onComplete, kind 3 handles a failed trigger registration on a MeasurementClient, and kinds
 * 0, 2 and 4 only hold values. The two Object fields are cast according to the kind, so each
 * method works only on instances built by the matching constructor and otherwise throws
 * ClassCastException. New coefficient arrays built by the arithmetic methods pass through the
 * kind-5 constructor.
 */
package layoutnode;

import android.os.Bundle;

import app.shared.DefaultListHolder;
import app.shared.MeasurementClient;
import app.shared.MeasurementHost;
import app.shared.MeasurementLog;
import app.shared.SafeLogValue;
import app.shared.TriggerRetryTask;

import collection.ItemVector;

import com.google.android.gms.internal.measurement.s6_2;
import com.google.android.gms.measurement.internal.zzmy;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import math.galois.GaloisField;

import messaging.MessengerRpc;
import messaging.ReplyContinuation;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ModulusPoly implements TaskContinuation {
    /**
     * Second value of each kind: the coefficient array (5), the request Bundle (1), the
     * MeasurementClient (3), the byte buffer (2), the DeviceStatusD6UseCase (0) or an
     * AtomicInteger (4).
     */
    public final Object coefficients;
    /**
     * First value of each kind: the GaloisField (5), the MessengerRpc (1), the trigger (3), the
     * s6_2.b_2 built on the buffer (2), the ItemVector (0) or an AtomicInteger (4).
     */
    public final Object field;
    /**
     * Role tag from 0 to 5, set only by the constructors. Only toString reads it, so every other
     * method relies on the caller picking one that fits the instance.
     */
    public int kind;

    public ModulusPoly(MessengerRpc rpc, Bundle data) {
        this.kind = 1;
        this.field = rpc;
        this.coefficients = data;
    }

    public ModulusPoly(MeasurementClient client, zzmy trigger) {
        this.kind = 3;
        this.field = trigger;
        this.coefficients = client;
    }

    public ModulusPoly(ItemVector vector, DeviceStatusD6UseCase useCase) {
        this.kind = 0;
        this.field = vector;
        this.coefficients = useCase;
    }

    /**
     * Allocates a buffer of size bytes and stores that same array reference both directly and
     * inside the s6_2.b_2 it constructs.
     */
    public ModulusPoly(int size) {
        this.kind = 2;
        byte[] buffer = new byte[size];
        this.coefficients = buffer;
        Logger logger = s6_2.u;
        this.field = new s6_2.b_2(size, buffer);
    }

    /**
     * The second argument is never read, so this behaves exactly like the one-argument
     * constructor.
     */
    public ModulusPoly(int size, int ignored) {
        this(size);
    }

    public ModulusPoly() {
        this.kind = 4;
        this.field = new AtomicInteger();
        this.coefficients = new AtomicInteger();
    }

    /**
     * Rejects an empty array, then strips leading zeros so the first element is the highest-degree
     * nonzero coefficient. For example, {0,0,3,5} becomes {3,5} and {0,0} becomes {0}. An array
     * that needs no trimming is kept as the caller's own reference, not copied.
     */
    public ModulusPoly(GaloisField modulusGF, int[] coefficients) {
        this.kind = 5;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = modulusGF;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // firstNonZero reaches length only when every entry is zero.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - firstNonZero];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
    }

    /**
     * Adds two polynomials over the same field term by term, modulo 929. A zero operand makes it
     * return the other instance itself. Example: {3,0,5} plus {928,4} keeps 3 as the top term,
     * then computes (0+928)%929=928 and (5+4)%929=9, giving 3x^2 + 928x + 9.
     */
    public ModulusPoly add2(ModulusPoly other) {
        Object ownValue = this.coefficients;
        if (!((GaloisField) this.field).equals((GaloisField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] otherCoefficients = (int[]) other.coefficients;
        int[] coefficients = (int[]) ownValue;
        // Swaps so that coefficients names the longer array. When the lengths are equal, the swap
        // does not change the sum.
        if (coefficients.length <= otherCoefficients.length) {
            int[] temp = coefficients;
            coefficients = otherCoefficients;
            otherCoefficients = temp;
        }
        int[] sumDiff = new int[coefficients.length];
        int lengthDiff = coefficients.length - otherCoefficients.length;
        // Terms present only in the longer polynomial are copied unchanged. The remaining terms
        // are aligned on their lowest degrees and summed.
        System.arraycopy(coefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < coefficients.length; i++) {
            int t = otherCoefficients[i - lengthDiff] + coefficients[i];
            sumDiff[i] = t % 929;
        }
        return new ModulusPoly((GaloisField) this.field, sumDiff);
    }

    /**
     * Evaluates the polynomial at a. For 0 it returns the constant term, and for 1 it sums all
     * coefficients modulo 929 without multiplying. Any other value uses Horner's rule with the
     * field's multiply. Example at a=1 for {928,4}: 928, then (928+4)%929 = 3.
     */
    public int evaluate(int a) {
        if (a == 0) {
            return coefficientAt(0);
        }
        Object fieldValue = this.field;
        Object coefficientsValue = this.coefficients;
        if (a == 1) {
            int result = 0;
            for (int coefficient : (int[]) coefficientsValue) {
                result = (result + coefficient) % 929;
            }
            return result;
        }
        int result2 = ((int[]) coefficientsValue)[0];
        int size2 = ((int[]) coefficientsValue).length;
        for (int i = 1; i < size2; i++) {
            int t = ((GaloisField) fieldValue).multiply(a, result2) + ((int[]) this.coefficients)[i];
            result2 = t % 929;
        }
        return result2;
    }

    /**
     * Coefficients are stored highest degree first, so degree 0 is the last element. For {3,5},
     * coefficientAt(0) is 5 and coefficientAt(1) is 3. A degree above degree() gives a negative
     * index and throws.
     */
    public int coefficientAt(int degree) {
        Object coefficientsValue = this.coefficients;
        return ((int[]) coefficientsValue)[(((int[]) coefficientsValue).length - 1) - degree];
    }

    public int degree() {
        return ((int[]) this.coefficients).length - 1;
    }

    /**
     * Kind-1 continuation. When the task succeeded and its result Bundle has the key
     * google.messenger, the stored request Bundle is sent again through the rpc, and
     * ReplyContinuation is chained to run directly on the completing thread via Runnable::run. Any
     * other outcome, including failure or a null result, returns the original task unchanged.
     */
    @Override
    public Object onComplete(PendingTask task) {
        MessengerRpc rpc = (MessengerRpc) this.field;
        Bundle data = (Bundle) this.coefficients;
        if (task.isSuccessful()) {
            Bundle resultData = (Bundle) task.getResult();
            if (resultData != null && resultData.containsKey("google.messenger")) {
                task = rpc.send(data).continueWithTask(Runnable::run, ReplyContinuation.INSTANCE);
            }
        }
        return task;
    }

    /**
     * Checks only the first coefficient. This works because the constructor trims leading zeros,
     * so the first element is zero only for the normalized zero polynomial {0}.
     */
    public boolean isZero() {
        return ((int[]) this.coefficients)[0] == 0;
    }

    /**
     * Multiplies every coefficient by the scalar a using the field's multiply. An a of 0 returns
     * the field's shared zero, and an a of 1 returns this instance without looping.
     */
    public ModulusPoly powerOf(int a) {
        Object fieldValue = this.field;
        if (a == 0) {
            return ((GaloisField) fieldValue).zero;
        }
        if (a == 1) {
            return this;
        }
        Object coefficientsValue = this.coefficients;
        int size = ((int[]) coefficientsValue).length;
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = ((GaloisField) fieldValue).multiply(((int[]) coefficientsValue)[i], a);
        }
        return new ModulusPoly((GaloisField) fieldValue, result);
    }

    /**
     * Multiplies by convolution: the field product of the coefficients at positions i and j is
     * added into position i+j and reduced modulo 929 after each addition. Operands of lengths 2
     * and 3 give a result of length 4, so degrees 1 and 2 give degree 3. A zero operand returns
     * the field's zero.
     */
    public ModulusPoly multiply(ModulusPoly other) {
        Object fieldValue = this.field;
        GaloisField galoisField = (GaloisField) fieldValue;
        if (!galoisField.equals((GaloisField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return galoisField.zero;
        }
        Object coefficientsValue = this.coefficients;
        int[] aCoefficients = (int[]) coefficientsValue;
        int aLength = ((int[]) coefficientsValue).length;
        int[] bCoefficients = (int[]) other.coefficients;
        int bLength = bCoefficients.length;
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int index = i + j;
                int t = product[index] + galoisField.multiply(aCoeff, bCoefficients[j]);
                product[index] = t % 929;
            }
        }
        return new ModulusPoly(galoisField, product);
    }

    public ModulusPoly negate() {
        Object coefficientsValue = this.coefficients;
        int size = ((int[]) coefficientsValue).length;
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            int value = ((int[]) coefficientsValue)[i];
            // Maps each coefficient v to its additive inverse modulo 929, so 5 becomes 924. The
            // outer % keeps 0 at 0 rather than 929.
            result[i] = (929 - value) % 929;
        }
        return new ModulusPoly((GaloisField) this.field, result);
    }

    /**
     * Kind-3 failure handler. It first checks that it runs on the client's worker thread and
     * clears registeringTrigger. If trigger retry is disabled in the config, the failure is
     * handled and logged as an error. Otherwise the trigger goes back on the pending list and a
     * retry is scheduled with a doubling delay.
     */
    public void onRegisterTriggerFailed(Throwable error) {
        MeasurementClient client = (MeasurementClient) this.coefficients;
        client.checkOnWorkerThread();
        client.registeringTrigger = false;
        if (!client.getConfig().isEnabled(null, DefaultListHolder.TRIGGER_RETRY)) {
            client.handleTriggerFailure();
            client.getLog().errorLog.logWithValue(error, "registerTriggerAsync failed with throwable");
            return;
        }
        client.getPendingTriggers().add((zzmy) this.field);
        // Starting from 1, the delays 1, 2, 4, 8, 16, 32 and 64 seconds are scheduled in turn.
        // Once doubling reaches 128, the delay resets to 1 and only a warning is logged, with no
        // retry scheduled by this call.
        if (client.triggerRetryDelay > 64) {
            client.triggerRetryDelay = 1;
            MeasurementLog log = client.getLog();
            String appIdText = client.getAppInfo().getAppId();
            SafeLogValue appId = MeasurementLog.safeValue(appIdText);
            String throwable = error.toString();
            SafeLogValue throwable2 = MeasurementLog.safeValue(throwable);
            log.warningLog.logWithValues(appId, throwable2, "registerTriggerAsync failed. May try later. App ID, throwable");
            return;
        }
        MeasurementLog log2 = client.getLog();
        String appIdText2 = client.getAppInfo().getAppId();
        SafeLogValue appId1 = MeasurementLog.safeValue(appIdText2);
        String delayText = String.valueOf(client.triggerRetryDelay);
        SafeLogValue seconds = MeasurementLog.safeValue(delayText);
        String throwable3 = error.toString();
        SafeLogValue throwable4 = MeasurementLog.safeValue(throwable3);
        log2.warningLog.logFormat("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId1, seconds, throwable4);
        int nextDelayInSeconds = client.triggerRetryDelay;
        if (client.triggerRetryTask == null) {
            client.triggerRetryTask = new TriggerRetryTask(client, (MeasurementHost) client.host);
        }
        // Seconds are converted to milliseconds. The retry task is created lazily once and then
        // reused, and the delay doubles only after scheduling.
        client.triggerRetryTask.schedule(nextDelayInSeconds * 1000);
        client.triggerRetryDelay <<= 1;
    }

    /**
     * Subtracts by adding the negation. A zero subtrahend returns this instance without building a
     * new polynomial.
     */
    public ModulusPoly subtract(ModulusPoly other) {
        if (!((GaloisField) this.field).equals((GaloisField) other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        return add2(other.negate());
    }

    /**
     * For kind 5 only, prints terms from the highest degree down, skipping zero coefficients and
     * omitting a coefficient of 1 except on the constant term. For example, {3,0,1} prints 3x^2 +
     * 1 and {1,5} prints x + 5. Other kinds use Object's default string.
     */
    @Override
    public String toString() {
        int i = this.kind;
        if (i != 5) {
            return super.toString();
        }
        StringBuilder result = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficientAt(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
