/*
 * Holds typed references to the views of the fragment_water_ejecting layout: a percentage text,
 * two labels, a phone image and a stop button under a ConstraintLayout root. An instance comes
 * either from inflate, which inflates the layout and hands its root to bind, or from bind called
 * directly on an already inflated view. bind resolves every child before constructing, so a
 * returned instance never holds a null field. A missing child instead aborts with an exception
 * naming its ID.
 */
package speaker.cleaner.remove.water.eject.fix.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentWaterEjectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ejectingPercent;

  @NonNull
  public final TextView ejectingWaterLabel;

  @NonNull
  public final TextView forABetterResultLabel;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final AppCompatButton stopButton;

  /**
   * Private so that instances only come from bind, which has already found every argument in the
   * layout.
   */
  private FragmentWaterEjectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ejectingPercent, @NonNull TextView ejectingWaterLabel,
      @NonNull TextView forABetterResultLabel, @NonNull ImageView phone,
      @NonNull AppCompatButton stopButton) {
    this.rootView = rootView;
    this.ejectingPercent = ejectingPercent;
    this.ejectingWaterLabel = ejectingWaterLabel;
    this.forABetterResultLabel = forABetterResultLabel;
    this.phone = phone;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentWaterEjectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterEjectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. Attaching is done separately below, so root stays the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_water_ejecting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterEjectingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched, so the
    // code after the block reports exactly which view is missing. Views after the failed one are
    // not looked up.
    missingId: {
      id = R.id.ejectingPercent;
      TextView ejectingPercent = ViewBindings.findChildViewById(rootView, id);
      if (ejectingPercent == null) {
        break missingId;
      }

      id = R.id.ejectingWaterLabel;
      TextView ejectingWaterLabel = ViewBindings.findChildViewById(rootView, id);
      if (ejectingWaterLabel == null) {
        break missingId;
      }

      id = R.id.forABetterResultLabel;
      TextView forABetterResultLabel = ViewBindings.findChildViewById(rootView, id);
      if (forABetterResultLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.stopButton;
      AppCompatButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException, even when every child is present.
      return new FragmentWaterEjectingBinding((ConstraintLayout) rootView, ejectingPercent,
          ejectingWaterLabel, forABetterResultLabel, phone, stopButton);
    }
    // Turns the numeric ID into its resource name for the message, so the failure names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
