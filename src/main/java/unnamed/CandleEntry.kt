/*
 * Lets the chart library's Entry be used under the name CandleEntry, without making a new type.
 */
package unnamed

import com.github.mikephil.charting.data.Entry

typealias CandleEntry = Entry
