/*
 * An item with a readable and writable name that accepts observers.
 */
package unnamed;

public interface NamedItem<E> extends Identifiable, Observable {
    String getName();

    void setName(String name);

    boolean addObserver(Observer observer);
}
