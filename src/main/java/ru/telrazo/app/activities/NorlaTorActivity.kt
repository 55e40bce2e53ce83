/*
 * Screen whose whole content is its binding's inflated layout, with no added logic.
 */
package ru.telrazo.app.activities

import app.ui2.BaseActivity
import ru.telrazo.app.databinding.ActivityNorlaTorBinding

class NorlaTorActivity : BaseActivity<ActivityNorlaTorBinding>(ActivityNorlaTorBinding::inflate)
