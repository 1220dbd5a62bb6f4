/*
 * The concrete BringIntoViewNode that the bring-into-view modifier creates; it adds no members.
 */
package ui.bringintoview;

import qh.k_2;

public final class DefaultBringIntoViewNode extends BringIntoViewNode {

	public DefaultBringIntoViewNode(ViewRectRequester parent) {
		super(parent);
		k_2.g(parent, "defaultParent");
	}

}
