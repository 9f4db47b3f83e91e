package unnamed

import androidx.fragment.app.Fragment

/** A screen hosting others (the full stories' back presses go through its activity). */
abstract class HostFragment : Fragment()
