package app.di.base

/**
 * Holds one component: built on the first [get], kept until [component] is set back to null (as
 * the logout reset does), then built anew on the next [get].
 */
abstract class ComponentHolder<C : Any> {
    @Volatile
    var component: C? = null

    /** Builds a new component; called by [get] when none is held. */
    protected abstract fun build(): C

    fun get(): C = component ?: synchronized(this) {
        component ?: build().also { component = it }
    }

    /** The held component, built as by [get]. */
    fun component(): C = get()
}
