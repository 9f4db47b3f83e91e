package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qexpress.tool.R
import kotlin.reflect.KClass

/** Makes the bet duration rows: each provider asked for makes one row. */
class TimeItemBinder : ItemBinder {
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View =
        inflater.inflate(R.layout.robot_time_item, parent, false)

    override fun clear() = Unit

    override fun getProvider(type: KClass<*>): Any = TimeItemRow(this)
}
