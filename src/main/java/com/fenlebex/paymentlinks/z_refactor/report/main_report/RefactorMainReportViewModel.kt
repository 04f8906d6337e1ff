/*
 * Drives a three-page report screen (day, week and month pages in a ViewPager2) and a toggle
 * between individual and massive links. The view sends intents to onIntent. Each handler works out
 * new values and posts an Lce result into resultIntent. viewState maps every posted result through
 * resultIntent(), which copies currentViewState with the new fields and an intent the view acts on
 * next. currentViewState is the one shared state, and the paging handlers read currentItem and
 * viewPager2 from it. So OnViewCreated must be handled before any paging intent. The code also
 * reads and writes static flags on RefactorMainReportFragment.
 */
package com.fenlebex.paymentlinks.z_refactor.report.main_report

import android.app.Application
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import com.stella.design.support.DesignSupportActivity
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import com.fenlebex.paymentlinks.z_refactor.refactor_utils.RefactorLinksUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository and Application. The Application is used to load strings, drawables
 * and colours, so no Activity context is kept here except inside the adapter and pager held in the
 * state.
 */
@HiltViewModel
class RefactorMainReportViewModel @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
): AndroidViewModel(application) {

    /**
     * The latest reduced state. Each reduction starts from it, so fields not touched by a result
     * (currentItem, viewPager2, adapter) carry over from earlier results.
     */
    private lateinit var currentViewState: RefactorMainReportViewState
    /**
     * Every handler sets value directly, which must happen on the main thread. Each value is
     * passed through the map below, so this is the only way the state changes.
     */
    private var resultIntent: MutableLiveData<Lce<RefactorMainReportResultIntent>> = MutableLiveData()

    /**
     * The mapping runs only while viewState has an active observer, so currentViewState is updated
     * only when the screen observes it.
     */
    val viewState: LiveData<RefactorMainReportViewState> = resultIntent.map { result ->
        resultIntent(result)
    }

    init {
        // Starts from the default state until the first result is mapped.
        currentViewState = RefactorMainReportViewState()
    }

    /**
     * Only view-originated intents are handled here. NoIntent and the intents the state sends back
     * to the view (such as InitViewPager and the Notify ones) fall into the empty branches.
     */
    fun onIntent(newIntent: RefactorMainReportIntent) {
        when (newIntent) {
            is RefactorMainReportIntent.OnViewCreated -> {
                onViewCreated(newIntent.activity,
                    newIntent.viewPager2,
                    newIntent.fragmentDay,
                    newIntent.fragmentWeek,
                    newIntent.fragmentMonth)
            }
            is RefactorMainReportIntent.ReCreated -> {
                onViewRecreated(newIntent.activity,
                    newIntent.fragmentDay,
                    newIntent.fragmentWeek,
                    newIntent.fragmentMonth)
            }
            is RefactorMainReportIntent.NextPageViewPager -> {
                nextPage()
            }
            is RefactorMainReportIntent.PreviousPageViewPager -> {
                previousPage()
            }
            is RefactorMainReportIntent.SelectIndividualLinks -> {
                selectIndividualLinks()
            }
            is RefactorMainReportIntent.SelectMassiveLinks -> {
                selectMassiveLinks()
            }
            is RefactorMainReportIntent.NoIntent -> {}
            else -> {}
        }
    }

    /**
     * Reduces one result into a new state, stores it and returns it. Loading only raises
     * isLoading. Content applies the packet's fields. Error returns the current state unchanged.
     */
    private fun resultIntent(resultIntent: Lce<RefactorMainReportResultIntent>): RefactorMainReportViewState {
        currentViewState = when (resultIntent) {
            is Lce.Loading -> {
                currentViewState.copy(
                    dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                    intent = RefactorMainReportIntent.NoIntent
                )
            }
            is Lce.Content -> {
                // Each branch also sets the intent field, telling the view what follow-up to
                // perform, for example InitViewPager to attach the adapter.
                when (val result = resultIntent.packet) {
                    is RefactorMainReportResultIntent.OnViewCreatedResultIntent -> {
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = result.screenTitle,
                                backgroundIndividualLinks = result.backgroundIndividualOrders,
                                backgroundMassiveLinks = result.backgroundMassiveOrders,
                                textColorIndividualLinks = result.textColorIndividualOrders,
                                textColorMassiveLinks = result.textColorMassiveOrders,
                            ),
                            viewPager2 = result.viewPager2,
                            viewPagerAdapter = result.adapter,
                            isSelectedIndividualLinks = result.isSelectedIndividualOrders,
                            intent = RefactorMainReportIntent.InitViewPager
                        )
                    }
                    is RefactorMainReportResultIntent.OnViewRecreatedResultIntent -> {
                        // A recreated view needs only the new adapter. The pager reference,
                        // selection and currentItem stay as they were.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(isLoading = false),
                            viewPagerAdapter = result.adapter,
                            intent = RefactorMainReportIntent.InitViewPager
                        )
                    }
                    is RefactorMainReportResultIntent.NextPage -> {
                        // nextPage has already moved the pager before posting, so this keeps the
                        // stored index in step. For example, currentItem 0 becomes 1.
                        val currentItem = currentViewState.currentItem + 1
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = result.screenTitle
                            ),
                            currentItem = currentItem,
                            intent = RefactorMainReportIntent.NoIntent
                        )
                    }
                    is RefactorMainReportResultIntent.PreviousPage -> {
                        // Mirrors NextPage. For example, currentItem 2 becomes 1 after
                        // previousPage has set the pager to 1.
                        val currentItem = currentViewState.currentItem - 1
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = result.screenTitle
                            ),
                            currentItem = currentItem,
                            intent = RefactorMainReportIntent.NoIntent
                        )
                    }
                    is RefactorMainReportResultIntent.SelectIndividualLinksResultIntent -> {
                        // The selected-links drawable goes to the individual side and the massive
                        // background is cleared to null. The purple and white colours from the
                        // packet are placed so that the selected side gets purple text.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                backgroundIndividualLinks = ContextCompat.getDrawable(this.getApplication(), R.drawable.white_background_selected_links),
                                backgroundMassiveLinks = null,
                                textColorIndividualLinks = result.purpleTextColor,
                                textColorMassiveLinks = result.whiteTextColor
                            ),
                            isSelectedIndividualLinks = true,
                            intent = RefactorMainReportIntent.NotifyIndividualLinksSelected
                        )
                    }
                    is RefactorMainReportResultIntent.SelectMassiveLinksResultIntent -> {
                        // Mirror of the individual case, with the drawable and purple text on the
                        // massive side.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                backgroundIndividualLinks = null,
                                backgroundMassiveLinks = ContextCompat.getDrawable(this.getApplication(), R.drawable.white_background_selected_links),
                                textColorIndividualLinks = result.whiteTextColor,
                                textColorMassiveLinks = result.purpleTextColor
                            ),
                            isSelectedIndividualLinks = false,
                            intent = RefactorMainReportIntent.NotifyMassiveLinksSelected
                        )
                    }
                }

            }
            is Lce.Error -> {
                // process when query return an error
                currentViewState
            }
        }

        return currentViewState
    }

    /**
     * Builds the adapter with the fragments in the order day, week, month, so pager indexes 0, 1
     * and 2 map to those pages. The activity must be a DesignSupportActivity because it is cast.
     */
    fun onViewCreated(
        activity: FragmentActivity,
        viewpager2: ViewPager2,
        fragmentDay: Fragment,
        fragmentWeek: Fragment,
        fragmentMonth: Fragment
    ) {
        val fragmentList = arrayListOf<Fragment>()

        fragmentList.add(fragmentDay)
        fragmentList.add(fragmentWeek)
        fragmentList.add(fragmentMonth)

        val adapter = RefactorMainReportAdapter(activity as DesignSupportActivity, fragmentList)
        // Swiping is disabled, so pages change only through the next and previous intents. That
        // keeps currentViewState.currentItem matching the pager.
        viewpager2.isUserInputEnabled = false

        // The title follows the stored index: 0 or below gives day, 1 gives week, anything else
        // gives month. For example, if the view is rebuilt while currentItem is 1, the week title
        // is restored.
        val screenTitle = when (currentViewState.currentItem <= 0) {
            true -> {
                this.getApplication<Application>().resources.getString(R.string.txvDayTitle)
            }
            false -> {
                if (currentViewState.currentItem == 1) {
                    this.getApplication<Application>().resources.getString(R.string.txvWeekTitle)
                } else {
                    this.getApplication<Application>().resources.getString(R.string.txvMonthTitle)
                }
            }
        }

        // Both branches fetch the same four values but pass them to OnViewCreatedResultIntent in
        // swapped order. This way the side named by IS_SELECTED_INDIVIDUAL_ORDERS receives the
        // selected background and purple text. The flag is also copied into
        // isSelectedIndividualLinks.
        if (!RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS) {
            Log.d("okoko", "1")
            val backgroundOne =
                RefactorLinksUtils.getBackgroundSelectedLinks(this.getApplication())
            val backgroundTwo =
                RefactorLinksUtils.getBackgroundNoSelectedLinks(this.getApplication())

            val textColorOne = RefactorLinksUtils.getPurpleTextColor(this.getApplication())
            val textColorTwo = RefactorLinksUtils.getWhiteTextColor(this.getApplication())

            resultIntent.value = Lce.Content(RefactorMainReportResultIntent.OnViewCreatedResultIntent(
                screenTitle,
                adapter,
                viewpager2,
                backgroundTwo,
                backgroundOne,
                textColorTwo,
                textColorOne,
                RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS
            ))
        } else {
            Log.d("okoko", "2")
            val backgroundOne =
                RefactorLinksUtils.getBackgroundSelectedLinks(this.getApplication())
            val backgroundTwo =
                RefactorLinksUtils.getBackgroundNoSelectedLinks(this.getApplication())

            val textColorOne = RefactorLinksUtils.getPurpleTextColor(this.getApplication())
            val textColorTwo = RefactorLinksUtils.getWhiteTextColor(this.getApplication())

            resultIntent.value = Lce.Content(RefactorMainReportResultIntent.OnViewCreatedResultIntent(
                screenTitle,
                adapter,
                viewpager2,
                backgroundOne,
                backgroundTwo,
                textColorOne,
                textColorTwo,
                RefactorMainReportFragment.IS_SELECTED_INDIVIDUAL_ORDERS
            ))
        }
    }

    /**
     * Only a new adapter is built for the new fragment instances. The ViewPager2 stored by
     * onViewCreated is not replaced, and the reducer asks the view to initialise the pager again.
     */
    fun onViewRecreated(
        activity: FragmentActivity,
        fragmentDay: Fragment,
        fragmentWeek: Fragment,
        fragmentMonth: Fragment
    ) {
        val fragmentList = arrayListOf<Fragment>()

        fragmentList.add(fragmentDay)
        fragmentList.add(fragmentWeek)
        fragmentList.add(fragmentMonth)

        val adapter = RefactorMainReportAdapter(activity as DesignSupportActivity, fragmentList)

        resultIntent.value = Lce.Content(RefactorMainReportResultIntent.OnViewRecreatedResultIntent(
            adapter
        ))
    }

    private fun nextPage() {
        // Index 2 is the month page, the last one, so the call does nothing there. The title is
        // computed before the state changes because getScreenTitle reads the current index. For
        // example, 1 moves to 2 with the month title.
        if (currentViewState.currentItem != 2) {
            val nextItem = currentViewState.currentItem + 1
            val screenTitle = getScreenTitle(true)

            // Any page after the first hides the day view through the shared static flag.
            if (nextItem > 0) {
                RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW = false
            }

            // viewPager2 is set only by an OnViewCreated result, so that result must already have
            // been mapped into the state, or the !! throws.
            currentViewState.viewPager2!!.currentItem = nextItem
            resultIntent.value = Lce.Content(RefactorMainReportResultIntent.NextPage(
                screenTitle
            ))
        }
    }

    private fun previousPage() {
        // On the first page nothing is posted. Only the day-view flag is set, so the pager and
        // title stay unchanged.
        if (currentViewState.currentItem <= 0) {
            RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW = true
        } else {
            val nextItem = currentViewState.currentItem - 1
            val screenTitle = getScreenTitle(false)

            // Returning to index 0 shows the day view again. For example, moving from 1 to 0 sets
            // the flag.
            if (nextItem == 0) {
                RefactorMainReportFragment.IS_VISIBLE_DAY_VIEW = true
            }

            currentViewState.viewPager2!!.currentItem = nextItem
            resultIntent.value = Lce.Content(RefactorMainReportResultIntent.PreviousPage(
                screenTitle
            ))
        }
    }

    /**
     * Returns the title of the page being moved to, computed from currentItem plus or minus one.
     * Targets out of range fall back to month going forward and day going back. For example,
     * currentItem 2 going back gives target 1, the week title.
     */
    private fun getScreenTitle(isNextPage: Boolean): String {
        return if (isNextPage) {
            when(currentViewState.currentItem + 1) {
                1 -> {
                    this.getApplication<Application>().resources.getString(R.string.txvWeekTitle)
                }
                2 -> {
                    this.getApplication<Application>().resources.getString(R.string.txvMonthTitle)
                }
                else -> {
                    this.getApplication<Application>().resources.getString(R.string.txvMonthTitle)
                }
            }
        } else {
            when(currentViewState.currentItem - 1) {
                0 -> {
                    this.getApplication<Application>().resources.getString(R.string.txvDayTitle)
                }
                1 -> {
                    this.getApplication<Application>().resources.getString(R.string.txvWeekTitle)
                }
                else -> {
                    this.getApplication<Application>().resources.getString(R.string.txvDayTitle)
                }
            }
        }
    }

    private fun selectIndividualLinks() {
        // Reads the mapped viewState value, not currentViewState. A null value, before any state
        // has been observed, counts as not selected.
        val isSelected = viewState.value?.isSelectedIndividualLinks ?: false

        // If individual links are already selected, nothing is posted and the state and view stay
        // unchanged.
        if (isSelected) {
            Log.d("Android_LM", "Ya esta seleccionado *Links individuales*")
            return
        } else {
            Log.d("Android_LM", "Seleccionado *Links individuales*")
            val purpleTextColor = RefactorLinksUtils.getPurpleTextColor(this.getApplication())
            val whiteTextColor = RefactorLinksUtils.getWhiteTextColor(this.getApplication())
            resultIntent.value = Lce.Content(RefactorMainReportResultIntent.SelectIndividualLinksResultIntent(
                whiteTextColor,
                purpleTextColor
            ))
        }
    }

    /**
     * Massive links can be selected only while individual links are selected. Otherwise, including
     * when viewState has no value yet, the call returns without posting.
     */
    private fun selectMassiveLinks() {
        val isSelected = viewState.value?.isSelectedIndividualLinks ?: false

        if (!isSelected) {
            return
        }

        val purpleTextColor = RefactorLinksUtils.getPurpleTextColor(this.getApplication())
        val whiteTextColor = RefactorLinksUtils.getWhiteTextColor(this.getApplication())
        // The colours are passed in the same order as for the individual case. The reducer applies
        // them by field name to the opposite sides.
        resultIntent.value = Lce.Content(RefactorMainReportResultIntent.SelectMassiveLinksResultIntent(
            whiteTextColor,
            purpleTextColor
        ))
    }
}
