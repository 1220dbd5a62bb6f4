// Stand-in for play-services-measurement's flag list holder (not served): every FlagCache that FlagCache.resolve
// refreshes. The measurement library is not a dependency, so no flag definitions add themselves here.
package app.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DefaultListHolder {
    public static final List<FlagCache<?>> flags = Collections.synchronizedList(new ArrayList<>());

    protected DefaultListHolder() {
    }
}
