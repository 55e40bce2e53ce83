package ru.telrazo.domain.utils

/**
 * An error the chat socket reported in an event; message joins the event's error texts.
 */
class ChatException(message: String?) : Exception(message)
