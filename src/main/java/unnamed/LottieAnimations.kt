package unnamed

import com.airbnb.lottie.LottieAnimationView

/** Lottie's `playAnimation` under R8's name. */
fun LottieAnimationView.ry6rsjSMYfzHU0fhp3UYQz9() = playAnimation()
