/*
 * Binds layout slide_layout_1 to one object with seven typed views under a ConstraintLayout root:
 * four ImageViews, a LinearLayout, a TextView and a ViewPager. inflate creates the tree and
 * forwards it to bind, and bind can also be called on a tree built elsewhere. bind searches the
 * ids in field order and either builds the object once through the private constructor or throws
 * for the first id it cannot find, so a caller never receives a partly filled binding.
 */
package water.eject.speaker.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import water.eject.speaker.cleaner.R;

/**
 * Every field is final, so a caller can keep the object and reuse its views with no further
 * lookups.
 */
public final class SlideLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView2;

  /**
   * Typed as the androidx ViewPager, so the layout must declare that class under this id; any
   * other view type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerFrame1;

  /**
   * bind passes the views by position in this order, so the field list, this signature and the
   * call in bind must change together.
   */
  private SlideLayout1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCenter,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView2,
      @NonNull ViewPager viewPagerFrame1) {
    this.rootView = rootView;
    this.imageCenter = imageCenter;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.textView2 = textView2;
    this.viewPagerFrame1 = viewPagerFrame1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root matching layout params while
    // keeping the returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.slide_layout_1, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // Lookups run in this order. With imageRight and textView2 both absent, the block is left
      // after the third lookup and reports imageRight; textView2 is never checked.
      id = R.id.imageCenter;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.imageLeft;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.imageRight;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // R.id.linearLayout is an app-wide id that SlideLayout3Binding also binds; the search is
      // limited to views under rootView, so the two layouts do not interfere.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame1;
      ViewPager viewPagerFrame1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame1 == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast throws ClassCastException if the tree's
      // root is not a ConstraintLayout.
      return new SlideLayout1Binding((ConstraintLayout) rootView, imageCenter, imageLeft, imageRight,
          imageView3, linearLayout, textView2, viewPagerFrame1);
    }
    // id still holds the value set just before the failed lookup, so this names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
