package unnamed;

import kotlin.jvm.functions.Function0;

public final class FragmentValueFunction extends LambdaBase implements Function0 {

    public final ReRegistrationFragment fragment;

    public FragmentValueFunction(ReRegistrationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Reads fragment.viewModelFactory on every call, so later changes to that field are seen.
     */
    @Override
    public final Object invoke() {
        return fragment.getViewModelFactory();
    }
}
