/*
 * Returns the fixed ANSI code 1;37 (bold, white foreground), whatever the context.
 */
package unnamed;

public final class BoldWhiteStyle<E> extends AnsiStyle<E>
{
  @ Override public final String getCode(StyleContext context)
  {
    return "1;37";
  }
}
