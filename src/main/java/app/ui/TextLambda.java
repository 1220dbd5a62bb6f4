/*
 * Restart lambda that calls StatusScreens.MessageScreen again with the stored text. It passes the
 * stored changed bits with the lowest bit set, as the restart blocks in this package do.
 */
package app.ui;

public final class TextLambda extends qh.Lambda implements kotlin.jvm.functions.Function2 {
    public final java.lang.String $text;
    public final int $$changed;

    public TextLambda(java.lang.String str, int i) {
        super(2);
        this.$text = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Number) object2).intValue();
        StatusScreens.MessageScreen(androidx.activity.s_2.j(this.$$changed | 1), composer, this.$text);
        return kotlin.Unit.INSTANCE;
    }
}
