// Bridge for a play-services-measurement flag set (not served): the flags read through it.
package com.google.android.gms.internal.measurement;

public interface qa_2 {
    boolean c();
    Object E();
    Object p();
    Object G();
    long b();
}
