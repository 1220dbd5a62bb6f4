// Bridge: mi.k_2 stands for okhttp3.CookieJar under the R8 names the code implements (a = saveFromResponse,
// b = loadForRequest, whose implementer keeps no cookies and so hands back none).
package mi;

import java.util.Collections;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface k_2 extends CookieJar {
    void a(HttpUrl url, List list);

    void b(HttpUrl url);

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        a(url, cookies);
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        b(url);
        return Collections.emptyList();
    }
}
