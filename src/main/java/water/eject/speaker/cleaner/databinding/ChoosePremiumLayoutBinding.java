/*
 * Wraps the view tree of layout choose_premium_layout in one object holding typed references to 23
 * of its views plus its ConstraintLayout root. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind; both paths end in bind. bind
 * looks up every id once, in a fixed order, and either builds the object through the private
 * constructor or throws, naming the first id it could not find. Because every field is final, the
 * views are found once and never looked up again.
 */
package water.eject.speaker.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import water.eject.speaker.cleaner.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is known to be
 * non-null once an object exists.
 */
public final class ChoosePremiumLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ViewBinding contract requires; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with its type; Java resolves the two by context, so declarations
   * such as the local VideoView VideoView in bind still compile.
   */
  @NonNull
  public final VideoView VideoView;

  @NonNull
  public final TextView autoRenew;

  @NonNull
  public final LinearLayout bottomBarLayout;

  @NonNull
  public final LinearLayout continueButton;

  @NonNull
  public final LinearLayout continueLayout;

  @NonNull
  public final LinearLayout freeTrialSwitchLayout;

  @NonNull
  public final Switch freeTrialToggle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView limitedVersionBtn;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Found by searching below the root, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final ImageView monthRadio;

  @NonNull
  public final LinearLayout oneYearLayout;

  @NonNull
  public final MaterialTextView privacyBtn;

  @NonNull
  public final MaterialTextView restoreBtn;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final MaterialTextView termsBtn;

  @NonNull
  public final LinearLayout threeDayLayout;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final ImageView yearRadio;

  @NonNull
  public final TextView yearlyMonthPrice;

  /**
   * Parameters follow the field order, and bind passes the views by position, so adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private ChoosePremiumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView VideoView, @NonNull TextView autoRenew,
      @NonNull LinearLayout bottomBarLayout, @NonNull LinearLayout continueButton,
      @NonNull LinearLayout continueLayout, @NonNull LinearLayout freeTrialSwitchLayout,
      @NonNull Switch freeTrialToggle, @NonNull ImageView imageView,
      @NonNull ImageView imageView14, @NonNull ImageView limitedVersionBtn,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout mainContent,
      @NonNull TextView monthPrice, @NonNull ImageView monthRadio,
      @NonNull LinearLayout oneYearLayout, @NonNull MaterialTextView privacyBtn,
      @NonNull MaterialTextView restoreBtn, @NonNull LinearLayout tagsLayout,
      @NonNull MaterialTextView termsBtn, @NonNull LinearLayout threeDayLayout,
      @NonNull TextView yearPrice, @NonNull ImageView yearRadio,
      @NonNull TextView yearlyMonthPrice) {
    this.rootView = rootView;
    this.VideoView = VideoView;
    this.autoRenew = autoRenew;
    this.bottomBarLayout = bottomBarLayout;
    this.continueButton = continueButton;
    this.continueLayout = continueLayout;
    this.freeTrialSwitchLayout = freeTrialSwitchLayout;
    this.freeTrialToggle = freeTrialToggle;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.limitedVersionBtn = limitedVersionBtn;
    this.linearLayout2 = linearLayout2;
    this.mainContent = mainContent;
    this.monthPrice = monthPrice;
    this.monthRadio = monthRadio;
    this.oneYearLayout = oneYearLayout;
    this.privacyBtn = privacyBtn;
    this.restoreBtn = restoreBtn;
    this.tagsLayout = tagsLayout;
    this.termsBtn = termsBtn;
    this.threeDayLayout = threeDayLayout;
    this.yearPrice = yearPrice;
    this.yearRadio = yearRadio;
    this.yearlyMonthPrice = yearlyMonthPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot derive layout params for the root, and the new tree
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToParent
    // is false here, and attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.choose_premium_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePremiumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported. With auto_renew and year_price both
      // absent, the block is left at auto_renew, id holds R.id.auto_renew, and year_price is never
      // searched.
      id = R.id.VideoView;
      VideoView VideoView = ViewBindings.findChildViewById(rootView, id);
      if (VideoView == null) {
        break missingId;
      }

      id = R.id.auto_renew;
      TextView autoRenew = ViewBindings.findChildViewById(rootView, id);
      if (autoRenew == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      LinearLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      LinearLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.free_trial_switch_layout;
      LinearLayout freeTrialSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialSwitchLayout == null) {
        break missingId;
      }

      id = R.id.free_trial_toggle;
      Switch freeTrialToggle = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialToggle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.limited_version_btn;
      ImageView limitedVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitedVersionBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // Example: if month_price is the only missing view, the twelve lookups above succeed and the
      // exception names month_price.
      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.month_radio;
      ImageView monthRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthRadio == null) {
        break missingId;
      }

      id = R.id.one_year_layout;
      LinearLayout oneYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneYearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_btn;
      MaterialTextView privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      MaterialTextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      MaterialTextView termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.three_day_layout;
      LinearLayout threeDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeDayLayout == null) {
        break missingId;
      }

      id = R.id.year_price;
      TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearPrice == null) {
        break missingId;
      }

      id = R.id.year_radio;
      ImageView yearRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearRadio == null) {
        break missingId;
      }

      id = R.id.yearly_month_price;
      TextView yearlyMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyMonthPrice == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The cast requires the tree's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ChoosePremiumLayoutBinding((ConstraintLayout) rootView, VideoView, autoRenew,
          bottomBarLayout, continueButton, continueLayout, freeTrialSwitchLayout, freeTrialToggle,
          imageView, imageView14, limitedVersionBtn, linearLayout2, mainContent, monthPrice,
          monthRadio, oneYearLayout, privacyBtn, restoreBtn, tagsLayout, termsBtn, threeDayLayout,
          yearPrice, yearRadio, yearlyMonthPrice);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps a layout that lacks a required view from yielding an
    // object whose null field would only fail later, when it is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
