package app.di.base

/**
 * A holder whose component is created from its parent holder's component: the child factories of
 * the graph (feature injectors and subcomponents) extend it.
 */
abstract class BaseComponentFactory<P : Any, C : Any>(val parentHolder: ComponentHolder<P>) : ComponentHolder<C>() {
    /** Creates this holder's component from the parent's one. */
    abstract fun create(parent: P): C

    override fun build(): C = create(parentHolder.get())
}
