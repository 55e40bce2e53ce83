package androidx.lifecycle

import android.os.Parcel
import io.sentry.protocol.i_2
import io.sentry.protocol.p_2
import io.sentry.protocol.v_2
import io.sentry.y2_2
import logging.HttpLogger

class x_2(val value: Any?) : k2.i_2, z4.j_2, w9.b_2 {

    constructor(value: y2_2) : this(value as Any?)

    companion object {
        @JvmStatic
        fun e(
            throwable: Throwable,
            mechanism: i_2?,
            crashedThreadId: Long?,
            frames: List<Any?>?,
            crashedThreadHasStackTrace: Boolean,
        ): p_2 {
            // Package may be null for classes in the default package; then the full name stays as
            // the type and module is null.
            val pkg = throwable.javaClass.`package`
            var className = throwable.javaClass.name

            val exception = p_2()
            val message = throwable.message

            // The type is reported without its package; the package goes into the module field.
            if (pkg != null) {
                // Example: for java.lang.IllegalStateException this leaves IllegalStateException,
                // with java.lang as the module.
                className = className.replace(pkg.name + ".", "")
            }
            val module = pkg?.name

            // A null or empty frame list leaves the exception without a stack trace.
            if (frames != null && frames.isNotEmpty()) {
                val sentryStackTrace = v_2(frames)

                // The flag is only ever set to true here; a false argument leaves the stack
                // trace's default.
                if (crashedThreadHasStackTrace) {
                    sentryStackTrace.c_4 = true
                }

                exception.e = sentryStackTrace
            }

            exception.d = crashedThreadId
            exception.a = className
            exception.f = mechanism
            exception.c_4 = module
            exception.b = message

            return exception
        }
    }

    override fun c(): List<*> {
        return value as List<*>
    }

    override fun d(): Boolean {
        val keyframes = value as List<r2.a_2>
        // True only for a single keyframe whose c() holds; an empty list gives false rather than
        // failing.
        return keyframes.size == 1 && keyframes[0].c()
    }

    override fun b(): h2.a_2 {
        val keyframes = value as List<r2.a_2>
        // Assumes at least one keyframe; an empty list throws IndexOutOfBoundsException.
        return if (keyframes[0].c()) h2.j_2(keyframes)
        else h2.i_2(keyframes)
    }

    override fun get(): Any {
        val interceptor = rc.a_2(HttpLogger())
        // Logging level NONE, so the interceptor is created but records nothing.
        interceptor.c_4 = rc.a_2.a_3.NONE
        return interceptor
    }

    override fun a(client: com.google.android.gms.common.api.a_2.e_2, completionSource: u5.g) {
        val gmsClient: a5.b_2 = client as c5.d_2
        val service: k5.a_2 = gmsClient.w() as c5.a_2
        val request = value as a5.o_2?
        val data = Parcel.obtain()
        // The interface token must be written first so the receiving side can check the
        // descriptor.
        data.writeInterfaceToken(service.c)
        // A leading 0 or 1 marks whether a request follows, so the reader knows whether to
        // unparcel one.
        if (request == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            request.writeToParcel(data, 0)
        }
        try {
            // Flag 1 makes the call one-way: no reply parcel is needed, so null is passed.
            service.a.transact(1, data, null, 1)
        } finally {
            // The parcel is recycled even if transact throws.
            data.recycle()
        }
        // Completion is reported without waiting for any result, since a one-way call returns
        // none.
        completionSource.b(null)
    }
}
