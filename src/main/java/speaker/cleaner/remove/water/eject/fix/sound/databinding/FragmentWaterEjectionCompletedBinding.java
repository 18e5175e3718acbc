/*
 * Binds the fragment_water_ejection_completed layout, exposing two text views, a test-sound button
 * and a nested binding for an included label. inflate creates the layout and passes its root to
 * bind. bind resolves children in the order ejectWaterNowLabel, include, oneHundredPercents,
 * testSoundButton and stops at the first missing one, throwing an exception that names its ID. The
 * included view is wrapped by TextViewWaterEjectLabelBinding.bind, so its label is reached through
 * include.
 */
package speaker.cleaner.remove.water.eject.fix.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentWaterEjectionCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ejectWaterNowLabel;

  /**
   * Wraps the view found under the ID include; that view is itself the nested binding's root and
   * its waterEjectLabel.
   */
  @NonNull
  public final TextViewWaterEjectLabelBinding include;

  @NonNull
  public final TextView oneHundredPercents;

  @NonNull
  public final AppCompatButton testSoundButton;

  private FragmentWaterEjectionCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ejectWaterNowLabel,
      @NonNull TextViewWaterEjectLabelBinding include, @NonNull TextView oneHundredPercents,
      @NonNull AppCompatButton testSoundButton) {
    this.rootView = rootView;
    this.ejectWaterNowLabel = ejectWaterNowLabel;
    this.include = include;
    this.oneHundredPercents = oneHundredPercents;
    this.testSoundButton = testSoundButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterEjectionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterEjectionCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens in the next
    // step, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_water_ejection_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterEjectionCompletedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks to the code after this block, where id still names the view that
    // was missing.
    missingId: {
      id = R.id.ejectWaterNowLabel;
      TextView ejectWaterNowLabel = ViewBindings.findChildViewById(rootView, id);
      if (ejectWaterNowLabel == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view must itself be a TextView, because the nested bind casts it. A wrong
      // type surfaces as a ClassCastException rather than the missing-view message.
      TextViewWaterEjectLabelBinding binding_include = TextViewWaterEjectLabelBinding.bind(include);

      id = R.id.oneHundredPercents;
      TextView oneHundredPercents = ViewBindings.findChildViewById(rootView, id);
      if (oneHundredPercents == null) {
        break missingId;
      }

      id = R.id.testSoundButton;
      AppCompatButton testSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (testSoundButton == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new FragmentWaterEjectionCompletedBinding((ConstraintLayout) rootView,
          ejectWaterNowLabel, binding_include, oneHundredPercents, testSoundButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
