/*
 * Binds the stub chart to the candle listener, starts it from empty candle lists, and feeds it
 * each fake chart point as an entry while the view is started.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.base.feature.stub.usecases.StubGameLineChart
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/** The stub game: its chart, moving with the stub game's points. */
class StubGameFragment(
    private val chartCandleListener: ChartCandleListener,
    private val fakeChartPointsUseCase: FakeChartPointsUseCaseBase,
) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stub_game, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chartCandleListener.attachChart(view.findViewById<StubGameLineChart>(R.id.stubGameChart))
        chartCandleListener.showCandles(emptyList(), emptyList())
        // Scoped to the view's lifecycle, so collection ends when the view is destroyed even if
        // the fragment lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts with a new
            // loadChartPoints flow on the next start, so no points are added while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fakeChartPointsUseCase.loadChartPoints("").collect { point ->
                    chartCandleListener.addEntry(ChartEntry(point.timeMillis, point.value), 0L, 0L, { null }, { isResumed })
                }
            }
        }
    }
}
