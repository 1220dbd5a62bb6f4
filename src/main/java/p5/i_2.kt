/*
 * Turns each Compose Constraints from a state flow into a Coil Size for image loading. A bounded
 * axis becomes Pixels of its maximum and an unbounded axis becomes Dimension.Undefined.
 * Constraints with a zero maximum width or height produce nothing. For example, maxWidth 300 with
 * an unbounded height gives Size(Pixels(300), Undefined).
 */
package p5

import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class i_2(
    upstream: MutableStateFlow<Constraints>
) : Flow<Size> {

    /**
     * The MutableStateFlow is kept only as a plain Flow, since this class just collects it.
     */
    val upstream: Flow<Constraints> = upstream

    override suspend fun collect(collector: FlowCollector<Size>) {
        upstream.collect(a(collector))
    }

    class a<T>(
        val collector: FlowCollector<Size>
    ) : FlowCollector<T> {

        override suspend fun emit(
            value: T
        ) {
            // The cast holds because the only upstream is typed as Constraints; T exists only for
            // the FlowCollector signature.
            val constraints = value as Constraints

            // Zero-sized constraints give no size and nothing is emitted.
            val result =
                if (constraints.maxWidth != 0 && constraints.maxHeight != 0) {

                    // An unbounded axis has a maximum of Constraints.Infinity, which is not zero
                    // and so passes the check, then maps to Undefined rather than a huge pixel
                    // count.
                    Size(
                        width =
                            if (constraints.hasBoundedWidth)
                                Dimension
                                    .Pixels(constraints.maxWidth)
                            else
                                Dimension.Undefined,
                        height =
                            if (constraints.hasBoundedHeight)
                                Dimension
                                    .Pixels(constraints.maxHeight)
                            else
                                Dimension.Undefined
                    )
                } else {
                    null
                }

            // A null result, from the zero-size case, is skipped, so downstream only ever receives
            // usable sizes.
            result?.let { collector.emit(it) }
        }
    }
}
