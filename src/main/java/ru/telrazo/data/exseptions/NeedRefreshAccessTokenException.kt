/*
 * An argument exception that also carries an access token, which may be null, alongside its
 * message.
 */
package ru.telrazo.data.exseptions

class NeedRefreshAccessTokenException(val accessToken: String?, message: String?) :
    IllegalArgumentException(message)
