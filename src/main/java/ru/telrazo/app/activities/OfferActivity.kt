/*
 * Screen that only shows its binding's layout and adds nothing to BaseActivity.
 */
package ru.telrazo.app.activities

import app.ui2.BaseActivity
import ru.telrazo.app.databinding.ActivityOfferBinding

class OfferActivity : BaseActivity<ActivityOfferBinding>(ActivityOfferBinding::inflate)
