package unnamed;

/**
 * The robot's notifier as the generated graph names it.
 */
public interface RobotNotificationManager extends BotNotifier {
}
