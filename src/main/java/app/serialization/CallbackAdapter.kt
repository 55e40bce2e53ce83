package app.serialization

import kotlin.math.sin
import kotlin.math.sqrt

import api.service.PromoService
import sector.ProgressSectorStyle

/**
 * The slant helper of ProgressSector: wraps the sector style and gives the horizontal slant of a
 * sector edge at a given height. (The other R8-merged branches that shared this class stand,
 * unchanged, in MergedLibraryCallbacks.kt, which is not built: the library ones - Play services
 * app-set ID, zxing Reed-Solomon, Sentry JSON writing - use library internals with no public
 * counterpart; the app's Gson provider is app.services.ApiModule.provideGson().)
 */
class CallbackAdapter {

    /**
     * Each member casts this to the type it needs. Calling a member whose type doesn't match the
     * constructor used throws ClassCastException.
     */
    @JvmField
    val delegate: Any

    constructor(delegate: Any) {
        this.delegate = delegate
    }

    constructor(promotionApi: PromoService) {
        delegate = promotionApi
    }

    constructor(delegate: ProgressSectorStyle) {
        this.delegate = delegate
    }

    fun computeDistance(cos: Float): Float {
        val sinSubtended = sin(
                Math.toRadians(
                        (delegate as ProgressSectorStyle).animDelay.toDouble()
                )
        )
        // If animDelay is a multiple of 180 degrees, the sine is zero and this division yields an
        // infinite value.
        val tanSubtended = cos / sinSubtended

        // For example, animDelay 30 gives sin 0.5. With cos 0.5, tan is 1, and the result is
        // sqrt(1 − 0.25) ≈ 0.866. When tan² < cos², the result is NaN.
        val toRadius = sqrt(tanSubtended * tanSubtended - cos * cos)
        return toRadius.toFloat()
    }
}
