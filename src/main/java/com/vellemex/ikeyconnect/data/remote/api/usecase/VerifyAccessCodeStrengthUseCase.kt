/*
 * Checks an access code against a fixed list of three rules: LengthRule(4, 8), a digit
 * CharacterRule and a RepetitionRule. It returns true only if every one of them passes.
 */
package com.vellemex.ikeyconnect.data.remote.api.usecase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import validation.CharacterRule;
import validation.CharacterType;
import validation.LengthRule;
import validation.PasswordData;
import validation.PasswordRule;
import validation.RepetitionRule;
import validation.ValidationReport;

class VerifyAccessCodeStrengthUseCase {
    operator fun invoke(password: String): Boolean {
        // The rule list is built again on every invocation.
        val rules: List<PasswordRule> = Arrays.asList(LengthRule(4, 8), CharacterRule(CharacterType.Digit),
        RepetitionRule())

        val data = PasswordData(password)

        val errorList = ArrayList<String>()
        val details = ValidationReport()
        var valid = true

        // Check all rules and collect the details of every broken rule
        for (rule in rules) {
            val result = rule.validate(data)

            // A failing rule sets valid to false, but the loop still runs the rules after it. For
            // example, if only the digit rule fails, the repetition rule is still checked and the
            // result is false.
            if (!result.valid) {
                errorList.addAll(result.errors)
                valid = false
            }

            details.details.putAll(Collections.unmodifiableMap(result.details.values))
        }

        return valid
    }
}
