package layoutnode;

import input.InputFilter;

public interface PointerInputHolder extends NodeProvider {
    /**
     * Returns the pointer input filter held by this node.
     */
    InputFilter getPointerInputFilter();
}
