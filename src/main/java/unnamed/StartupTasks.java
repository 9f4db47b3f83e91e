/*
 * Declares no members, so it defines no tasks and no ordering of its own.
 */
package unnamed;

public class StartupTasks {
}
