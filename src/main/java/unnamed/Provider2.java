/*
 * Adds no members to Provider; ServiceGraphProvider implements it in raw form.
 */
package unnamed;

public interface Provider2<T> extends Provider<T> {}
