// Bridge: androidx.recyclerview.widget.n_2 stands for ItemTouchHelper; its g_2 for ItemTouchHelper.SimpleCallback dragging
// rows up and down without swipes (e = onMove, which always accepts the move; f = onSwiped).
package androidx.recyclerview.widget;

public final class n_2 {
    private n_2() {
    }

    public abstract static class g_2 extends ItemTouchHelper.SimpleCallback {
        public g_2() {
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        public abstract void e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void f(RecyclerView.ViewHolder viewHolder);

        @Override
        public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            e(recyclerView, viewHolder, target);
            return true;
        }

        @Override
        public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            f(viewHolder);
        }
    }
}
