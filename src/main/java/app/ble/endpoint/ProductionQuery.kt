package app.ble.endpoint

/** The body of a production lookup: the key (a uuid) and, optionally, what kind of key it is. */
data class ProductionQuery(
    val key: String,
    val keyType: String? = null,
)
