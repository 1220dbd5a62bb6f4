package app.connection;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts a byte into a two-digit uppercase hexadecimal string.
 */
public final class ByteToHexMapper extends Lambda implements Function1 {
    public static final ByteToHexMapper INSTANCE;

    // Initialize the INSTANCE variable during class loading
    static {
        INSTANCE = new ByteToHexMapper();
    }

    public ByteToHexMapper() {
        super(1);
    }

    /**
     * Formats the given boxed byte as a two-digit uppercase hexadecimal value.
     *
     * @param p1 the boxed byte to be converted
     * @return the hexadecimal string representation of the byte
     */
    @Override
    public final Object invoke(Object p1) {
        Object[] objArr = new Object[1];
        // byteValue keeps only the low 8 bits, so 255 and -1 both give FF. %02X prints a Byte as
        // unsigned, e.g. 10 gives 0A. A null or non-Number argument throws.
        objArr[0] = Byte.valueOf(((Number) p1).byteValue());
        String format = String.format("%02X", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
