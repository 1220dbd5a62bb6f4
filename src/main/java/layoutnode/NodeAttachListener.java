package layoutnode;

public interface NodeAttachListener extends NodeProvider {
    /**
     * Receives the coordinator passed in when the node is attached.
     */
    void onNodeAttached(LayoutCoordinator node);
}
