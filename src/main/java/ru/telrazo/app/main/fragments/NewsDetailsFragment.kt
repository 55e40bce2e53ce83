/*
 * Shows one news item: a title, an HTML body rendered in a WebView and, depending on a flag, an
 * image loaded with Glide. All four values come from navigation arguments, parsed from the
 * fragment's bundle on first use and each cached by its own lazy delegate. The back button gets a
 * ClickHandler, and the content column takes a bottom margin from window insets.
 */
package ru.telrazo.app.main.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.NavArgsLazy
import app.ui2.BindingFragment
import app.ui.binding.FragmentNewsDetailsBinding
import app.ui.click.ClickHandler
import app.directions.NewsDetailsFragmentArgs
import app.ui3.windowInsetsListener
import com.bumptech.glide.Glide

class NewsDetailsFragment :
    BindingFragment<FragmentNewsDetailsBinding>(NewsDetailsFragmentInflater) {

    /**
     * The first read of value parses the arguments; a fragment without arguments makes it throw
     * IllegalStateException through FragmentArgumentsGetter.
     */
    private val viewModel: NavArgsLazy<NewsDetailsFragmentArgs> = NavArgsLazy(
        NewsDetailsFragmentArgs::class,
        FragmentArgumentsGetter(this)
    )

    private val titleText: String by lazy { viewModel.value.titleText }
    private val contentData: String by lazy { viewModel.value.contentData }
    private val imageLink: String by lazy { viewModel.value.imageLink }
    private val showImage: Boolean by lazy { viewModel.value.isPromoNew }

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)
        var binding: FragmentNewsDetailsBinding = this.binding!!
        binding.title.text = titleText
        // The image is loaded only when isPromoNew is false; otherwise newsImage keeps the
        // visibility set in its layout.
        if (!showImage) {
            binding.newsImage.isVisible = true
            Glide.with(binding.newsImage).load(imageLink).into(binding.newsImage)
        }
        binding.content.settings.defaultTextEncodingName = "utf-8"
        // loadData treats "#" as the start of a URL fragment and truncates there, so it is escaped
        // as "&num;" first.
        binding.content.loadData(
            contentData.replace("#", "&num;"),
            "text/html; charset=utf-8",
            null
        )
        binding.content.setBackgroundColor(Color.TRANSPARENT)
        binding.backBtn.setOnClickListener(ClickHandler(7, this))
        this.binding!!.vgContent.windowInsetsListener(WindowInsetsMarginListener)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
