// Bridge for androidx.compose.foundation.layout.Arrangement.
package u;

import androidx.compose.foundation.layout.Arrangement;

public final class f_2 {
    /** Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** End */
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    /** Top */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    /** Bottom */
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();
    /** Center */
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    /** SpaceEvenly */
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    /** SpaceBetween */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();
    /** SpaceAround */
    public static final Arrangement.HorizontalOrVertical h = Arrangement.INSTANCE.getSpaceAround();

    private f_2() {
    }

    /** SpaceBetween */
    public static Arrangement.HorizontalOrVertical b() {
        return Arrangement.INSTANCE.getSpaceBetween();
    }

    /** Center */
    public static Arrangement.HorizontalOrVertical c() {
        return Arrangement.INSTANCE.getCenter();
    }
}
