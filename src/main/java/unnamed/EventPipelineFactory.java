/*
 * Its constructor accepts any number of arguments and stores none of them.
 */
package unnamed;

public class EventPipelineFactory {
    public EventPipelineFactory(Object... inputs) {
    }
}
