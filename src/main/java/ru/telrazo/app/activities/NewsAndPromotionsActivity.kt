/*
 * Declares a screen whose content is only the layout inflated by its binding.
 */
package ru.telrazo.app.activities

import app.ui2.BaseActivity
import ru.telrazo.app.databinding.ActivityNewsAndPromotionsBinding

class NewsAndPromotionsActivity : BaseActivity<ActivityNewsAndPromotionsBinding>(ActivityNewsAndPromotionsBinding::inflate)
