package app.presenter

/**
 * Wraps a function so it can be passed where either callback interface is expected.
 * [type] identifies the call site; every type delegates to [function] the same way.
 */
class CallbackAdapter2<T : Any, R>(val type: Int, private val function: Function1<T, R>) :
  io.reactivex.functions.Consumer<T>, io.reactivex.functions.Function<T, List<*>> {
  override fun accept(t: T) {
    function(t)
  }

  override fun apply(t: T): List<*> {
    // Unchecked cast: throws ClassCastException if the function returns a non-List, including
    // null.
    return function(t) as List<*>
  }
}
