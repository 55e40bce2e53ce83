/*
 * Declares an exception type for an invalid phone number, with no message or cause.
 */
package ru.telrazo.app.exception

class InvalidPhoneNumberException : Exception()
