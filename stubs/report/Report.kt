// Stand-in for a Firebase SDK internal (not served): the charset report texts are written in.
package report

import java.nio.charset.Charset

object Report {
    @JvmField
    val CHARSET: Charset = Charsets.UTF_8
}
