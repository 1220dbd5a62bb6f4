// Stand-in for a Firebase SDK internal (not served): the rollout and variant a parameter was assigned by.
package report

data class RolloutVariant(val rolloutId: String?, val variantId: String?)
