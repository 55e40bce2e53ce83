/*
 * Runs a two-step PIN setup: a four-digit entry, then a four-digit repeat that must match it.
 * Keypad digits go to whichever PinCodeView the pinCode field points at. That is the first view at
 * start, the repeat view after the first completes, and none once the repeat completes. When the
 * repeat completes, both views turn blue and SavePinTask is posted, or both turn red and
 * ResetPinTask is posted, each one second later on the handler. View lookups go through viewCache,
 * so later calls for the same id reuse the first result.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseMvpActivity
import extensions.InsetType
import extensions.applyBottomInset
import extensions.applyTopInset
import extensions.windowInsetsListener
import jobs.SavePinTask
import listeners.BackspaceClickListener
import ru.telrazo.app.R
import ru.telrazo.app.views.PinCodeView
import tasks.ResetPinTask
import util.GlobalUtils

class ChoosePinActivity : BaseMvpActivity(), View.OnClickListener {
    /**
     * Receives the digits from onClick. While it is null every keypad press does nothing, which
     * blocks input during the one-second delay after the repeat completes.
     */
    var pinCode: PinCodeView? = null
    /**
     * Set only in the first view's completion callback. The repeat view can receive digits only
     * after pinCode switches to it in that same callback, so the repeat comparison always has a
     * value to read.
     */
    lateinit var firstCode: String
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Bound to the looper of the thread that constructs the activity, so the delayed tasks run on
     * that thread.
     */
    val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_pin)
        pinCode = viewCache.getOrPut(R.id.pinCode) { findViewById(R.id.pinCode) } as PinCodeView?
        (viewCache
            .getOrPut(R.id.pinCode) { findViewById(R.id.pinCode) } as PinCodeView).run {
            this.codeLength = 4
            this.listener = object : PinCodeView.PinCodeListener {
                override fun onCodeChanged(code: String) {
                }

                override fun onCodeComplete(code: String) {
                    // Moves digit input to the repeat view, which is also made visible here after
                    // onCreate set it GONE.
                    pinCode =
                        viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView?
                    firstCode = code
                    (viewCache
                        .getOrPut(R.id.tvEnterPin) { findViewById(R.id.tvEnterPin) } as TextView)
                        .text = getString(R.string.registration_repeat_pin)
                    (viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView)
                        .visibility = View.VISIBLE
                }
            }
        }
        (viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView)
            .visibility = View.GONE
        (viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView)
            .run {
                this.codeLength = 4
                this.listener = object : PinCodeView.PinCodeListener {
                    override fun onCodeChanged(code: String) {
                    }

                    override fun onCodeComplete(code: String) {
                        // Example: a first code of "1234" with a repeat of "1234" takes the blue
                        // branch; a repeat of "1243" takes the red branch.
                        if (code == firstCode) {
                            (viewCache.getOrPut(R.id.pinCode) { findViewById(R.id.pinCode) } as PinCodeView)
                                .setDotsBlue()
                            (viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView)
                                .setDotsBlue()
                            pinCode = null
                            handler.postDelayed(SavePinTask(1, code, this@ChoosePinActivity), 1000L)
                        } else {
                            (viewCache.getOrPut(R.id.pinCode) { findViewById(R.id.pinCode) } as PinCodeView)
                                .setDotsRed()
                            (viewCache.getOrPut(R.id.pinRepeatCode) { findViewById(R.id.pinRepeatCode) } as PinCodeView)
                                .setDotsRed()
                            pinCode = null
                            handler.postDelayed(ResetPinTask(1, this@ChoosePinActivity), 1000L)
                        }
                    }
                }
            }
        (viewCache
            .getOrPut(R.id.ivBackspace) { findViewById(R.id.ivBackspace) } as ImageView)
            .setOnClickListener(BackspaceClickListener(this, 0))
        (viewCache
            .getOrPut(R.id.versionInfo) { findViewById(R.id.versionInfo) } as AppCompatTextView)
            .text = GlobalUtils.getVersionInfo(this)
        (viewCache
            .getOrPut(R.id.root) { findViewById(R.id.root) } as ConstraintLayout).run {
            windowInsetsListener { insets ->
                applyTopInset(insets, InsetType.PADDING)
                applyBottomInset(insets, InsetType.PADDING)
            }
        }
    }

    override fun onClick(view: View?) {
        // Maps each of the ten digit ids to its digit. A null view, any other id or a null pinCode
        // does nothing.
        when (view?.id) {
            R.id.tvNumberOne -> pinCode?.appendDigit("1")
            R.id.tvNumberTwo -> pinCode?.appendDigit("2")
            R.id.tvNumberThree -> pinCode?.appendDigit("3")
            R.id.tvNumberFour -> pinCode?.appendDigit("4")
            R.id.tvNumberFive -> pinCode?.appendDigit("5")
            R.id.tvNumberSix -> pinCode?.appendDigit("6")
            R.id.tvNumberSeven -> pinCode?.appendDigit("7")
            R.id.tvNumberEight -> pinCode?.appendDigit("8")
            R.id.tvNumberNine -> pinCode?.appendDigit("9")
            R.id.tvNumberZero -> pinCode?.appendDigit("0")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
