/*
 * Binds the fragment_sound_test layout: a Lottie animation view, start and stop buttons, a label,
 * and an included sub-layout exposed as a TextViewSoundTestLabelBinding rather than as a raw view.
 * inflate produces the tree and calls bind, which finds each id in turn. The included view is
 * wrapped in its nested binding as soon as it is found, before the remaining views are checked.
 * Any missing view aborts binding with a NullPointerException that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentSoundTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextViewSoundTestLabelBinding include2;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatButton stopButton;

  @NonNull
  public final TextView testSoundLabel;

  private FragmentSoundTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextViewSoundTestLabelBinding include2,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatButton startButton,
      @NonNull AppCompatButton stopButton, @NonNull TextView testSoundLabel) {
    this.rootView = rootView;
    this.include2 = include2;
    this.lottieAnimationView = lottieAnimationView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.testSoundLabel = testSoundLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sound_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include2;
      // Found as a plain View and then handed to TextViewSoundTestLabelBinding.bind. A missing
      // include2 is reported here with its own id before the nested bind is tried. Anything that
      // nested bind throws propagates out of this method unchanged, and lottieAnimationView and
      // the later views are then never searched.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      TextViewSoundTestLabelBinding binding_include2 = TextViewSoundTestLabelBinding.bind(include2);

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.startButton;
      // Typed AppCompatButton, so a view of another type under startButton fails with
      // ClassCastException here instead of being reported as missing.
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      AppCompatButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.testSoundLabel;
      TextView testSoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (testSoundLabel == null) {
        break missingId;
      }

      return new FragmentSoundTestBinding((ConstraintLayout) rootView, binding_include2,
          lottieAnimationView, startButton, stopButton, testSoundLabel);
    }
    // id still holds the last id tried, for example R.id.stopButton when the start button was
    // found but the stop button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
