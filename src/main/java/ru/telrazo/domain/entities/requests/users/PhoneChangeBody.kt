package ru.telrazo.domain.entities.requests.users

import androidx.annotation.Keep
import j8.b_2

@Keep
class PhoneChangeBody(
        @field:b_2("phone")
        var phone: String?
)
