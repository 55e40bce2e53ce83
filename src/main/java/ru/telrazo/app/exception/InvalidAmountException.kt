/*
 * Declares an exception type for an invalid amount, with no message or cause.
 */
package ru.telrazo.app.exception

class InvalidAmountException : Exception()
