/*
 * Holds five values given to its constructor, namely two Elements, a theme, settings and a logger.
 * Each is stored in a public final field that is assigned once.
 */
package unnamed;

/**
 * What SwitchingProvider's first branch builds from its five providers.
 */
public final class Configuration {

    public final Element element;

    public final Element secondElement;

    public final Theme theme;

    public final Settings settings;

    public final Logger logger;

    public Configuration(Element element, Element secondElement, Theme theme, Settings settings, Logger logger) {
        this.element = element;
        this.secondElement = secondElement;
        this.theme = theme;
        this.settings = settings;
        this.logger = logger;
    }
}
