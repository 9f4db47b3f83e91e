/*
 * Keeps the state of a suspended indicationBBand call on BBandsDirectionCalculator across its
 * suspension points: the label, the resumed value, and the saved calculator, receiver, stage,
 * request and response, with owner as the object that is called again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;

    @DebugMetadata(c = "com.api.feature.trading.direction.local_calculators.BBandsDirectionCalculator", f = "BBandsDirectionCalculator.kt", l = {97, 128, 128}, m = "indicationBBand")
    public final class IndicationBBandContinuation extends ContinuationImpl {
        public Object value;
        public int label;
        public BBandsDirectionCalculator calculator;
        public BBandsDirectionCalculator receiver;
        public TradingModels.Stage stage;
        public IndicationRequest req;
        public IndicationResponse rsp;
        public final BBandsDirectionCalculator owner;

        public IndicationBBandContinuation(BBandsDirectionCalculator obj, Continuation<? super IndicationBBandContinuation> continuation) {
            super((Continuation) continuation);
            this.owner = obj;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object obj) {
            this.value = obj;
            // Setting the sign bit on label tells indicationBBand that this call resumes through
            // this object.
            this.label |= Integer.MIN_VALUE;
            return this.owner.indicationBBand(null, null, null, this);
        }
    }
