/*
 * Inflates the fragment_main layout and binds it into a ScrollRefreshBinding. Each required child
 * is looked up by id in a fixed order, and the nested null checks return the binding only when
 * every lookup succeeds, so the first missing view ends the chain. Two children are rebound
 * through ContainerArrowBinding and SwitchableRootBinding. The four views of the user-phone
 * include are searched under that include and wrapped in a CardItemBinding. Any missing view
 * becomes a NullPointerException naming its resource.
 */
package ru.telrazo.app.main.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardItemBinding
import app.ui.binding.ContainerArrowBinding
import app.ui.binding.ScrollRefreshBinding
import app.ui.binding.SwitchableRootBinding
import com.google.android.material.tabs.TabLayout
import ru.telrazo.app.R
import ru.telrazo.core_ui.view.CustomScrollView
import ru.telrazo.core_ui.view.swipe_refresh.SimplePullToRefreshLayout
import androidx.viewbinding.ViewBindings

/**
 * Stateless singleton shaped as (inflater, parent, attachToParent) -> ScrollRefreshBinding, so it
 * can be handed over as a plain function value wherever that factory type is expected.
 */
object FragmentMainInflater :
    (@ParameterName(name = "inflater") LayoutInflater, @ParameterName(name = "parent") ViewGroup?, Boolean) -> ScrollRefreshBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ScrollRefreshBinding {
        // Inflating with attach set to false makes inflate return the new root itself instead of
        // the parent; when attaching is requested, it is done by hand right after.
        val view: View = inflater.inflate(R.layout.fragment_main, parent, false)
        if (attachToParent) {
            // A caller passing attachToParent true with a null parent fails here with
            // NullPointerException before any lookup runs.
            parent!!.addView(view)
        }
        // missingId1 is set to each id just before its lookup, so the check that fails first
        // leaves its own id here. For example, with ivBackground and orderedContainer found but
        // progressMainPage absent, it holds R.id.progressMainPage.
        var missingId1: Int = R.id.ivBackground
        // A view found under this id but of another class makes the cast throw ClassCastException
        // instead of the missing-view error below.
        var ivBackground: AppCompatImageView? =
            ViewBindings.findChildViewById(view, R.id.ivBackground) as AppCompatImageView?
        if (ivBackground != null) {
            missingId1 = R.id.orderedContainer
            var orderedContainer: LinearLayout? =
                ViewBindings.findChildViewById(view, R.id.orderedContainer) as LinearLayout?
            if (orderedContainer != null) {
                missingId1 = R.id.progressMainPage
                var progressMainPage: View? = ViewBindings.findChildViewById(view, R.id.progressMainPage)
                if (progressMainPage != null) {
                    // The raw progressMainPage view serves only as the root for
                    // ContainerArrowBinding.bind; the resulting binding, not the view, goes into
                    // the result.
                    var bindExpandableView: ContainerArrowBinding =
                        ContainerArrowBinding.bind(progressMainPage)
                    missingId1 = R.id.scrollContainer
                    var scrollContainer: CustomScrollView? =
                        ViewBindings.findChildViewById(view, R.id.scrollContainer) as CustomScrollView?
                    if (scrollContainer != null) {
                        missingId1 = R.id.shimmer
                        var shimmer: View? = ViewBindings.findChildViewById(view, R.id.shimmer)
                        if (shimmer != null) {
                            // Same pattern for shimmer: SwitchableRootBinding.bind wraps it, and
                            // only the wrapper is passed on.
                            var bindShimmerView: SwitchableRootBinding =
                                SwitchableRootBinding.bind(shimmer)
                            missingId1 = R.id.tlRoaming
                            var tlRoaming: TabLayout? =
                                ViewBindings.findChildViewById(view, R.id.tlRoaming) as TabLayout?
                            if (tlRoaming != null) {
                                missingId1 = R.id.tvCountryName
                                var tvCountryName: TextView? =
                                    ViewBindings.findChildViewById(view, R.id.tvCountryName) as TextView?
                                if (tvCountryName != null) {
                                    // Reached only after tvCountryName is found; a root of any
                                    // class other than SimplePullToRefreshLayout throws
                                    // ClassCastException here.
                                    var layoutRoot: SimplePullToRefreshLayout =
                                        view as SimplePullToRefreshLayout
                                    // The include is itself a child of the main root, so its
                                    // absence is still reported through missingId1.
                                    missingId1 = R.id.vgUserPhoneInclude
                                    var vgUserPhoneInclude: View? =
                                        ViewBindings.findChildViewById(view, R.id.vgUserPhoneInclude)
                                    if (vgUserPhoneInclude != null) {
                                        // ids inside the included layout are reported against the include
                                        var missingId2: Int =
                                            R.id.myPhoneNumbersMainEsim
                                        // Children of the include are searched under
                                        // vgUserPhoneInclude, not the whole fragment view.
                                        var myPhoneNumbersMainEsim: AppCompatImageView? =
                                            ViewBindings.findChildViewById(
                                                vgUserPhoneInclude,
                                                R.id.myPhoneNumbersMainEsim
                                            ) as AppCompatImageView?
                                        if (myPhoneNumbersMainEsim != null) {
                                            missingId2 = R.id.myPhoneNumbersMoreInfoButton
                                            var myPhoneNumbersMoreInfoButton: AppCompatImageView? =
                                                ViewBindings.findChildViewById(
                                                    vgUserPhoneInclude,
                                                    R.id.myPhoneNumbersMoreInfoButton
                                                ) as AppCompatImageView?
                                            if (myPhoneNumbersMoreInfoButton != null) {
                                                missingId2 = R.id.phoneNumber
                                                var phoneNumber: TextView? =
                                                    ViewBindings.findChildViewById(
                                                        vgUserPhoneInclude,
                                                        R.id.phoneNumber
                                                    ) as TextView?
                                                if (phoneNumber != null) {
                                                    missingId2 = R.id.textViewUserName
                                                    var textViewUserName: TextView? =
                                                        ViewBindings.findChildViewById(
                                                            vgUserPhoneInclude,
                                                            R.id.textViewUserName
                                                        ) as TextView?
                                                    if (textViewUserName != null) {
                                                        // The include root must be a ConstraintLayout.
                                                        // Arguments go in a different order from the
                                                        // lookups: the more-info button comes before the
                                                        // eSIM image, and the user name before the phone
                                                        // number.
                                                        var ctrlClick: CardItemBinding =
                                                            CardItemBinding(
                                                                vgUserPhoneInclude as ConstraintLayout,
                                                                myPhoneNumbersMoreInfoButton,
                                                                myPhoneNumbersMainEsim,
                                                                textViewUserName,
                                                                phoneNumber,
                                                                0
                                                            )
                                                        // layoutRoot is passed in two argument positions,
                                                        // the first and the ninth.
                                                        return ScrollRefreshBinding(
                                                            layoutRoot,
                                                            ivBackground,
                                                            orderedContainer,
                                                            bindExpandableView,
                                                            scrollContainer,
                                                            bindShimmerView,
                                                            tlRoaming,
                                                            tvCountryName,
                                                            layoutRoot,
                                                            ctrlClick
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when the include exists but one of its four
                                        // children does not. For example, with the eSIM image and
                                        // more-info button found but phoneNumber absent,
                                        // missingId2 is R.id.phoneNumber.
                                        throw NullPointerException(
                                            "Missing required view with ID: " +
                                                vgUserPhoneInclude.getResources().getResourceName(missingId2)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup on the main root fails, including the include itself;
        // getResourceName gives the package-qualified name in package:type/entry form rather than
        // the number.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId1))
    }
}
