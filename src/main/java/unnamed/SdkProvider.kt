/*
 * Builds an object chosen by id: id 0 yields a Markwon markdown renderer made from three plugins,
 * and any other id yields a KeyValueStorage for the app context. For id 0, a registry orders the
 * plugins, and each ordered plugin then adds to shared visitor and spans builders. The theme and
 * configuration are finished after that, with defaults filled in. Nothing is cached, so every get
 * call builds a new object.
 */
package unnamed

import android.widget.TextView

import java.util.ArrayList
import java.util.Collections

class SdkProvider(
    val sdkContext: SdkContext,
    val id: Int,
) : Provider2<Any?> {

    /**
     * The result is typed Any?, so callers must cast it to the type that matches the id they
     * passed.
     */
    override fun get(): Any? = when (id) {
        0 -> {
            val context = sdkContext.appContextHolder.appContext
            // The capacity of 3 matches the three plugins added below.
            val plugins = ArrayList<MarkwonPlugin>(3)
            val bufferType = TextView.BufferType.SPANNABLE
            plugins.add(j6LyDJLGCIV5v029kA())
            plugins.add(xTijk8B19VvW6WHh2HWlD())
            plugins.add(VXCNJiMdgw())
            if (plugins.isEmpty()) {
                throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
            }
            // The registry processes every plugin. Its orderedPlugins, not the add order, drive
            // all later configuration.
            val registry = MarkwonPluginRegistry(plugins)
            for (plugin in plugins) {
                registry.process(plugin)
            }
            val orderedPlugins = registry.orderedPlugins
            val parserBuilder = Parser.builder()

            // Theme dimensions in pixels, rounded from dp
            val density = context.resources.displayMetrics.density
            val themeBuilder = MarkwonTheme.builder()
            // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.5, 8 dp gives
            // 12.5 → 12, 4 dp gives 6.5 → 6, and 1 dp gives 2.0 → 2.
            themeBuilder.codeBlockMargin = (8 * density + 0.5f).toInt()
            themeBuilder.blockMargin = (24 * density + 0.5f).toInt()
            val fourDp = (4 * density + 0.5f).toInt()
            themeBuilder.blockQuoteWidth = fourDp
            val oneDp = (1 * density + 0.5f).toInt()
            themeBuilder.bulletListItemStrokeWidth = oneDp
            themeBuilder.headingBreakHeight = oneDp
            themeBuilder.thematicBreakHeight = fourDp

            val configurationBuilder = MarkwonConfiguration.builder()
            val visitorBuilder = MarkwonVisitor.builder()
            val spansBuilder = MarkwonSpansFactory.builder()
            // Parser, theme and configuration hooks receive no builder here. Only the visitor and
            // spans builders can take plugin changes.
            for (plugin in orderedPlugins) {
                plugin.configureParser()
                plugin.configureTheme()
                plugin.configureConfiguration()
                plugin.configureVisitor(visitorBuilder)
                plugin.configureSpansFactory(spansBuilder)
            }
            // The theme and spans factory are built after the loop, so they include every plugin's
            // additions.
            val theme = MarkwonTheme(themeBuilder)
            // The factory gets a read-only view of the spans map, so it cannot modify the map.
            val spansFactory = MarkwonSpansFactory(Collections.unmodifiableMap(spansBuilder.spans))
            configurationBuilder.theme = theme
            configurationBuilder.spansFactory = spansFactory

            // Fill in defaults for anything no plugin configured
            if (configurationBuilder.asyncDrawableLoader == null) {
                configurationBuilder.asyncDrawableLoader = AsyncDrawableLoaderNoOp()
            }
            if (configurationBuilder.syntaxHighlight == null) {
                configurationBuilder.syntaxHighlight = SyntaxHighlightNoOp()
            }
            if (configurationBuilder.linkResolver == null) {
                configurationBuilder.linkResolver = LinkResolverDef()
            }
            if (configurationBuilder.imageDestinationProcessor == null) {
                configurationBuilder.imageDestinationProcessor = ImageDestinationProcessor.noOp()
            }
            if (configurationBuilder.imageSizeResolver == null) {
                configurationBuilder.imageSizeResolver = ImageSizeResolverDef()
            }
            // The configuration is built only after every default above is set. The visitor
            // factory then pairs it with the plugin-filled visitor builder.
            val configuration = MarkwonConfiguration(configurationBuilder)
            val visitorFactory = MarkwonVisitorFactory(visitorBuilder, configuration)

            val markwon = Markwon(
                bufferType,
                Parser(parserBuilder),
                visitorFactory,
                Collections.unmodifiableList(orderedPlugins),
                true,
            )
            markwon
        }
        else -> KeyValueStorage(sdkContext.appContextHolder.appContext)
    }

}
