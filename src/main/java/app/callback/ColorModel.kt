package app.callback

/**
 * A colour component range with the transfer curve applied to values clamped into min..max.
 */
class ColorModel(val min: Double, val max: Double, val transfer: DoubleTransform)
