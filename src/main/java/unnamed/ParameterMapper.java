/*
 * Declares an empty public class that defines no fields or behavior.
 */
package unnamed;

public class ParameterMapper {
}
