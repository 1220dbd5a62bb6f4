// Bridge: tj.a_2 stands for timber.log.Timber; its field a (type a_3) for Timber.Forest, whose calls some Kotlin code
// also makes on tj.a_2 itself (a = d, c = e, d = e(Throwable)).
package tj;

import timber.log.Timber;

public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    public static void a(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.Forest.e(message, args);
    }

    public static void d(Throwable t) {
        Timber.Forest.e(t);
    }

    public static final class a_3 {
        public void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public void b(Throwable t) {
            Timber.Forest.d(t);
        }

        public void c(String message, Object... args) {
            Timber.Forest.e(message, args);
        }

        public void d(Throwable t) {
            Timber.Forest.e(t);
        }
    }
}
