/*
 * Per-element formatter for bytesToHexList that turns a boxed number into two uppercase hex
 * digits.
 */
package app.ble.codec;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ByteToHexMapper extends Lambda implements Function1 {
    public static final ByteToHexMapper INSTANCE = new ByteToHexMapper();

    public ByteToHexMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // byteValue narrows first, so 255 and -1 both print as "FF".
        String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
