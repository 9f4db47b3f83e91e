/*
 * Tracks one server address with a connection time and a nullable success result, and compares and
 * hashes by all three.
 */
package com.api.core.backend.repositories.app_data.models

class CommonServer (val address: String) {
    // Long.MAX_VALUE until a connection time has been measured
    private var connectionTime: Long = Long.MAX_VALUE
    /**
     * Stays null until an outcome is set, so it has three states: unknown, true or false.
     */
    var success: Boolean? = null


    fun getTime(): Long {
        return connectionTime
    }

    fun setTime(time: Long) {
        connectionTime = time
    }

    /**
     * Since setTime or a new success value changes both equality and hash, change them only while
     * the server is not a hash key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is CommonServer) {
            val server = other
            return address == server.address && connectionTime == server.connectionTime && success == server.success
        }
        return false
    }

    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + connectionTime.hashCode()
        result = 31 * result + if (success != null) success.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "CommonServer(address=" + address +
                ", connectionTime=" + connectionTime +
                ", success=" + success +
                ")"
    }
}
