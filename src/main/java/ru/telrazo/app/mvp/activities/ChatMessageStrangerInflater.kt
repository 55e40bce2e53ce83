/*
 * Same shape as ChatMessageMeInflater but produces the stranger binding, so callers can choose a
 * layout by passing a function value without referencing the binding class.
 */
package ru.telrazo.app.mvp.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.databinding.ChatMessageStrangerBinding as ItemChatMessageStrangerBinding

object ChatMessageStrangerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChatMessageStrangerBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemChatMessageStrangerBinding {
        return ItemChatMessageStrangerBinding.inflate(inflater, root, attachToRoot)
    }
}
