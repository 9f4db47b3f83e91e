package unnamed

/** What the robot's stop confirmation shows. */
class StopConfirmationParams
