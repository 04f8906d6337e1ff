/*
 * Drives a three-page report pager (day, week, month) as a small intent-to-state loop. onIntent
 * sends each intent to a handler, which builds a result, wraps it in Lce and posts it to
 * resultIntent. viewState maps every posted result through resultIntent(), which copies
 * currentViewState and writes the copy back, so each emitted state builds on the last. currentItem
 * counts pages from 0 to 2. nextPage and previousPage move the ViewPager2 stored in the state
 * themselves, so OnViewCreated must be handled before any paging intent.
 */
package com.fenlebex.paymentlinks.mvi.version1.report.main_report

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.viewpager2.widget.ViewPager2
import com.stella.design.support.DesignSupportActivity
import com.fenlebex.android.repository.database.repository.StoreUserRepository
import com.fenlebex.paymentlinks.R
import com.fenlebex.paymentlinks.mvi.Lce
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RefactorMainReportViewModelV1 @Inject constructor(
    val storeUserRepository: StoreUserRepository,
    application: Application
) : AndroidViewModel(application) {
    /**
     * The last reduced state; the paging handlers read it to find the current page and the pager,
     * and only the also block in resultIntent() replaces it.
     */
    private var currentViewState = RefactorMainReportViewStateV1()
    private var resultIntent: MutableLiveData<Lce<RefactorMainReportResultIntentV1>> = MutableLiveData()
    /**
     * Transformations.map runs the reducer only while viewState has an active observer, and the
     * reducer is the only place that updates currentViewState.
     */
    val viewState: LiveData<RefactorMainReportViewStateV1> =
        Transformations.map(resultIntent) { resultIntent(it) }

    /**
     * Loading only raises isLoading and clears nextIntent, and Error returns the state unchanged.
     */
    private fun resultIntent(resultIntent: Lce<RefactorMainReportResultIntentV1>): RefactorMainReportViewStateV1 =
        when (resultIntent) {
            is Lce.Loading -> currentViewState.copy(
                dataBinding = currentViewState.dataBinding.copy(isLoading = true),
                nextIntent = RefactorMainReportIntentV1.NoIntent
            )
            is Lce.Content -> {
                when (val packet = resultIntent.packet) {
                    is RefactorMainReportResultIntentV1.OnViewCreatedResultIntent -> {
                        // InitViewPager in nextIntent asks the view to attach the new adapter to
                        // the pager now held in the state.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = packet.screenTitle
                            ),
                            viewPager2 = packet.viewPager2,
                            viewPagerAdapter = packet.adapter,
                            nextIntent = RefactorMainReportIntentV1.InitViewPager
                        )
                    }
                    is RefactorMainReportResultIntentV1.OnViewRecreatedResultIntent -> {
                        // The pager and title already in the state are kept, and only the adapter
                        // is replaced.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false
                            ),
                            viewPagerAdapter = packet.adapter,
                            nextIntent = RefactorMainReportIntentV1.InitViewPager
                        )
                    }
                    is RefactorMainReportResultIntentV1.NextPage -> {
                        // The reducer repeats the increment after nextPage has already moved the
                        // pager. For example, currentItem 0 becomes 1 and the title becomes the
                        // week string.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = packet.screenTitle
                            ),
                            currentItem = currentViewState.currentItem.plus(1),
                            nextIntent = RefactorMainReportIntentV1.NoIntent
                        )
                    }
                    is RefactorMainReportResultIntentV1.PreviousPage -> {
                        // This mirrors NextPage: for example, currentItem 2 becomes 1 with the
                        // week title.
                        currentViewState.copy(
                            dataBinding = currentViewState.dataBinding.copy(
                                isLoading = false,
                                mainReportTitle = packet.screenTitle
                            ),
                            currentItem = currentViewState.currentItem.minus(1),
                            nextIntent = RefactorMainReportIntentV1.NoIntent
                        )
                    }
                }
            }
            is Lce.Error -> currentViewState
        }.also { currentViewState = it }

    /**
     * Intents with no branch of their own, including NoIntent, are ignored.
     */
    fun onIntent(newIntent: RefactorMainReportIntentV1) {
        when (newIntent) {
            is RefactorMainReportIntentV1.OnViewCreated -> {
                onViewCreated(
                    activity = newIntent.activity,
                    viewpager2 = newIntent.viewPager2,
                    fragmentDay = newIntent.fragmentDay,
                    fragmentWeek = newIntent.fragmentWeek,
                    fragmentMonth = newIntent.fragmentMonth
                )
            }
            is RefactorMainReportIntentV1.ReCreated -> {
                onViewRecreated(
                    activity = newIntent.activity,
                    fragmentDay = newIntent.fragmentDay,
                    fragmentWeek = newIntent.fragmentWeek,
                    fragmentMonth = newIntent.fragmentMonth
                )
            }
            is RefactorMainReportIntentV1.NextPageViewPager -> {
                nextPage()
            }
            is RefactorMainReportIntentV1.PreviousPageViewPager -> {
                previousPage()
            }
            is RefactorMainReportIntentV1.NoIntent -> {}
            else -> {}
        }
    }

    fun onViewCreated(
        activity: FragmentActivity,
        viewpager2: ViewPager2,
        fragmentDay: Fragment,
        fragmentWeek: Fragment,
        fragmentMonth: Fragment
    ) {
        // The insertion order fixes the page indices as 0 day, 1 week and 2 month, and both title
        // lookups depend on that mapping.
        val fragment = arrayListOf<Fragment>().apply {
            add(fragmentDay)
            add(fragmentWeek)
            add(fragmentMonth)
        }
        // The cast throws ClassCastException if the activity is not a DesignSupportActivity.
        val viewPagerAdapter = RefactorMainReportAdapterV1(activity as DesignSupportActivity, fragment)
        // Swiping is turned off, so pages change only through nextPage and previousPage, which
        // keeps currentItem matched to the pager.
        viewpager2.isUserInputEnabled = false
        // The title follows the retained currentItem, so re-creating the view on the week page (1)
        // still shows the week title. Values below 0 fall to day and values above 1 fall to month.
        val title = when {
            currentViewState.currentItem <= 0 -> {
                getApplication<Application>().resources.getString(R.string.txvDayTitle)
            }
            currentViewState.currentItem == 1 -> {
                getApplication<Application>().resources.getString(R.string.txvWeekTitle)
            }
            else -> {
                getApplication<Application>().resources.getString(R.string.txvMonthTitle)
            }
        }
        // LiveData.setValue must be called on the main thread.
        resultIntent.value = Lce.Content(
            RefactorMainReportResultIntentV1.OnViewCreatedResultIntent(
                screenTitle = title,
                adapter = viewPagerAdapter,
                viewPager2 = viewpager2
            )
        )
    }

    /**
     * No pager is passed in, so the reducer keeps the one stored by OnViewCreated.
     */
    fun onViewRecreated(
        activity: FragmentActivity,
        fragmentDay: Fragment,
        fragmentWeek: Fragment,
        fragmentMonth: Fragment
    ) {
        val fragment = arrayListOf<Fragment>().apply {
            add(fragmentDay)
            add(fragmentWeek)
            add(fragmentMonth)
        }
        val viewPagerAdapter = RefactorMainReportAdapterV1(activity as DesignSupportActivity, fragment)
        resultIntent.value = Lce.Content(
            RefactorMainReportResultIntentV1.OnViewRecreatedResultIntent(
                adapter = viewPagerAdapter
            )
        )
    }

    private fun nextPage() {
        // Index 2 is the last of the three fragments, so on the month page this does nothing.
        if (currentViewState.currentItem != 2) {
            val nextItem = currentViewState.currentItem.plus(1)
            // The title is computed first because getScreenTitle reads currentItem before the
            // reducer increments it.
            val nextScreenTitle = getScreenTitle(next = true)
            // The !! throws NullPointerException if OnViewCreated has not stored a pager yet.
            currentViewState.viewPager2!!.currentItem = nextItem
            resultIntent.value = Lce.Content(
                RefactorMainReportResultIntentV1.NextPage(
                    screenTitle = nextScreenTitle
                )
            )
        }
    }

    private fun previousPage() {
        // On the day page (0) there is no previous page, so nothing is posted.
        if (currentViewState.currentItem > 0) {
            val previousItem = currentViewState.currentItem.minus(1)
            val previousScreenTitle = getScreenTitle(next = false)
            currentViewState.viewPager2!!.currentItem = previousItem
            resultIntent.value = Lce.Content(
                RefactorMainReportResultIntentV1.PreviousPage(
                    screenTitle = previousScreenTitle
                )
            )
        }
    }

    /**
     * Maps the neighbouring index to its title. With currentItem 1, next=true gives 2, the month
     * title, and next=false gives 0, the day title. Out-of-range neighbours fall back to month
     * going forward and to day going back.
     */
    private fun getScreenTitle(next: Boolean): String {
        if (next) {
            when (currentViewState.currentItem.plus(1)) {
                1 -> {
                    return getApplication<Application>().resources.getString(R.string.txvWeekTitle)
                }
                2 -> {
                    return getApplication<Application>().resources.getString(R.string.txvMonthTitle)
                }
                else -> {
                    return getApplication<Application>().resources.getString(R.string.txvMonthTitle)
                }
            }
        } else {
            when (currentViewState.currentItem.minus(1)) {
                0 -> {
                    return getApplication<Application>().resources.getString(R.string.txvDayTitle)
                }
                1 -> {
                    return getApplication<Application>().resources.getString(R.string.txvWeekTitle)
                }
                else -> {
                    return getApplication<Application>().resources.getString(R.string.txvDayTitle)
                }
            }
        }
    }

}
