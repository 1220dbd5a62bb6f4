// Bridge: R8 name of kotlin.jvm.internal.Reflection; a(Class) is getOrCreateKotlinClass, read for its simple name.
package qh;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class b0_2 {
    private b0_2() {
    }

    public static Named a(Class<?> jClass) {
        return new Named(Reflection.getOrCreateKotlinClass(jClass));
    }

    /** The KClass as the callers read it: b() is KClass.getSimpleName(). */
    public static final class Named {
        private final KClass<?> kClass;

        Named(KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String b() {
            return kClass.getSimpleName();
        }
    }
}
