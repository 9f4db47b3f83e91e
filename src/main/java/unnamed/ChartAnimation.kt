package unnamed

typealias ChartAnimation = ChartHelper
