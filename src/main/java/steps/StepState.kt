package steps

/** The installation guide's current step, counted from "1". */
data class StepState(val step: String)
