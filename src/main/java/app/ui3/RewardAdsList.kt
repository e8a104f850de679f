/*
 * Builds a lazy list of ad rows in a fixed order, because rows appear in the order item is called.
 * A status row, a count header and a first summary row are always added. Up to three more rows
 * follow, depending on the ad unit id, the title, the reward URL and the loading flag. Each row is
 * its own item whose content object gets its share of the fields.
 */
package app.ui3

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class RewardAdsList(
    val adUnitId: String,
    val title: String,
    val rewardUrl: String?,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val cornerRadius: Float,
    val adSettings: AdSettings,
    val intervalMs: Long,
    val placement: String,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val maxCount: Long,
    val showBanner: Boolean,
    val onAdClick: (Any?) -> Unit,
    val items: List<Any?>,
    val onDismiss: (Any?) -> Unit,
    val isPremium: Boolean,
    val expiryMs: Long,
    val cooldownMs: Long,
    val minDelayMs: Long,
    val maxDelayMs: Long,
    val showHeader: Boolean,
    val showSummary: Boolean,
    val onSummaryClick: (Any?) -> Unit,
    val summaryItems: List<Any?>,
    val onRetry: (Any?) -> Unit,
    val onRewardCallback: (Any?, Any?) -> Unit,
    val iconSize: Float,
    val context: Context,
    val onClose: (Any?, Any?) -> Unit,
    val rewardAmount: Long
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = AdStatusItems(isEnabled, cornerRadius, adSettings, intervalMs, placement, startTimeMs, endTimeMs, maxCount))

        lazyListScope.item(content = AdCountHeaders(1, startTimeMs))

        lazyListScope.item(content = AdSummaryRowParams(showBanner, onAdClick, adUnitId, items, onDismiss, isPremium, expiryMs, cooldownMs, minDelayMs, maxDelayMs, showHeader, 0))

        // An empty adUnitId drops this second summary row and, through the conditions below, both
        // reward rows, leaving three items.
        if (adUnitId.length > 0) {
            lazyListScope.item(content = AdSummaryRowParams(showSummary, onSummaryClick, title, summaryItems, onRetry, isPremium, expiryMs, cooldownMs, minDelayMs, maxDelayMs, showHeader, 1))
        }
        // The prompt row needs everything the reward row needs plus !isLoading. With every field
        // set and isLoading true, the list therefore has five items: the prompt is missing but the
        // reward row shows.
        if (adUnitId.length > 0 && title.length > 0 && rewardUrl != null && !isLoading) {
            lazyListScope.item(content = AdPromptItems(isEnabled, showHeader, placement, adSettings, adUnitId, title, onRewardCallback, rewardUrl, iconSize, context, onClose, maxCount))
        }
        if (adUnitId.length > 0 && title.length > 0 && rewardUrl != null) {
            lazyListScope.item(content = AdRewardItems(rewardAmount, expiryMs, maxCount, placement, cooldownMs, endTimeMs, adSettings, adUnitId, title))
        }
    }
}
