package unnamed

/** A two-argument function: a segment factory taking the new segment's id and the previous one. */
interface teW4e1FjCjXMGtmLjqPaxdH6vd {
    fun ecxOsESSknTwS9Nav6i4DQPo(id: Any?, prev: Any?): Any
}
