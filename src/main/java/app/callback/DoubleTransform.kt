package app.callback

/**
 * A function of one Double, such as a colour component transfer curve.
 */
fun interface DoubleTransform {
    fun transform(value: Double): Double
}
