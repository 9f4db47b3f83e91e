/*
 * View binding for a settings card. bind looks up the icon, description and header views inside
 * the root, checks that a constraint layout is present, and wraps the three views with the root
 * cast to MaterialCardView. Lookups run in a fixed order, and id tracks the view currently being
 * sought, so the exception names the first view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.qexpress.tool.R;

public final class SettingsItemBinding implements BindingRoot {
   @NonNull
   public final MaterialCardView rootView;
   @NonNull
   public final ImageView icSettingsItem;
   @NonNull
   public final TextView settingsDescriptionText;
   @NonNull
   public final TextView settingsHeaderText;

   public SettingsItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icSettingsItem,
         @NonNull TextView settingsDescriptionText, @NonNull TextView settingsHeaderText) {
      this.rootView = rootView;
      this.icSettingsItem = icSettingsItem;
      this.settingsDescriptionText = settingsDescriptionText;
      this.settingsHeaderText = settingsHeaderText;
   }

   /**
    * Preconditions: the root must be a MaterialCardView, or the cast throws ClassCastException,
    * and all four child ids must resolve.
    */
   @NonNull
   public static SettingsItemBinding bind(@NonNull View rootView) {
      // id starts at the icon's id, so a missing icon is the one reported.
      int id = R.id.ic_settings_item;
      ImageView icSettingsItem = (ImageView) ViewFinder.findChildViewById(rootView, R.id.ic_settings_item);
      if (icSettingsItem != null) {
         id = R.id.settings_description_text;
         TextView settingsDescriptionText = (TextView) ViewFinder.findChildViewById(rootView, R.id.settings_description_text);
         if (settingsDescriptionText != null) {
            id = R.id.settings_header_text;
            TextView settingsHeaderText = (TextView) ViewFinder.findChildViewById(rootView, R.id.settings_header_text);
            if (settingsHeaderText != null) {
               MaterialCardView cardView = (MaterialCardView) rootView;
               // The layout must be present, although it is not kept in the binding
               if ((ConstraintLayout) ViewFinder.findChildViewById(rootView,
                     R.id.trading_strategies_strategy_layout) != null) {
                  return new SettingsItemBinding(cardView, icSettingsItem, settingsDescriptionText, settingsHeaderText);
               }
               // This line is reached only when the layout lookup fails, so the error names that
               // layout.
               id = R.id.trading_strategies_strategy_layout;
            }
         }
      }

      String resourceName = rootView.getResources().getResourceName(id);
      // For example, if the description view is missing, id was last set to
      // settings_description_text, and the message names that resource.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
