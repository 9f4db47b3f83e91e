/*
 * Pools bitmaps in buckets keyed by byte size. The buckets sit in a circular list anchored at
 * keyPool.head, and the sizes map counts the pooled bitmaps for each size. put files a bitmap
 * under its size. get computes the requested byte size, picks a bucket, moves it to the most
 * recently used end, then pops and reconfigures a bitmap. removeLast evicts from the opposite end.
 * Every add or remove must update both structures so that they stay in step.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import java.util.TreeMap

/**
 * A [LruPoolStrategy] that orders [Bitmap]s based on their size in bytes.
 *
 *
 * This strategy will only reuse a [Bitmap] of a larger size if that size is at most 4x
 * the requested size.
 */
class SizeConfigStrategy : LruPoolStrategy {
    /**
     * Holds one bucket per byte size. map gives direct lookup, while the list order next to head
     * records recency of use.
     */
    val keyPool: GroupedLinkedMap<Int, Bitmap> =
        GroupedLinkedMap<Int, Bitmap>()
    /**
     * Sorted so that ceilingKey can find the smallest pooled size that is not below a request.
     */
    val sizes: TreeMap<Int, Int> =
        TreeMap<Int, Int>()

    override fun put(bitmap: Bitmap) {
        val size: Int = getBitmapSize(bitmap)
        var entry: GroupedLinkedMap.LinkedEntry<Int, Bitmap>? = keyPool.map[size]
        // Only a new bucket gets linked here. An existing bucket keeps its place, so put does not
        // refresh recency.
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry<Int, Bitmap>(size)
            // 新建的条目插入到head之前（最久未使用的一端）
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            entry.prev = keyPool.head.prev
            entry.next = keyPool.head
            keyPool.head.prev = entry
            entry.prev.next = entry
            keyPool.map[size] = entry
        }
        if (entry.values == null) {
            entry.values = ArrayList<Bitmap>()
        }
        entry.values!!.add(bitmap)
        val current: Int? = sizes[size]
        // For example, two puts of 40000-byte bitmaps leave sizes[40000] at 2.
        sizes[size] = (if (current == null) 1 else current + 1)
    }

    override operator fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        // For example, 100x100 in ARGB_8888 gives 40000 bytes, and in RGB_565 it gives 20000.
        val size: Int = width * height * when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        var result: Bitmap? = null

        // 取不小于请求大小的最小缓存size，若不超过请求大小的4倍则作为基准size
        var targetSize: Int = size
        val first: Int? = sizes.ceilingKey(size)
        // For a 40000-byte request with pooled sizes 50000 and 200000, 50000 is used. If only
        // 200000 were pooled, it exceeds 160000, so the exact size 40000 is looked up instead.
        if (first != null && first <= 4 * size) {
            targetSize = first
        }
        var entry: GroupedLinkedMap.LinkedEntry<Int, Bitmap>? = keyPool.map[targetSize]
        // A missing bucket is created and linked even though it is empty; removeLast later drops
        // such empty buckets.
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry<Int, Bitmap>(targetSize)
            keyPool.map[targetSize] = entry
        }
        // 将条目移到head之后（最近使用的一端）
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        entry.prev = keyPool.head
        entry.next = keyPool.head.next
        entry.next.prev = entry
        entry.prev.next = entry
        result = entry.removeLast()
        // An empty bucket yields null, and the counts are left alone.
        if (result != null) {
            removeSize(targetSize)
            // Bitmap.reconfigure throws if the new size and config need more bytes than the
            // bitmap's allocation.
            result.reconfigure(width, height, config)
        }
        return result
    }

    override fun removeLast(): Bitmap? {
        var entry: GroupedLinkedMap.LinkedEntry<Int, Bitmap> =
            keyPool.head.prev
        var result: Bitmap? = null
        // Walks from the least recently used end, unlinking each empty bucket, until a bitmap
        // comes out or the walk returns to head.
        while (entry != keyPool.head) {
            result = entry.removeLast()
            if (result == null) {
                entry.prev.next = entry.next
                entry.next.prev = entry.prev
                keyPool.map.remove(entry.key)
                val prev: GroupedLinkedMap.LinkedEntry<Int, Bitmap> = entry.prev
                entry = prev
            } else
                break
        }
        if (result != null) {
            removeSize(result.allocationByteCount)
        }
        return result
    }

    // 指定size的计数减一，计数为1时直接移除该size
    fun removeSize(size: Int) {
        // getValue throws if the size is absent. A count of 1 removes the key, so ceilingKey stops
        // offering that size.
        val current: Int = sizes.getValue(size)
        if (current == 1) sizes.remove(size) else sizes[size] = current - 1
    }

    /**
     * Uses the same byte size formula as get, so a 100x100 ARGB_8888 request prints as [40000].
     */
    override fun describe(width: Int, height: Int, config: Bitmap.Config): String {
        return "[" + (width * height * when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }) + "]"
    }

    override fun describeBitmap(bitmap: Bitmap): String {
        return "[" + getBitmapSize(bitmap) + "]"
    }

    override fun toString(): String {
        return ("SizeStrategy: entries=" + keyPool + ", sizes=" + sizes)
    }
}
