/*
 * Keys a keypad can report: ten digits, backspace and biometry.
 */
package keyboard

enum class KeyboardKey {
    ZERO, ONE, TWO, THREE, FOUR,
    FIVE, SIX, SEVEN, EIGHT, NINE,
    BACKSPACE, BIOMETRY
}
