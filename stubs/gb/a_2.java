// Bridge for Gson's com.google.gson.internal.$Gson$Types (type canonicalizing and comparing).
package gb;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public final class a_2 {
    private a_2() {
    }

    /** canonicalize */
    public static Type a(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    /** getRawType */
    public static Class<?> f(Type type) {
        return $Gson$Types.getRawType(type);
    }

    /** equals */
    public static boolean d(Type a, Type b) {
        return $Gson$Types.equals(a, b);
    }

    /** typeToString */
    public static String i(Type type) {
        return $Gson$Types.typeToString(type);
    }
}
