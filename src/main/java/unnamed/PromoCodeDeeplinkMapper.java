/*
 * Handles the show-promo-code deeplink action. getKey reports that action, and map turns any
 * input, null included, into the shared EmptyResult without reading it.
 */
package unnamed;

import com.api.core.deeplinks.models.PromoCodeDeeplinkData;

import org.jetbrains.annotations.NotNull;

public final class PromoCodeDeeplinkMapper implements DeeplinkHandler<PromoCodeDeeplinkData>
{
  @NotNull
  public final DeeplinkAction key = DeeplinkAction.NAVIGATE_TO_PLATFORM_SHOW_PROMO_CODE;

  @NotNull
  public final @ Override DeeplinkAction getKey()
  {
    return key;
  }

  @ Override public final EmptyResult map(PromoCodeDeeplinkData input)
  {
    return EmptyResult.INSTANCE;
  }
}
