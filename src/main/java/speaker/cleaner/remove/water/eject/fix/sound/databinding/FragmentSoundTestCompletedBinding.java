/*
 * Binds the fragment_sound_test_completed layout: again, rate and share buttons, a label, a water
 * drop image, and the same include2 sub-layout the sound test binding uses, wrapped as a
 * TextViewSoundTestLabelBinding. inflate creates the tree and calls bind. bind checks againButton,
 * include2, rateButton, shareButton, soundTestLabel and waterDrop in that order. Only when all six
 * are present is the binding built. The first absent one ends the search and is named in a
 * NullPointerException.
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

import com.google.android.material.button.MaterialButton;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentSoundTestCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton againButton;

  @NonNull
  public final TextViewSoundTestLabelBinding include2;

  @NonNull
  public final AppCompatButton rateButton;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView soundTestLabel;

  @NonNull
  public final ImageView waterDrop;

  private FragmentSoundTestCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton againButton, @NonNull TextViewSoundTestLabelBinding include2,
      @NonNull AppCompatButton rateButton, @NonNull AppCompatButton shareButton,
      @NonNull TextView soundTestLabel, @NonNull ImageView waterDrop) {
    this.rootView = rootView;
    this.againButton = againButton;
    this.include2 = include2;
    this.rateButton = rateButton;
    this.shareButton = shareButton;
    this.soundTestLabel = soundTestLabel;
    this.waterDrop = waterDrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundTestCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundTestCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters even if attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_sound_test_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundTestCompletedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.againButton;
      MaterialButton againButton = ViewBindings.findChildViewById(rootView, id);
      if (againButton == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included root is fetched as a View and wrapped at once, so the nested binding exists
      // before rateButton is searched. If that nested bind throws, the later ids are never
      // checked.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      TextViewSoundTestLabelBinding binding_include2 = TextViewSoundTestLabelBinding.bind(include2);

      id = R.id.rateButton;
      AppCompatButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.soundTestLabel;
      TextView soundTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (soundTestLabel == null) {
        break missingId;
      }

      id = R.id.waterDrop;
      ImageView waterDrop = ViewBindings.findChildViewById(rootView, id);
      if (waterDrop == null) {
        break missingId;
      }

      return new FragmentSoundTestCompletedBinding((ConstraintLayout) rootView, againButton,
          binding_include2, rateButton, shareButton, soundTestLabel, waterDrop);
    }
    // Only one id is reported per failure. With rateButton and waterDrop both missing, the message
    // names rateButton; once rateButton is added to the layout, the next bind reports waterDrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
