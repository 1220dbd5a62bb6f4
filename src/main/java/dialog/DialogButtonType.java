/*
 * Lists four dialog button kinds, each holding a fixed lowercase tag that getTestTag returns.
 */
package dialog;

public enum DialogButtonType {
    Text("text"),
    Positive("positive"),
    Negative("negative"),
    Accessibility("accessibility");
    
    private final String testTag;

    DialogButtonType(String testTag) {
        this.testTag = testTag;
    }

    public final String getTestTag() {
        return this.testTag;
    }
}
