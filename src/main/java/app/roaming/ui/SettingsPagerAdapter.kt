package app.roaming.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as FragmentPagerAdapterBase
import app.catalog.ServicesFragment
import app.presenter.binding.RoamingSettingsFragment
import personaldata.PersonalDataFragment
import ru.telrazo.app.R
import tariff.screen.TariffFragment

/**
 * Pages are fixed: titles and fragments must stay in the same order and length.
 * Only the page in view is resumed, so only its back handler takes Back.
 */
class SettingsPagerAdapter(context: Context, fm: FragmentManager) : FragmentPagerAdapterBase(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

	private val titles = arrayOf(
		context.getString(R.string.settings_tariff),
		context.getString(R.string.settings_service),
		context.getString(R.string.settings_roaming),
		context.getString(R.string.settings_settings)
	)

	private val fragments = arrayOf<Fragment>(
		TariffFragment(),
		ServicesFragment(),
		RoamingSettingsFragment(),
		PersonalDataFragment()
	)

	/**
	 * The count comes from titles, so fragments must have at least as many entries.
	 */
	override fun getCount() = titles.size

	override fun getPageTitle(position: Int): CharSequence = titles[position]

	override fun getItem(position: Int): Fragment = fragments[position]

	/**
	 * POSITION_NONE makes the pager treat every page as changed on each data refresh.
	 */
	override fun getItemPosition(any: Any): Int = POSITION_NONE
}
