/*
 * Function object taking a JSONObject; each call only reads the held mode's name.
 */
package com.base.feature.analytics.reporters

import org.json.JSONObject
import unnamed.DemoMode

class ReporterBaseLambda(
    private val demoMode: DemoMode
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        demoMode.name
    }

}
