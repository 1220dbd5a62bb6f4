// Bridge: R8 name of kotlin.text.Charsets. b is UTF_8 (byte lengths of names); c is US_ASCII, inferred from the
// ASCII helpers (toAsciiByteArray, toAsciiString) that stand for the same byte/string conversions.
package zh;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;
    public static final Charset c = Charsets.US_ASCII;

    private a_2() {
    }
}
