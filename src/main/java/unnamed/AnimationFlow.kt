package unnamed

import android.view.MotionEvent
import com.github.mikephil.charting.listener.OnChartGestureListener

/** The chart's gesture listener: the animation pauses from a touch's start to its end. */
class AnimationFlow(private val producer: FlowProducer) : OnChartGestureListener {
    override fun onChartGestureStart(me: MotionEvent) = producer.pause()

    override fun onChartGestureEnd(me: MotionEvent) = producer.resume()
}
