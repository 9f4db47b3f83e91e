package unnamed

import android.os.Bundle

/** Receives content (an image, a file) an input method commits; true when it was taken. */
interface ContentCommitListener {
    fun commitContent(opts: InputContentWrapper, flags: Int, opts2: Bundle?): Boolean
}
