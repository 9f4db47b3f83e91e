package unnamed

typealias VEwYyf2AITl = LineChart
