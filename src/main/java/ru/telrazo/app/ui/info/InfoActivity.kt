/*
 * Shows a title and an HTML body taken from the launching intent, with a back button that closes
 * the activity.
 */
package ru.telrazo.app.ui.info

import android.os.Bundle
import app.ui2.BaseActivity
import app.ui.binding.ActivityInfoBinding
import html.HtmlConverter
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener

class InfoActivity : BaseActivity<ActivityInfoBinding>(
    ActivityInfoBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing "title" or "content" extras become empty strings; the content is then converted
        // from HTML into styled text.
        binding!!.titleTextView.text = intent.getStringExtra("title").orEmpty()
        binding!!.text.text = HtmlConverter.htmlToSpanned(intent.getStringExtra("content").orEmpty())
        binding!!.back.setOnClickListener { finish() }
        // Pads the content by both the top and bottom insets.
        binding!!.vgContent.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }


    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
