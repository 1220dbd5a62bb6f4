/*
 * Byte-array callback that ignores its argument and returns Unit; the shared INSTANCE serves
 * wherever a do-nothing handler is required.
 */
package app.accesscode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ByteArrayNoOpAction extends Lambda<Unit> implements Function1<byte[], Unit> {
    public static final ByteArrayNoOpAction INSTANCE = new ByteArrayNoOpAction();

    public ByteArrayNoOpAction() {
        super(1);
    }

    @Override
    public final Unit invoke(byte[] bArr) {
        return Unit.INSTANCE;
    }
}
