package databinding

/** The MNP phone screen's binding: app.ui.binding.PhoneFormBinding names its views. */
typealias ActivityEnterPhoneNumberMnpBinding = app.ui.binding.PhoneFormBinding
