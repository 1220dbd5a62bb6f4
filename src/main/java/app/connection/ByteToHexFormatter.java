package app.connection;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Converts a byte into a two-digit uppercase hexadecimal string.
 */
public final class ByteToHexFormatter extends Lambda implements Function1 {
	public static final ByteToHexFormatter INSTANCE;

	static {
		INSTANCE = new ByteToHexFormatter();
	}

    public ByteToHexFormatter() {
		super(1);
	}

    /**
     * Converts a boxed byte value to its hexadecimal representation as a string.
     *
     * @param obj the boxed byte value to be formatted
     * @return the hexadecimal representation of the byte as a {@code String}
     */
	@Override
	public final Object invoke(Object obj) {
		Object[] objArr = new Object[1];
		// Values outside the byte range wrap, e.g. 256 formats as 00. A negative byte prints
		// unsigned, e.g. -16 gives F0. A null argument throws.
		objArr[0] = Byte.valueOf(((Number) obj).byteValue());
		String format = String.format("%02X", Arrays.copyOf(objArr, objArr.length));
		Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
		return format;
	}
}
