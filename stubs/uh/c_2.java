// Bridge: R8 name of kotlin.random.Random; s stands for Random.Default, e is nextInt(until).
package uh;

import kotlin.random.Random;

public final class c_2 {
    public static final c_2 s = new c_2();

    private c_2() {
    }

    public int e(int until) {
        return Random.Default.nextInt(until);
    }
}
