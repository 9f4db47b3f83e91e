/*
 * Applies backslash escapes through the inherited escape hook and offers static helpers for view
 * inflation, null and positive checks, space padding and finishing converter chains. In escape, a
 * character listed in escapeChars is kept as written, n, t, r and backslash become their control
 * or literal characters, an underscore is dropped, and anything else throws. The companion helpers
 * share no state beyond the SPACES table, and the options, reset and clear members hold or change
 * nothing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class TextUtils2(code: Int) : CharEscaper('\\'), Configurable, Resettable {
    
    companion object {
        /**
         * Entry i holds 2^i spaces (1 up to 32), so appendSpaces can pick a run by bit position.
         */
        @JvmField
        val SPACES = arrayOf(" ", "  ", "    ", "        ", "                ", "                                ")
        
        
        @JvmStatic
        fun inflate(binder: ItemBinder, parent: ViewGroup) {
            // The inflater comes from the parent's context, and the binder builds its view against
            // that parent.
            val inflater = LayoutInflater.from(parent.context)
            binder.createView(inflater, parent)
        }
        
        /**
         * Throws a [NullPointerException] with [msg] if [obj] is `null`.
         */
        @JvmStatic
        fun checkNotNull(obj: Any?, msg: String?) {
            if (obj == null) {
                throw NullPointerException(msg)
            }
        }
        
        /**
         * Appends [count] spaces to [stringBuilder], using runs of 32, 16, 8, 4, 2 and 1 spaces.
         *
         * @param count         The number of spaces to append.
         * @param stringBuilder The builder to append the spaces to.
         */
        @JvmStatic
        fun appendSpaces(count: Int, stringBuilder: StringBuilder) {
            var remaining = count
            // Full 32-space runs come first; for count 45 that is one run, leaving 13.
            val chunkCount = remaining shr 5
            for (i in 0 until chunkCount) {
                stringBuilder.append(SPACES[5])
            }
            // Only the low five bits remain, and each set bit i adds SPACES[i]; 13 is 8 + 4 + 1.
            remaining = remaining and 0x1F
            var i = 4 // 4 == log_2(16)
            while (i >= 0) {
                val chunkLength = 1 shl i
                if (remaining and chunkLength != 0) {
                    stringBuilder.append(SPACES[i])
                }
                --i
            }
        }
        
        @JvmStatic
        fun checkPositive(value: Int, valueName: String?) {
            // The message is built only when the check fails.
            require(value > 0) { valueName + " > 0 required but it was " + value }
        }
        
        
        @JvmStatic
        fun appendConverter(context: ConverterContext?, converterChain: ConverterChain?) {
            requireNotNull(converterChain) { "cannot process empty chain" }
            val converterSettings = context
            var cc: ConverterChain? = converterChain
            var e: Boolean
            e = false
            // If any link is a TerminalConverter, the chain is left unchanged.
            while (cc != null) {
                if (cc is TerminalConverter) {
                    e = true
                    break
                }
                cc = cc.next as ConverterChain?
            }
            if (!e) {
                var cc2: ConverterChain = converterChain
                // Walks to the last link so the new converter goes at the tail.
                while (cc2.next != null) {
                    cc2 = cc2.next as ConverterChain
                }
                // The context is read as ConverterSettings, and its named flag chooses between
                // NamedConverter and LiteralConverter.
                val converter = if ((converterSettings as ConverterSettings).named) NamedConverter() else LiteralConverter()
                check(cc2.next == null) { "Next converter has been already set" }
                cc2.next = converter
            }
        }
    }
    
    
    override fun escape(escapeChars: String, buf: StringBuffer, next: Char, pointer: Int) {
        // next is the character after the backslash, and pointer is used only in the error
        // message.
        val x = escapeChars.indexOf(next)
        if (x >= 0) {
            /* escape */
            buf.append(next)
        } else {
            /* unescape */
            when (next) {
                'n' -> buf.append('\n')
                't' -> buf.append('\t')
                'r' -> buf.append('\r')
                '\\' -> buf.append(next)
                '_' -> {
                    // the \_ sequence is swallowed
                }
                else -> {
                    // Lists each allowed escape for the message; escapeChars "%$" gives ", \%,
                    // \$".
                    var illegalChars = ""
                    var j = 0
                    while (j < escapeChars.length) {
                        illegalChars += ", \\" + escapeChars.get(j)
                        j++
                    }
                    throw IllegalArgumentException(("" + "Illegal char '" + next + " at column " + pointer + ". Only \\\\, \\_"
                            + illegalChars + ", \\t, \\n, \\r combinations are allowed as escape characters."))
                }
            }
        }
    }
    
    /**
     * Getting options gives null, and a set value is discarded.
     */
    override var options: MutableMap<*, *>?
        get() = null
        set(options) {
        }
    
    override fun reset() {
    }
    
    override fun clear() {
    }
}
