package model

/**
 * How a lock sets its key-press sound, as its registry's voiceType reports it; [value] is that
 * number. Type 1 is on/off only (the settings screens give it a switch); LEVEL picks one of three
 * steps (0, 50, 100 %) where other types pick any percentage.
 */
enum class VoiceType(val value: Int) {
    LEVEL(2),
}
