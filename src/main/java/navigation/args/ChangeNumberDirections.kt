package navigation.args

/** The multiple-top-up sheet's confirm: on to the first top-up with the same number, balance, price and payment count. */
fun ChangeNumberMultipleTopUpInfoBottomSheetDirections(phoneNumber: Long, currentBalance: Float, phoneNumberPrice: Int, numberOfPayments: Int) =
    ActionChangeNumberMultipleTopUpInfoBottomSheetToChangeNumberTopUpBottomSheet(phoneNumber, currentBalance, phoneNumberPrice, numberOfPayments)
