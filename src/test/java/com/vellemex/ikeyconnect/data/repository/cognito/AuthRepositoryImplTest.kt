/*
 * Checks the repository's local password-strength rule with two passwords that pass and four that
 * each break one condition.
 */
package com.vellemex.ikeyconnect.data.repository.cognito

import com.amazonaws.mobile.client.AWSMobileClient
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The password rule that the create-account and change-password screens check before sending a
 * password to Cognito.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val repository = AuthRepositoryImpl(AWSMobileClient.getInstance(), Dispatchers.IO)

    @Test
    fun strongPasswordsPass() {
        assertTrue(repository.verifyPasswordStrength("Abcdefg1"))
        assertTrue(repository.verifyPasswordStrength("Abc 12345"))
    }

    @Test
    fun weakPasswordsFail() {
        // Each failing case differs from a passing one in one way: no uppercase, no lowercase, no
        // digit, and then only seven characters where the first passing password has eight.
        assertFalse(repository.verifyPasswordStrength("abcdefg1"))
        assertFalse(repository.verifyPasswordStrength("ABCDEFG1"))
        assertFalse(repository.verifyPasswordStrength("Abcdefgh"))
        assertFalse(repository.verifyPasswordStrength("Abcde12"))
    }
}
