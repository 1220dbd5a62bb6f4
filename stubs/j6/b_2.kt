// Bridge: j6.b_2 stands for accompanist-pager's PagerKt (a = HorizontalPager, whose JVM name is mangled for its Dp argument).
package j6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState

/**
 * Calls HorizontalPager with itemSpacing turned from a Float into dp; unlike HorizontalPager, it
 * accepts a null modifier, contentPadding, verticalAlignment or flingBehavior and falls back on
 * the defaults, leaving HorizontalPager to pick its own fling for a null flingBehavior.
 */
@Suppress("DEPRECATION")
object b_2 {
    /** HorizontalPager, with the item spacing in dp as a Float. */
    @Composable
    @JvmStatic
    fun a(
        count: Int,
        modifier: Modifier? = Modifier,
        state: PagerState,
        reverseLayout: Boolean = false,
        itemSpacing: Float = 0f,
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
        flingBehavior: FlingBehavior? = null,
        key: ((Int) -> Any)? = null,
        userScrollEnabled: Boolean = true,
        content: @Composable PagerScope.(page: Int) -> Unit,
    ) {
        if (flingBehavior != null) {
            HorizontalPager(
                count = count,
                modifier = modifier ?: Modifier,
                state = state,
                reverseLayout = reverseLayout,
                itemSpacing = itemSpacing.dp,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
                flingBehavior = flingBehavior,
                key = key,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        } else {
            HorizontalPager(
                count = count,
                modifier = modifier ?: Modifier,
                state = state,
                reverseLayout = reverseLayout,
                itemSpacing = itemSpacing.dp,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
                key = key,
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }
    }
}
