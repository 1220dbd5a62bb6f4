package layoutnode;

import collection.ItemVector;

import kotlin.jvm.functions.Function1;

import modifier.ModifierChain;

import kotlin.jvm.internal.Lambda;
import support.Preconditions;

public final class CollectorLambda extends Lambda implements Function1 {
    public final ItemVector<ModifierChain.Element> collector;

    public CollectorLambda(ItemVector<ModifierChain.Element> collector) {
        super(1);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object item) {
        ModifierChain.Element it = (ModifierChain.Element) item;
        Preconditions.checkParameter(it, "it");
        this.collector.add(it);
        return Boolean.TRUE;
    }
}
