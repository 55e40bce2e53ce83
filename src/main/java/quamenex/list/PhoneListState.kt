/*
 * Names the five states the phone number list can be shown in.
 */
package quamenex.list

enum class PhoneListState {
    INITIAL_SHIMMER,
    PHONES_SHIMMER,
    PHONE_LIST,
    PHONES_NOT_FOUND,
    ERROR
}
