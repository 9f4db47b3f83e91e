package unnamed

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(
    val start: File,
) : Sequence<File> {

    /**
     * Fixed to BOTTOM_UP: a directory comes after everything under it. With a/x and a/sub/y, order
     * is x, y, sub, a (x and sub follow listFiles order).
     */
    val direction = FileWalkDirection.BOTTOM_UP
    val maxDepth = Int.MAX_VALUE

    /**
     * Each call starts a fresh walk and lists the directories again.
     */
    override fun iterator(): Iterator<File> = FileTreeIterator()

    abstract class WalkState(val root: File) {
        abstract fun step(): File?
    }

    abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    inner class FileTreeIterator : AbstractIterator<File>() {
        val stack = ArrayDeque<WalkState>()

        /**
         * A start that is neither a directory nor a file yields an empty sequence.
         */
        init {
            if (start.isDirectory)
                stack.push(directoryState(start))
            else if (start.isFile)
                stack.push(SingleFileState(start))
            else
                done()
        }

        override fun computeNext() {
            var file: File?
            // Descend into subdirectories until a file to report is found or all states are exhausted
            while (true) {
                val state = stack.peek()
                if (state == null) {
                    file = null
                    break
                }
                file = state.step()
                if (file == null) {
                    stack.pop()
                    continue
                }
                // Returning a directory equal to its own state's root stops it being pushed again,
                // which would loop. At maxDepth a directory is reported without entering it.
                if (file == state.root || !file.isDirectory || stack.size >= maxDepth) {
                    break
                }
                stack.push(directoryState(file))
            }
            if (file != null) {
                setNext(file)
            } else {
                done()
            }
        }

        fun directoryState(root: File): DirectoryState {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(root)
                FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(root)
            }
        }

        /**
         * Bottom-up directory walk state.
         * First, it tries to visit all [root] children, then it visits [root] itself.
         * Depth-first algorithm.
         */
        inner class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            /** Was [root] visited? */
            var rootVisited = false

            /** Currently active directory listing */
            var files: Array<File>? = null

            /** Current index for [files] listing traversal */
            var index = 0

            /** Is initial [files] listing done? */
            var filesListed = false

            override fun step(): File? {

                // Step 1. Define files array and check exhaustion
                if (!filesListed && files == null) {
                    // listFiles may return null for an unreadable directory. filesListed stops a
                    // retry, and root is still reported.
                    files = root.listFiles()
                    // Mark initialized for further checks
                    filesListed = true
                }

                // Step 2. Check children (if expanded), then if all children done, then check root
                files?.let {
                    if (index < it.size) {
                        return it[index++]
                    }
                }

                // Step 3. All files done, check root
                if (!rootVisited) {
                    // Check visited status as soon as [root] visit is attempted
                    rootVisited = true
                    return root
                }

                // Step 4. Seems like everything is visited. Done.
                return null
            }
        }

        /**
         * Yields the start file once, then ends.
         */
        inner class SingleFileState(rootFile: File) : WalkState(rootFile) {
            var visited = false
            override fun step(): File? {
                if (visited)
                    return null
                visited = true
                return root
            }
        }

        /**
         * Top-down directory walk state.
         * First, it visits [root] itself, then all of its children.
         */
        inner class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {
            /** Was [root] visited? */
            var rootVisited = false

            /** Currently active directory listing */
            var files: Array<File>? = null

            /** Current index for [files] listing traversal */
            var index = 0

            override fun step(): File? {
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                // All children already visited
                val currentFiles = files
                if (currentFiles != null && index >= currentFiles.size) {
                    return null
                }

                // List children lazily on the first step after the root
                if (files == null) {
                    val listed = root.listFiles()
                    files = listed
                    // An unlistable or empty directory ends this state right after its root.
                    if (listed == null || listed.isEmpty()) {
                        return null
                    }
                }

                return files!![index++]
            }
        }
    }
}
