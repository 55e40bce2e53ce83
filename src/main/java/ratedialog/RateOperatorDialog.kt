/*
 * Dialog that shows the chat operator's photo and name from its arguments and lets the user pick a
 * rating. Glide loads the photo and crops it to a circle. The name falls back to a default string.
 * Rating changes go to a RatingChangeListener, which carries a Ref.BooleanRef flag. onRateAction
 * passes on to the host activity only when that activity implements Listener.
 */
package ratedialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.popup.thanks.PopupChatThanksDialog
import app.ui2.BindingDialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import ru.telrazo.app.R
import ru.telrazo.app.databinding.PopupRateOperatorBinding

class RateOperatorDialog : BindingDialogFragment<PopupRateOperatorBinding>(RateOperatorInflater), RateOperatorView, PopupChatThanksDialog.Listener {

	/** The binder moxy looks up by the class name (RateOperatorDialog$$PresentersBinder). */
	class `$PresentersBinder` : moxy.PresenterBinder<RateOperatorDialog>() {
	    override fun getPresenterFields() = EnterPhoneMnpBinding().presenterFields
	}

	lateinit var presenter: RateOperatorPresenter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A ColorDrawable with colour 0 is fully transparent, so only the layout's own background
		// shows.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
		// With no AGENT_PHOTO argument, the URL ends at the thumb directory.
		val operatorPhoto = "https://chat.example/fileStorage/files/thumb/${arguments?.getString("AGENT_PHOTO")
				?: ""}"
		Glide.with(binding!!.imageViewOperator)
			.load(operatorPhoto)
			.centerCrop()
			.apply(RequestOptions.circleCropTransform())
			.into(binding!!.imageViewOperator)

		// The default operator name is used when the argument is missing.
		val agentName = arguments?.getString("AGENT_NAME") ?: getString(R.string.chat_default_operator)
		binding!!.textViewOperatorName.text = agentName

		// A new flag is made on each view creation and handed to the rating listener, which passes
		// it on to the OK button's click listener.
		with(Ref.BooleanRef()) {
			binding!!.ratingBar.onRatingBarChangeListener = RatingChangeListener(this@RateOperatorDialog, this)
		}
	}

	override fun onRateAction() {
		((activity) as? Listener)?.onRateAction()
	}

	interface Listener {
		fun onRateAction()
	}
}
