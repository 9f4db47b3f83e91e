/*
 * Builds image addresses for indicator icons and chart illustrations, and defines the AI indicator
 * from them. Each helper appends the path plus ".png" to a fixed folder, so "ai_circle" names
 * ai_circle.png.
 */
package unnamed

import com.qexpress.tool.R

fun indicatorUrl(path: String) = "https://assets.example/images/indicators/$path.png"

fun indicatorChartUrl(path: String) = "https://assets.example/images/indicators/indicator-charts/$path.png"

/**
 * As a getter, this builds a new Indicator on every read.
 */
val createAiIndicator
    get() =
        Indicator(
            availability = Availability.PRO,
            key = "indicator_ai",
            iconUrl = indicatorUrl("ai_circle"),
            illustrationUrl = indicatorChartUrl("ai_illustration"),
            title = R.string.ai_indicator_label,
            titleNotLocalized = R.string.ai_indicator_label,
            extendedDescriptionRes = R.string.ai_indicator_text,
            descriptionRes = R.string.ai_indicator_description,
            tags = listOf(Tag.AI)
        )
