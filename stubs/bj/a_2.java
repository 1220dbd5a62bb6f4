// Bridge: bj.a_2 stands for org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil (a = castToSuppLibClass).
package bj;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class a_2 {
    private a_2() {
    }

    public static <T> T a(Class<T> clazz, InvocationHandler invocationHandler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, invocationHandler);
    }
}
