/*
 * Single-method factory that builds a Component from a spec, a host and options.
 */
package unnamed;

public interface ThreeArgFactory {
    Component create(ComponentSpec spec, ComponentHost host, ComponentOptions options);
}
