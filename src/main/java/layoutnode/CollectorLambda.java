package layoutnode;

import collection.ItemVector;

import functions.UnaryFunction;

import modifier.ModifierChain;

import support.BaseLambda;
import support.Preconditions;

public final class CollectorLambda extends BaseLambda implements UnaryFunction {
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
