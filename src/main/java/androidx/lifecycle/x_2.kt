/*
 * Wraps one untyped value that is read as a list of PointF keyframes for Lottie, and also acts as
 * a javax.inject Provider whose get ignores that value. isStatic and createAnimation both read the
 * value through getKeyframes. A companion helper, which needs no instance, turns a Throwable into
 * a Sentry exception record.
 */
package androidx.lifecycle

import android.graphics.PointF
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.value.Keyframe
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException as p_2
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import logging.HttpLogger
import okhttp3.logging.HttpLoggingInterceptor
import javax.inject.Provider

class x_2(val value: Any?) : AnimatableValue<PointF, PointF>, Provider<Any> {

    companion object {
        /**
         * The type is the class name without its package prefix, the module is the package name or
         * null, and the value is the message. For example, java.lang.IllegalStateException gives
         * type IllegalStateException and module java.lang. A stack trace is attached only when
         * frames is non-null and non-empty.
         */
        @JvmStatic
        fun e(
            throwable: Throwable,
            mechanism: Mechanism?,
            crashedThreadId: Long?,
            frames: List<SentryStackFrame>?,
            crashedThreadHasStackTrace: Boolean,
        ): p_2 {
            val pkg = throwable.javaClass.`package`
            var className = throwable.javaClass.name

            val exception = p_2()
            val message = throwable.message

            // The type is reported without its package; the package goes into the module field.
            if (pkg != null) {
                className = className.replace(pkg.name + ".", "")
            }
            val module = pkg?.name

            if (frames != null && frames.isNotEmpty()) {
                val sentryStackTrace = SentryStackTrace(frames)

                if (crashedThreadHasStackTrace) {
                    sentryStackTrace.snapshot = true
                }

                exception.stacktrace = sentryStackTrace
            }

            exception.threadId = crashedThreadId
            exception.type = className
            exception.mechanism = mechanism
            exception.module = module
            exception.value = message

            return exception
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getKeyframes(): List<Keyframe<PointF>> {
        // Only the List part of the cast is checked at runtime. A value that is not a list throws
        // here, and wrong element types fail later, when the elements are read.
        return value as List<Keyframe<PointF>>
    }

    override fun isStatic(): Boolean {
        val keyframes = getKeyframes()
        // True only for a single keyframe that is itself static; an empty list gives false rather
        // than failing.
        return keyframes.size == 1 && keyframes[0].isStatic
    }

    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> {
        val keyframes = getKeyframes()
        // Needs at least one keyframe. The first keyframe alone decides between a fixed-point
        // animation and a path animation.
        return if (keyframes[0].isStatic) PointKeyframeAnimation(keyframes)
        else PathKeyframeAnimation(keyframes)
    }

    override fun get(): Any {
        // Each call builds a new interceptor, set to log nothing.
        val interceptor = HttpLoggingInterceptor(HttpLogger())
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }
}
