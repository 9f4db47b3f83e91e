package unnamed

/** What a story's page hands its taps to; [StoryViewHolder] only holds it. */
interface StoryNavigationClickListener
