/*
 * Checks isValidPassword at both length edges and against each missing character class, a symbol
 * and Cyrillic letters.
 */
package app.authentication.password

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordRulesTest {
    @Test
    fun aPasswordNeedsSixToThirtyLatinLettersOfBothCasesAndDigits() {
        assertTrue("Abc123".isValidPassword())
        // 3 + 27 = 30 characters, the longest that passes.
        assertTrue(("Ab1" + "x".repeat(27)).isValidPassword())
        assertFalse("Abc12".isValidPassword())
        // 3 + 28 = 31 characters fails.
        assertFalse(("Ab1" + "x".repeat(28)).isValidPassword())
        assertFalse("abc123".isValidPassword())
        assertFalse("ABC123".isValidPassword())
        assertFalse("Abcdef".isValidPassword())
        assertFalse("Abc12!".isValidPassword())
        assertFalse("Абв123a".isValidPassword())
    }
}
