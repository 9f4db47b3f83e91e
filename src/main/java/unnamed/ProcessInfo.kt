/*
 * Returns the current process name through Application.getProcessName, which needs API 28.
 */
package unnamed

object ProcessInfo {


    fun getProcessName2() : String {
        return android.app.Application.getProcessName()
    }


}
