package ru.telrazo.app.main.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import ru.telrazo.app.R

/**
 * Puts a promo code on the clipboard and tells the user it was copied.
 */
object CopyToClipboardUtil {

    fun copyPromoToClipboard(context: Context, promoCode: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        manager?.setPrimaryClip(ClipData.newPlainText("", promoCode.orEmpty()))
        Toast.makeText(context.applicationContext, R.string.news_promo_copied, Toast.LENGTH_SHORT).show()
    }
}
