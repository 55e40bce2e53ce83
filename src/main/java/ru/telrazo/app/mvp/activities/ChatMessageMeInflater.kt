/*
 * Singleton factory with the (LayoutInflater, ViewGroup?, Boolean) function signature, so it can
 * be passed wherever a function that inflates the ChatMessageMe binding is expected.
 */
package ru.telrazo.app.mvp.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ChatMessageMeBinding as ItemChatMessageMeBinding

object ChatMessageMeInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChatMessageMeBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemChatMessageMeBinding {
        return ItemChatMessageMeBinding.inflate(inflater, root, attachToRoot)
    }
}
