// Bridge: R8 name of kotlin.text.Charsets (b is UTF_8, c is US_ASCII).
package zh;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;
    public static final Charset c = Charsets.US_ASCII;

    private a_2() {
    }
}
