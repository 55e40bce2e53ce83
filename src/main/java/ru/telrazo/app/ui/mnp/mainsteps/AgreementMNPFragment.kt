package ru.telrazo.app.ui.mnp.mainsteps

import androidx.fragment.app.Fragment

/**
 * The agreement step of the number-porting flow. Its actions live in the click dispatchers
 * (PrimaryClickDispatcher 15: back to the tutorial; SecondaryClickDispatcher 18: on to the date
 * step); the step's screen itself is not in this tree yet.
 */
class AgreementMNPFragment : Fragment()
