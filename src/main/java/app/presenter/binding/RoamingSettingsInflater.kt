/*
 * Builds the SearchCardBinding for the fragment_roaming_settings layout. invoke inflates the
 * layout and bind looks up each required child by id. The lookups are nested, so on the first
 * missing view id still holds that view's id, and the thrown NullPointerException names it by
 * resource name. The tariff_container and textViewPopular views must exist but are not stored in
 * the binding.
 */
package app.presenter.binding

internal object RoamingSettingsInflater : kotlin.Function3<android.view.LayoutInflater, android.view.ViewGroup?, kotlin.Boolean, app.ui.binding.SearchCardBinding> {
    /**
     * Inflates without attaching, then adds the view to the parent itself when p3 is true. In that
     * case a null parent throws at the non-null assertion.
     */
    override fun invoke(p1: android.view.LayoutInflater, p2: android.view.ViewGroup?, p3: kotlin.Boolean): app.ui.binding.SearchCardBinding {
        val view = p1.inflate(ru.telrazo.app.R.layout.fragment_roaming_settings, p2, false)
        if (p3) p2!!.addView(view)
        return bind(view)
    }

    fun bind(view: android.view.View): app.ui.binding.SearchCardBinding {
        var id = ru.telrazo.app.R.id.cardViewPopular
        androidx.viewbinding.ViewBindings.findChildViewById<androidx.cardview.widget.CardView>(view, id)?.let { cardViewPopular ->
            id = ru.telrazo.app.R.id.editTextCountry
            androidx.viewbinding.ViewBindings.findChildViewById<android.widget.EditText>(view, id)?.let { editTextCountry ->
                id = ru.telrazo.app.R.id.phoneSettingsBanner
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)?.let { phoneSettingsBanner ->
                    id = ru.telrazo.app.R.id.recyclerViewCountries
                    androidx.viewbinding.ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(view, id)?.let { recyclerView ->
                        id = ru.telrazo.app.R.id.recyclerViewPopular
                        androidx.viewbinding.ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(view, id)?.let { recyclerViewPopular ->
                            id = ru.telrazo.app.R.id.shimmer
                            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)?.let { shimmer ->
                                id = ru.telrazo.app.R.id.tariff_container
                                androidx.viewbinding.ViewBindings.findChildViewById<androidx.core.widget.NestedScrollView>(view, id)?.let {
                                    id = ru.telrazo.app.R.id.textViewPopular
                                    androidx.viewbinding.ViewBindings.findChildViewById<android.widget.TextView>(view, id)?.let {
                                        // The root must be a ConstraintLayout and shimmer a
                                        // LinearLayout, or the casts throw. The banner view is
                                        // wrapped through ContainerArrowBinding.bindWithArrow, and
                                        // the shimmer by FrameLinearBinding with 1 as its second
                                        // argument.
                                        return app.ui.binding.SearchCardBinding(view as androidx.constraintlayout.widget.ConstraintLayout, cardViewPopular, editTextCountry, app.ui.binding.ContainerArrowBinding.bindWithArrow(phoneSettingsBanner), recyclerView, recyclerViewPopular, app.ui.binding.FrameLinearBinding(shimmer as android.widget.LinearLayout, 1))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, a missing
        // recyclerViewCountries makes the message name that id.
        throw kotlin.NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
