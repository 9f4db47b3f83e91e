/*
 * An empty class: no fields, no constructor logic, no methods.
 */
package unnamed;

public class WorkScheduler {
}
