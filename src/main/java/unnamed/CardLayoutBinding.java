/*
 * Groups the views of one card screen part as public, final, non-null fields. The constructor only
 * stores each argument in the field of the same name; it does no inflation or lookup, so the
 * caller must supply every view already found. Some fields hold nested binding objects
 * (BadgeBinding, RatingBinding, SettingsItemBinding, StatItemBinding) instead of views, so the
 * views inside them are reached through those objects. root() hands back the top ConstraintLayout
 * to satisfy ScreenPartBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the views it was built with for its whole life.
 */
public final class CardLayoutBinding implements ScreenPartBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final BadgeBinding badgeView;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout statsContainer;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ShimmerFrameLayout shimmerContent;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ShimmerFrameLayout headerShimmer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RatingBinding ratingBar;
    @NonNull
    public final SettingsItemBinding ratingView;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final StatItemBinding firstStatItem;
    @NonNull
    public final StatItemBinding secondStatItem;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final StatItemBinding thirdStatItem;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final StatItemBinding fourthStatItem;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final SettingsItemBinding firstChip;
    @NonNull
    public final SettingsItemBinding secondChip;
    @NonNull
    public final SettingsItemBinding thirdChip;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ShimmerFrameLayout footerShimmer;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final ImageView shareIcon;

    /**
     * The parameters come in a different order from the field declarations, and many share a type
     * (eight TextViews, six ImageViews, three ShimmerFrameLayouts). Swapping two arguments of the
     * same type still compiles and silently binds the wrong view, so match arguments to parameters
     * by name.
     */
    public CardLayoutBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView avatarImage,
            @NonNull ShimmerFrameLayout headerShimmer,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull ImageView thumbnailImage,
            @NonNull ImageView iconImage,
            @NonNull ShimmerFrameLayout shimmerContent,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText,
            @NonNull TextView dateText,
            @NonNull MaterialCardView cardView,
            @NonNull BadgeBinding badgeView,
            @NonNull ImageView arrowImage,
            @NonNull RatingBinding ratingBar,
            @NonNull SettingsItemBinding ratingView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull StatItemBinding firstStatItem,
            @NonNull LinearLayout statsContainer,
            @NonNull StatItemBinding secondStatItem,
            @NonNull View firstDivider,
            @NonNull StatItemBinding thirdStatItem,
            @NonNull View secondDivider,
            @NonNull StatItemBinding fourthStatItem,
            @NonNull View thirdDivider,
            @NonNull SettingsItemBinding firstChip,
            @NonNull SettingsItemBinding secondChip,
            @NonNull SettingsItemBinding thirdChip,
            @NonNull ImageView playIcon,
            @NonNull ShimmerFrameLayout footerShimmer,
            @NonNull TextView footerText,
            @NonNull MaterialButton primaryButton,
            @NonNull ImageView shareIcon,
            @NonNull MaterialButton secondaryButton,
            @NonNull TextView priceText,
            @NonNull TextView detailText,
            @NonNull TextView summaryText) {
        // @NonNull is an annotation for tools only; the constructor makes no runtime check, so a
        // null argument would be stored as given.
        this.root = root;
        this.avatarImage = avatarImage;
        this.headerShimmer = headerShimmer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.iconImage = iconImage;
        this.shimmerContent = shimmerContent;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dateText = dateText;
        this.cardView = cardView;
        this.badgeView = badgeView;
        this.arrowImage = arrowImage;
        this.ratingBar = ratingBar;
        this.ratingView = ratingView;
        this.footerLayout = footerLayout;
        this.firstStatItem = firstStatItem;
        this.statsContainer = statsContainer;
        this.secondStatItem = secondStatItem;
        this.firstDivider = firstDivider;
        this.thirdStatItem = thirdStatItem;
        this.secondDivider = secondDivider;
        this.fourthStatItem = fourthStatItem;
        this.thirdDivider = thirdDivider;
        this.firstChip = firstChip;
        this.secondChip = secondChip;
        this.thirdChip = thirdChip;
        this.playIcon = playIcon;
        this.footerShimmer = footerShimmer;
        this.footerText = footerText;
        this.primaryButton = primaryButton;
        this.shareIcon = shareIcon;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.detailText = detailText;
        this.summaryText = summaryText;
    }

    /**
     * Returns the root field, the same instance on every call.
     */
    @NonNull
    @Override
    public final View root() {
        return root;
    }
}
