/*
 * Turns raw bytes into readable hex text, one upper-case two-digit value per byte.
 */
package com.vellemex.ikeyconnect.ui.common.model.iot;

import eh.m_2;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class LockQRCodeParserKt {
    // Joins the bytes as upper-case two-digit hex values separated by ", ".
    public static final String toHex(byte[] bytes) {
        return m_2.N(bytes, ", ", new Function1<Byte, String>() {
            @Override
            public final String invoke(Byte b) {
                // %x formats a negative byte as unsigned, so -1 gives ff then FF, and 10 gives 0a
                // then 0A.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                Locale locale = Locale.getDefault();
                String upperCase = format.toUpperCase(locale);
                return upperCase;
            }
        });
    }
}
