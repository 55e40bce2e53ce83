/*
 * Shows USSD commands in a paged list and opens the phone dialer for a chosen one. The presenter,
 * bound through the nested binder class, pushes a paging flow into submitCommands and a dial URI
 * into openDialer. onViewCreated must first build the adapter, with the presenter as its click
 * listener.
 */
package app.ussd

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.recycler.DividerItemDecoration
import app.ui2.BindingFragment
import app.ussd2.UssdCommandAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import moxy.presenter.InjectPresenter
import ru.telrazo.app.databinding.FragmentUssdBinding
import ru.telrazo.domain.entities.responses.ussd.Ussd

class UssdFragment : BindingFragment<FragmentUssdBinding>(FragmentUssdBinding::inflate), UssdView {
    @InjectPresenter
    lateinit var presenter: UssdPresenter
    lateinit var adapter: UssdCommandAdapter

    override fun submitCommands(commandsPaged: Flow<PagingData<Ussd.Command>>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submit when newer paging data arrives; collection
            // stops with the view's lifecycle scope.
            commandsPaged.collectLatest { adapter.submitData(it) }
        }
    }

    override fun openDialer(uri: Uri) {
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = uri
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit; collecting in submitCommands before this line would throw.
        adapter = UssdCommandAdapter(presenter)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.back.setOnClickListener { handleBackPress() }
    }

    /** The binder moxy looks up by the class name (UssdFragment$$PresentersBinder): the @InjectPresenter field. */
    class `$PresentersBinder` : moxy.PresenterBinder<UssdFragment>() {
        override fun getPresenterFields(): List<moxy.presenter.PresenterField<in UssdFragment>> = listOf(Field())

        class Field : moxy.presenter.PresenterField<UssdFragment>("presenter", null, UssdPresenter::class.java) {
            override fun bind(container: UssdFragment, presenter: moxy.MvpPresenter<*>) {
                container.presenter = presenter as UssdPresenter
            }

            // Each providePresenter call builds a fresh UssdPresenter, which injects itself in its
            // init block.
            override fun providePresenter(container: UssdFragment): moxy.MvpPresenter<*> = UssdPresenter()
        }
    }
}
