/*
 * Builds the FAQ entry list as a cold flow that produces a fresh list each time the user state
 * flow emits, then removes entries according to a filter flag and a local experiment.
 * FaqItemsMapper wraps the user state flow, and when collected it subscribes that flow with
 * FaqItemsEmitter, which turns every user value into a complete list. FaqItemsProvider combines
 * that mapped flow with appData.filterEnabledFlow and filters the latest list against the latest
 * flag. The provider passes itself to the mapper so the emitter can read the same experiment
 * object that the filter step reads.
 */
package unnamed

import android.content.Context

import com.api.core.backend.repositories.user.models.common.CommonUser
import com.qexpress.tool.R

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Holds no list state of its own: every collector of faqItems starts its own subscription to the
 * user state flow and the filter flag flow.
 */
class FaqItemsProvider(
    context: Context,
    appData: AppData,
    depositValuesProvider: CountSource,
    private val reRegistrationDisabledLocalExperiment: ReRegistrationExperiment,
) : FaqItemsSource {
    /**
     * Assigned once in init; nothing is built or filtered until something collects it.
     */
    override val faqItems: Flow<List<FaqItem>>

    init {
        // combine emits only after both upstream flows have produced a value, then re-runs the
        // filter with the latest pair whenever either one emits, so a change of the filter flag
        // alone yields a new list without a new user state.
        faqItems =
            FaqItemsMapper(
                appData.userState.flow(),
                context,
                this,
                depositValuesProvider
            ).combine(appData.filterEnabledFlow) { items, isFilterEnabled ->
                items.filterDependsOnExperiments(isFilterEnabled)
            }
    }

    /**
     * Removes entries in two passes keyed by title resource. With the 12 built entries,
     * isFilterEnabled true and isReRegistrationDisabled false, only the activation entry is
     * dropped and 11 remain; with both true, 10 remain.
     */
    private fun List<FaqItem>.filterDependsOnExperiments(isFilterEnabled: Boolean): List<FaqItem> {
        // Read once per call rather than cached, so a change in the experiment shows up only on
        // the next emission of either combined flow.
        val isReRegistrationDisabled = reRegistrationDisabledLocalExperiment.isReRegistrationDisabled()
        return this.filter {
            when (it.titleRes) {
                // The activation entry is kept only while the filter flag is off.
                R.string.how_to_activate_my_acc_title -> !isFilterEnabled
                else -> true
            }
        }.filter {
            when (it.titleRes) {
                // The platform account entry is kept only while re-registration is not disabled.
                R.string.which_platform_account_title -> !isReRegistrationDisabled
                else -> true
            }
        }
    }

    /**
     * Hand-written Flow: each collect call subscribes to source again, so the list building runs
     * once per user state emission for each collector.
     */
    class FaqItemsMapper(
        private val source: Flow<CommonUser>,
        private val context: Context,
        private val provider: FaqItemsProvider,
        private val depositValuesProvider: CountSource
    ) : Flow<List<FaqItem>> {
        override suspend fun collect(collector: FlowCollector<List<FaqItem>>) {
            // Collects source directly in the caller's coroutine, so every emit of the emitter
            // runs in order and suspends until the downstream collector has handled the previous
            // list.
            source.collect(FaqItemsEmitter(collector, context, provider, depositValuesProvider))
        }

        /**
         * Adapts the user state collector to the list collector; it keeps no state between
         * emissions.
         */
        private class FaqItemsEmitter(
            private val collector: FlowCollector<List<FaqItem>>,
            private val context: Context,
            private val provider: FaqItemsProvider,
            private val depositValuesProvider: CountSource
        ) : FlowCollector<CommonUser> {
            /**
             * The received user value is not read; every emission yields the same 12 entries in
             * the same order (one TRADING, three ROBOTS, five ACCOUNT, three DEPOSITWITHDRAW), and
             * only the activation text and the minimum deposit label are re-evaluated each time.
             */
            override suspend fun emit(value: CommonUser) {
                collector.emit(
                    buildList {
                        // Text arguments are fetched from context on every emission, so they
                        // reflect the resources resolved for the context's current configuration.
                        addAll(
                            listOf(
                                FaqItem(
                                    category = FaqCategory.TRADING,
                                    titleRes = R.string.what_is_trading_title,
                                    textRes = R.string.what_is_trading_text,
                                    iconRes = R.drawable.ic_what_is_trading,
                                    textArgs = listOf(context.getString(R.string.app_name))
                                ),
                                FaqItem(
                                    category = FaqCategory.ROBOTS,
                                    titleRes = R.string.how_to_choose_duration_title,
                                    textRes = R.string.how_to_choose_duration_text,
                                    iconRes = R.drawable.ic_how_to_choose_duration,
                                    textArgs = listOf(
                                        context.getString(R.string.app_name),
                                        context.getString(R.string.app_name)
                                    )
                                ),
                                FaqItem(
                                    category = FaqCategory.ROBOTS,
                                    titleRes = R.string.which_asset_to_choose_title,
                                    textRes = R.string.which_asset_to_choose_text,
                                    iconRes = R.drawable.ic_asset_to_choose,
                                    textArgs = listOf(context.getString(R.string.app_name))
                                )
                            )
                        )
                        // Added on its own after the first three entries, which keeps all ROBOTS
                        // entries together ahead of the ACCOUNT block.
                        add(
                            FaqItem(
                                category = FaqCategory.ROBOTS,
                                titleRes = R.string.which_strategy_choose_title,
                                textRes = R.string.which_strategy_choose_text,
                                iconRes = R.drawable.ic_which_strategy_to_choose,
                                textArgs = listOf(context.getString(R.string.app_name))
                            )
                        )
                        // The rest of the list, ACCOUNT entries followed by DEPOSITWITHDRAW
                        // entries; the filter step later matches two of these by title resource,
                        // so changing those titles changes what gets filtered.
                        addAll(
                            listOf(
                                FaqItem(
                                    category = FaqCategory.ACCOUNT,
                                    titleRes = R.string.what_is_demo_title,
                                    textRes = R.string.what_is_demo_text,
                                    iconRes = R.drawable.ic_what_is_demo_acc,
                                ),
                                FaqItem(
                                    category = FaqCategory.ACCOUNT,
                                    titleRes = R.string.how_to_activate_my_acc_title,
                                    textRes = if (provider.reRegistrationDisabledLocalExperiment.isMyAccountActivated()) {
                                        // Chosen when the experiment reports the account as
                                        // activated; the check goes through the provider and is
                                        // evaluated anew on each emission.
                                        R.string.how_to_activate_my_acc_text
                                    } else {
                                        // Used otherwise; both text variants receive the same
                                        // three arguments.
                                        R.string.how_to_activate_account
                                    },
                                    iconRes = R.drawable.ic_how_to_activate_acc,
                                    textArgs = listOf(
                                        context.getString(R.string.app_name),
                                        context.getString(R.string.platform_name),
                                        context.getString(R.string.app_name),
                                    )
                                ),
                                FaqItem(
                                    category = FaqCategory.ACCOUNT,
                                    titleRes = R.string.which_platform_account_title,
                                    textRes = R.string.which_platform_account_text,
                                    iconRes = R.drawable.ic_which_oplymp_trade_acc_are_suitable,
                                    textArgs = listOf(
                                        context.getString(R.string.platform_name),
                                        context.getString(R.string.app_name),
                                        context.getString(R.string.app_name),
                                    ),
                                    textNumberArgs = listOf(R.string.platform_name)
                                ),
                                FaqItem(
                                    category = FaqCategory.ACCOUNT,
                                    titleRes = R.string.how_to_verify_my_acc_title,
                                    textRes = R.string.how_to_verify_my_acc_text,
                                    iconRes = R.drawable.ic_how_to_verify_acc,
                                    textArgs = listOf(
                                        context.getString(R.string.platform_name),
                                        context.getString(R.string.platform_name)
                                    )
                                ),
                                FaqItem(
                                    category = FaqCategory.ACCOUNT,
                                    titleRes = R.string.can_a_robot_be_used_title,
                                    textRes = R.string.can_a_robot_be_used_text,
                                    iconRes = R.drawable.ic_can_robot_be_used_on_platform,
                                    textArgs = listOf(
                                        context.getString(R.string.platform_name),
                                        context.getString(R.string.platform_name)
                                    ),
                                ),
                                FaqItem(
                                    category = FaqCategory.DEPOSITWITHDRAW,
                                    titleRes = R.string.how_to_make_deposit_title,
                                    textRes = R.string.how_to_make_deposit_text,
                                    iconRes = R.drawable.ic_how_to_make_deposit,
                                    textArgs = listOf(context.getString(R.string.app_name))
                                ),
                                FaqItem(
                                    category = FaqCategory.DEPOSITWITHDRAW,
                                    titleRes = R.string.how_long_does_it_take_title,
                                    textRes = R.string.how_long_does_it_take_text,
                                    iconRes = R.drawable.ic_how_long_does_it_take_to_withdraw,
                                    textArgs = listOf(
                                        context.getString(R.string.platform_name),
                                        context.getString(R.string.platform_name)
                                    )
                                ),
                                FaqItem(
                                    category = FaqCategory.DEPOSITWITHDRAW,
                                    titleRes = R.string.what_is_the_minimum_deposit_title,
                                    textRes = R.string.what_is_the_minimum_deposit_text,
                                    iconRes = R.drawable.ic_what_is_the_minimum_deposit_amount,
                                    textArgs = depositValuesProvider.loadCount(null).let {
                                        // The count returned by loadCount(null) is formatted into
                                        // the single text argument, and both calls run again on
                                        // every user state emission.
                                        listOf(
                                            depositValuesProvider.formatLabel(it)
                                        )
                                    }
                                )
                            )
                        )
                    }
                )
            }
        }
    }
}
