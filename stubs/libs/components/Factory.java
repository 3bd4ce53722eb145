// Stand-in for firebase-components' ComponentFactory.
package components;

public interface Factory {
    Object create(Container container);
}
