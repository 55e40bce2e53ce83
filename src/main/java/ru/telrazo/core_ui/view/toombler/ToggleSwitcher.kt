/*
 * Lets a switch change its checked state without notifying its listener. The override records each
 * listener it is given. The two silent setters detach the listener, change the state, then
 * reattach the recorded one.
 */
package ru.telrazo.core_ui.view.toombler

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

/**
 * Переключатель с возможностью смены состояния без вызова колбэка
 */
class ToggleSwitcher(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {

    /**
     * Поменять состояние переключателя без вызова колбэка
     */
    fun toggleChecked() = super.setOnCheckedChangeListener(null).also {
        isChecked = !isChecked
        super.setOnCheckedChangeListener(listener)
    }

    /**
     * Задать состояние переключателя без вызова колбэка
     */
    fun setCheckedWithoutNotify(isChecked: Boolean) = super.setOnCheckedChangeListener(null).also {
        this.isChecked = isChecked
        super.setOnCheckedChangeListener(listener)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        super.setOnCheckedChangeListener(listener)
        // Remembered so that the silent setters can restore the listener the caller last set,
        // including null.
        this.listener = listener
    }

    private var listener: CompoundButton.OnCheckedChangeListener? = null
}
