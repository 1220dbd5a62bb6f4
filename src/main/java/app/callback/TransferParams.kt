package app.callback

/**
 * Parameters of a power-law transfer curve with a linear segment below threshold.
 */
class TransferParams(
    val gamma: Double,
    val scale: Double,
    val offset: Double,
    val linearSlope: Double,
    val threshold: Double,
)
