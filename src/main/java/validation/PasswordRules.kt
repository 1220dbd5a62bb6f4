package validation

/** The text a set of [PasswordRule]s checks. */
data class PasswordData(val password: String)

/** What one rule found: whether the text passed, the codes of what failed, and the limits used. */
class RuleResult(val valid: Boolean, val errors: List<String>, val details: RuleDetails)

/** The values a rule checked against, by name. */
class RuleDetails(val values: Map<String, Any>)

/** The details of several rules, collected. */
class ValidationReport {
    val details: MutableMap<String, Any> = LinkedHashMap()
}

/** One check of a password or code. */
interface PasswordRule {
    fun validate(data: PasswordData): RuleResult
}

/** The text must be between [min] and [max] characters long. */
class LengthRule(private val min: Int, private val max: Int) : PasswordRule {
    override fun validate(data: PasswordData): RuleResult {
        val length = data.password.length
        val errors = when {
            length < min -> listOf("TOO_SHORT")
            length > max -> listOf("TOO_LONG")
            else -> emptyList()
        }
        return RuleResult(errors.isEmpty(), errors, RuleDetails(mapOf("minimumLength" to min, "maximumLength" to max)))
    }
}

/** A kind of character a [CharacterRule] counts. */
sealed class CharacterType(val name: String, val matches: (Char) -> Boolean) {
    object Digit : CharacterType("DIGIT", Char::isDigit)
}

/** The text must hold at least [count] characters of [type]. */
class CharacterRule(private val type: CharacterType, private val count: Int = 1) : PasswordRule {
    override fun validate(data: PasswordData): RuleResult {
        val found = data.password.count(type.matches)
        val errors = if (found < count) listOf("INSUFFICIENT_" + type.name) else emptyList()
        return RuleResult(errors.isEmpty(), errors, RuleDetails(mapOf("minimumRequired" to count, "matchingCharacterCount" to found)))
    }
}

/** No character may appear more than [maxRepeat] times in a row. */
class RepetitionRule(private val maxRepeat: Int = 3) : PasswordRule {
    override fun validate(data: PasswordData): RuleResult {
        var longest = 0
        var run = 0
        var previous: Char? = null
        for (c in data.password) {
            run = if (c == previous) run + 1 else 1
            previous = c
            if (run > longest) longest = run
        }
        val errors = if (longest > maxRepeat) listOf("ILLEGAL_REPEATED_CHARS") else emptyList()
        return RuleResult(errors.isEmpty(), errors, RuleDetails(mapOf("maximumRepeat" to maxRepeat, "longestRepeat" to longest)))
    }
}
