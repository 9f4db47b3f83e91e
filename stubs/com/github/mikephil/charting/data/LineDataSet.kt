// Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart is not served):
// the entries of one line, ordered by x.
package com.github.mikephil.charting.data

class LineDataSet(private val entries: MutableList<Entry>, val label: String) {
    var color: Int = 0xFF2196F3.toInt()

    val values: List<Entry> get() = entries

    val entryCount: Int get() = entries.size

    fun getEntryForIndex(index: Int): Entry = entries[index]

    fun addEntry(entry: Entry): Boolean {
        val index = entries.indexOfFirst { it.x > entry.x }
        if (index < 0) entries.add(entry) else entries.add(index, entry)
        return true
    }

    fun removeFirst(): Boolean = entries.removeFirstOrNull() != null

    fun clear() = entries.clear()
}
