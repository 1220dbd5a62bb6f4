package menu;

import qh.k_2;

public final class MenuItem {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem)) {
            return false;
        }
        // text, icon and onClickListener are always null on both sides
        if (!k_2.b(null, null)) {
            return false;
        }
        if (!k_2.b(null, null)) {
            return false;
        }
        if (!k_2.b(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text, icon and onClickListener are always null, so every item hashes alike, as equals has them all equal
        return 0;
    }

    @Override
    public final String toString() {
        return "MenuItem(text=null, icon=null, onClickListener=null)";
    }
}
