// Stand-in for a Firebase SDK internal (not served): one parameter of a rollout, as read from JSON.
package report

data class ParameterConfig(
    val parameterKey: String?,
    val templateVersion: Long,
    val rolloutVariant: RolloutVariant?,
    val parameterValue: String?,
) {
    class Builder {
        var parameterKey: String? = null
        var templateVersion: Long = 0
        var rolloutVariant: RolloutVariant? = null
        var parameterValue: String? = null

        fun build(): ParameterConfig = ParameterConfig(parameterKey, templateVersion, rolloutVariant, parameterValue)
    }
}
