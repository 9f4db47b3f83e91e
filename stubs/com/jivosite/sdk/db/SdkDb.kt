// Stand-in for the Jivo chat SDK's database (com.jivosite.sdk is not served here): the agents'
// repository is given one; the stand-in keeps the agents inserted, by id, in memory.
package com.jivosite.sdk.db

import unnamed.AgentDao
import unnamed.DbAgent

class SdkDb {
    private val agentDao = object : AgentDao {
        val agents = LinkedHashMap<Long, DbAgent>()

        @Synchronized
        override fun insert(agent: DbAgent) {
            agents[agent.id] = agent
        }
    }

    fun agentDao(): AgentDao = agentDao
}
