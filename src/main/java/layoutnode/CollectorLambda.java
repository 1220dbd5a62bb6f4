/*
 * One-argument function that appends each non-null Modifier.Element it receives to the
 * MutableVector passed to its constructor.
 */
package layoutnode;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;
import support.Preconditions;

public final class CollectorLambda extends Lambda implements Function1 {
    public final MutableVector<Modifier.Element> collector;

    public CollectorLambda(MutableVector<Modifier.Element> collector) {
        super(1);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object item) {
        Modifier.Element it = (Modifier.Element) item;
        Preconditions.checkParameter(it, "it");
        this.collector.add(it);
        // It always answers TRUE, so a caller that stops on a false result never stops because of
        // this collector.
        return Boolean.TRUE;
    }
}
