/*
 * Binds the fragment_water_eject layout: an eject button image, an info image and two labels.
 * inflate builds the tree and calls bind. bind resolves ejectButton, ejectWaterNowLabel, info and
 * pressLabel in that order and returns a binding only when all four are found; otherwise it throws
 * with the name of the first missing id.
 */
package speaker.cleaner.remove.water.eject.fix.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentWaterEjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ejectButton;

  @NonNull
  public final TextView ejectWaterNowLabel;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView pressLabel;

  private FragmentWaterEjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ejectButton, @NonNull TextView ejectWaterNowLabel, @NonNull ImageView info,
      @NonNull TextView pressLabel) {
    this.rootView = rootView;
    this.ejectButton = ejectButton;
    this.ejectWaterNowLabel = ejectWaterNowLabel;
    this.info = info;
    this.pressLabel = pressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterEjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching, so the root starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterEjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when supplied, only provides layout parameters. The root is attached separately
    // below and only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_water_eject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterEjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout with ejectButton and ejectWaterNowLabel but no info exits with id equal to
    // R.id.info. pressLabel is then never checked, and the message names info.
    missingId: {
      id = R.id.ejectButton;
      ImageView ejectButton = ViewBindings.findChildViewById(rootView, id);
      if (ejectButton == null) {
        break missingId;
      }

      id = R.id.ejectWaterNowLabel;
      TextView ejectWaterNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (ejectWaterNowLabel == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pressLabel;
      TextView pressLabel = ViewBindings.findChildViewById(rootView, id);
      if (pressLabel == null) {
        break missingId;
      }

      // Casting needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new FragmentWaterEjectBinding((ConstraintLayout) rootView, ejectButton,
          ejectWaterNowLabel, info, pressLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
