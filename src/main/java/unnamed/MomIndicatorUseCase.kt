/*
 * Gives the MOM indicator its parameter type, MomParams, whose period is fixed at 5 whatever value
 * it is built with, and a new MomState for each calculation.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MomIndicatorUseCase(indicatorParamsUseCase: IndicatorParamsUseCase) :
    IndicatorUseCase(indicatorParamsUseCase) {

    override val indicatorType: IndicatorType = IndicatorType.MOM

    override fun createDetails(): IndicatorDetails {
        return MomParams(0)
    }

    override fun getParamsClass(): Class<MomParams> {
        return MomParams::class.java
    }

    class MomParams(i: Int) : IndicatorDetails {

        // The constructor argument is ignored; the period is always 5.
        @field:SerializedName("period")
        val period: Int = 5

        /**
         * Gson builds a class through its no-argument constructor when one exists, so the field
         * initializer still sets period to 5.
         */
        constructor() : this(0)

        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            return if (obj !is MomParams) {
                false
            } else period == obj.period
        }

        public override fun getNextPeriod(): Int {
            // With the fixed period this is always 6.
            return period + 1
        }

        override fun hashCode(): Int {
            // Hashes on the single field that equals compares, so equal objects get equal hash
            // codes.
            return period
        }

        override fun toString(): String {
            return StringUtils2.appendAndBuild(StringBuilder("MomParams(period="), period, ")")
        }

        override fun createState(): IndicatorCalculator.State {
            return MomState(0)
        }
    }

}
