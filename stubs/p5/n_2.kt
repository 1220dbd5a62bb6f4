// Bridge: p5.n_2 stands for coil-compose's singleton AsyncImage (its JVM name is mangled for FilterQuality); a top-level
// function, as the Java caller passes one $changed mask and one $default mask.
@file:JvmName("n_2")

package p5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

@Composable
fun a(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier? = Modifier,
    transform: ((AsyncImagePainter.State) -> AsyncImagePainter.State)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
    alignment: Alignment? = Alignment.Center,
    contentScale: ContentScale? = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = DrawScope.DefaultFilterQuality.value,
) {
    // The filterQuality Int is matched against the four FilterQuality values with first, so any
    // other number throws NoSuchElementException in this stub, while the library's AsyncImage
    // takes a FilterQuality directly.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier ?: Modifier,
        transform = transform ?: AsyncImagePainter.DefaultTransform,
        onState = onState,
        alignment = alignment ?: Alignment.Center,
        contentScale = contentScale ?: ContentScale.Fit,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)
            .first { it.value == filterQuality },
    )
}
