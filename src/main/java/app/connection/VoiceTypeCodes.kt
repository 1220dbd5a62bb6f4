package app.connection

/** isKnownCode for the numeric codes of the registry (the voice type): known unless blank or "N", as the text codes. */
@JvmName("isKnownIntCode")
fun isKnownCode(code: Int): Boolean = ThingMappingKt.isKnownCode(code.toString())
