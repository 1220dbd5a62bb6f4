// Bridge for a play-services-measurement flag set (not served): the flags read through it.
package com.google.android.gms.internal.measurement;

public interface va_2 {
    Object b();
}
