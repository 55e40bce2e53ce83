/*
 * Inflates fragment_news_details and binds the root and five children into a
 * FragmentNewsDetailsBinding. Children are looked up by id in a fixed order, and the binding is
 * returned only if all six lookups succeed. missingId1 is updated before each lookup, so the error
 * names the first absent view.
 */
package ru.telrazo.app.main.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.FragmentNewsDetailsBinding
import com.airbnb.lottie.LottieAnimationView
import ru.telrazo.app.R
import androidx.viewbinding.ViewBindings

object NewsDetailsFragmentInflater : (@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, Boolean) -> FragmentNewsDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentNewsDetailsBinding {
        // Inflated unattached so the root itself is returned; it is added to parent by hand only
        // when asked, which needs a non-null parent.
        val view: View = inflater.inflate(R.layout.fragment_news_details, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        var missingId1: Int = R.id.backBtn
        var backBtn: AppCompatImageView? =
            ViewBindings.findChildViewById<View>(view, R.id.backBtn) as AppCompatImageView?
        if (backBtn != null) {
            missingId1 = R.id.content
            var content: WebView? = ViewBindings.findChildViewById<View>(view, R.id.content) as WebView?
            if (content != null) {
                missingId1 = R.id.newsImage
                var newsImage: AppCompatImageView? =
                    ViewBindings.findChildViewById<View>(view, R.id.newsImage) as AppCompatImageView?
                if (newsImage != null) {
                    missingId1 = R.id.progressMainPage
                    // progressMainPage must exist and be a LottieAnimationView, yet this view is
                    // not passed into the binding.
                    var shimmer: LottieAnimationView? =
                        ViewBindings.findChildViewById<View>(view, R.id.progressMainPage) as LottieAnimationView?
                    if (shimmer != null) {
                        missingId1 = R.id.title
                        var title: TextView? = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                        if (title != null) {
                            missingId1 = R.id.vgContent
                            var vgContent: LinearLayout? =
                                ViewBindings.findChildViewById<View>(view, R.id.vgContent) as LinearLayout?
                            if (vgContent != null) {
                                // The root must be a FrameLayout; any other root class makes this
                                // cast throw ClassCastException.
                                return FragmentNewsDetailsBinding(
                                    view as FrameLayout,
                                    backBtn,
                                    content,
                                    newsImage,
                                    title,
                                    vgContent
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup. For example, with backBtn found but content absent,
        // missingId1 is R.id.content and the message shows its resource name.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId1))
    }
}
