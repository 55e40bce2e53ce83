/*
 * Activity whose entire content is a TextViewBinding2 layout, inflated for BaseActivity by the
 * private BindingInflater object.
 */
package ru.telrazo.app.ui.mnp

import android.view.LayoutInflater
import app.ui2.BaseActivity
import app.ui.binding.TextViewBinding2

class MNPActivity : BaseActivity<TextViewBinding2>(BindingInflater) {
    private object BindingInflater : (LayoutInflater) -> TextViewBinding2 {
        override fun invoke(inflater: LayoutInflater) = TextViewBinding2.inflate(inflater)
    }
}
