/*
 * Runs an app tutorial whose pages 1 to 4 are tracked in pageIndex. goToPage moves between pages
 * and updates the page indicator and status bar. animateProgressTo runs progressAnimator from the
 * stored progress to a fixed value for each page. During a partial swipe, applyScrollProgress
 * pauses that animator and writes a scroll-derived progress straight to the Lottie view, so both
 * paths share the progress field. requestPermissions asks for location and network permissions,
 * plus notifications on API 33+, and sends both the result and any error to wrappers around one
 * navigate action.
 */
package ru.telrazo.app.ui.tutorial.app

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.animation.TargetAnimatorListener
import app.ui2.BindingFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import databinding.FragmentTutorialAppBinding
import app.di5.AppComponentHolder
import app.ui3.windowInsetsListener
import android.view.animation.AccelerateDecelerateInterpolator
import app.listeners.SwipeTouchListener
import app.tutorial.presenter.TutorialNextPageListener
import app.ui.listeners.SwitchAnimatorUpdateListener
import javax.inject.Provider
import app.tutorial.presenter.BooleanCallbackAction
import app.tutorial.presenter.ErrorCallbackAction
import app.tutorial.presenter.NavigateToTutorialAction
import app.tutorial.presenter.TutorialBackwardSwipeListener
import app.tutorial.presenter.TutorialForwardSwipeListener
import app.tutorial.presenter.TutorialNextClickListener
import app.tutorial.presenter.TutorialPresenter
import app.tutorial.presenter.TutorialSkipClickListener
import app.tutorial.presenter.TutorialTouchPauseListener
import app.tutorial.presenter.WindowInsetsPaddingListener

class TutorialAppFragment : BindingFragment<FragmentTutorialAppBinding>(
    FragmentTutorialAppBinding::inflate
) {

    @JvmField
    var viewModelProvider: Provider<TutorialPresenter>? = null

    @JvmField
    var viewModel: TutorialPresenter? = null

    /**
     * Written by applyScrollProgress and used as the start value of the next animateProgressTo
     * run.
     */
    @JvmField
    var progress: Float = 0f

    /**
     * Starts at 0, so the goToPage(+1) in onViewCreated lands on page 1, and goToPage keeps it
     * within 1 to 4 from then on.
     */
    @JvmField
    var pageIndex: Int = 0

    /**
     * The first run lasts 1500 ms. For pages 2 to 4, animateProgressTo sets the duration to 750
     * ms, and that duration stays for every later run, page 1 included.
     */
    @JvmField
    val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        .apply {
            duration = 1500L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(TargetAnimatorListener(1, this@TutorialAppFragment))
        }

    /**
     * Injects the fragment's dependencies before attaching it.
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so it is done before the base class's attach work.
        AppComponentHolder.get().tutorialComponent.get().openAppTutorial(this)
        super.onAttach(context)
    }

    /**
     * Drops the page listener and the animation update listeners.
     */
    override fun onDestroyView() {
        binding!!.progressPageIndicator.setNextPageListener(null)
        binding!!.lottieAnimationView.removeAllUpdateListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        restoreStatusBar()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the style that onPause reset through restoreStatusBar, using the same page 2
        // rule as goToPage.
        applyStatusBarStyle(this, isLight = pageIndex == 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.vgContent.windowInsetsListener { insets -> WindowInsetsPaddingListener(this, insets) }
        binding!!.root.setOnTouchListener(
            SwipeTouchListener(
                context = requireContext(),
                onSwipeLeft = TutorialForwardSwipeListener(this),
                onSwipeRight = TutorialBackwardSwipeListener(this),
                onRawTouch = TutorialTouchPauseListener(binding!!)
            )
        )
        binding!!.lottieAnimationView.addAnimatorUpdateListener(
            SwitchAnimatorUpdateListener(2, this)
        )
        binding!!.progressPageIndicator.setNextPageListener(TutorialNextPageListener(this))
        binding!!.btnNextClickHandler.setOnClickListener(TutorialNextClickListener(this))
        binding!!.tvSkip.setOnClickListener(TutorialSkipClickListener(this))
        // On a first creation pageIndex is 0, so this lands on page 1 and the animation then runs
        // from progress 0 to 0.21.
        goToPage(+1)
        animateProgressTo(page = pageIndex)
    }

    fun goToPage(offset: Int) {
        // Accepts only a target of 1 to 4. For example, goToPage(+1) from page 4 gives 5 and is
        // ignored, as is goToPage(-1) from page 1.
        if ((pageIndex + offset) in 1 until 5) {
            pageIndex += offset
            binding!!.progressPageIndicator.setCurrentPage(
                pageNumber = pageIndex,
                highlighted = pageIndex != 2
            )
            applyStatusBarStyle(this, isLight = pageIndex == 2)
        }
    }

    fun animateProgressTo(page: Int) {
        progressAnimator.apply {
            // The end value is fixed per page, but the start is the current progress, so a scroll
            // that stopped partway animates on from where it left off. A page outside 1 to 4
            // matches no branch, and the animator restarts with its previous values.
            when (page) {
                1 -> {
                    setFloatValues(progress, 0.21f)
                }
                2 -> {
                    duration = 750L
                    setFloatValues(progress, 0.435f)
                }
                3 -> {
                    duration = 750L
                    setFloatValues(progress, 0.7f)
                }
                4 -> {
                    duration = 750L
                    setFloatValues(progress, 1.0f)
                }
            }
        }.start()
    }

    companion object {

        /**
         * Four consecutive integer ranges covering 10 to 100; the first three exclude their upper
         * bound, so no value falls in two ranges.
         */
        @JvmField
        val PROGRESS_RANGE_1 = 10 until 22

        @JvmField
        val PROGRESS_RANGE_2 = 22 until 50

        @JvmField
        val PROGRESS_RANGE_3 = 50 until 76

        @JvmField
        val PROGRESS_RANGE_4 = 76..100

        /**
         * Moves the animation progress along with a partial page change.
         */
        @JvmStatic
        fun applyScrollProgress(
            that: TutorialAppFragment,
            positionOffset: Float,
            position: Int,
            currentItem: Int
        ) {
            // Pausing keeps a running page animation from overwriting the scroll-driven value set
            // below.
            if (that.progressAnimator.isRunning) {
                that.progressAnimator.pause()
            }
            // direction is 1 when position is past currentItem, otherwise 0; pages 1 and 4 do not
            // use it.
            val direction = if (position - currentItem > 0) 1 else 0
            when (currentItem) {
                // On page 1 the value falls from 0.396 at offset 0 to 0.196 at offset 1.
                1 -> that.progress = 0.396f - positionOffset * 0.2f
                // Example: with currentItem 2 and offset 0.5, direction 0 gives 0.5*0.3+0.21 =
                // 0.36, and direction 1 gives 0.7-0.1 = 0.6.
                2 -> that.progress = if (direction == 0) {
                    positionOffset * 0.3f + 0.21f
                } else {
                    0.7f - positionOffset * 0.2f
                }
                3 -> that.progress = if (direction == 0) {
                    0.435f + positionOffset * 0.45f
                } else {
                    1.0f - positionOffset * 0.45f
                }
                4 -> that.progress = positionOffset * 0.4f + 0.7f
            }
            // Any other currentItem leaves progress unchanged but still writes it to the Lottie
            // view.
            that.binding!!.lottieAnimationView.progress = that.progress
        }

        /**
         * Requests the location and network permissions, plus notifications on API 33+.
         */
        @JvmStatic
        fun requestPermissions(that: TutorialAppFragment) {
            val navigateAction = NavigateToTutorialAction(that)
            val onResult = BooleanCallbackAction(navigateAction)
            val onError = ErrorCallbackAction(navigateAction)
            val permissionsHelper = RxPermissions(that)
            val permissions = ArrayList<String>()
            permissions.add("android.permission.ACCESS_FINE_LOCATION")
            permissions.add("android.permission.ACCESS_COARSE_LOCATION")
            permissions.add("android.permission.ACCESS_NETWORK_STATE")
            permissions.add("android.permission.ACCESS_WIFI_STATE")
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
            // there.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add("android.permission.POST_NOTIFICATIONS")
            }
            val permissionArray = permissions.toTypedArray()
            // ensure turns the trigger into one Boolean for the whole set, true only when every
            // permission is granted. That value and any error are delivered on the main thread.
            Observable.just(RxPermissions.TRIGGER)
                .compose(permissionsHelper.ensure(*permissionArray))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, onError)
        }

    }

    /**
     * The binder moxy looks up by the fragment's name (TutorialAppFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : app.tutorial.presenter.TutorialPresenterBinders()
}
