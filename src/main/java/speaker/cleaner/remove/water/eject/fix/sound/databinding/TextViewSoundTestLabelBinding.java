/*
 * Wraps the text_view_sound_test_label layout, whose root is a single TextView. bind uses that
 * root both as getRoot and as waterEjectLabel, so the two always refer to the same view and no
 * child lookup is needed.
 */
package speaker.cleaner.remove.water.eject.fix.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class TextViewSoundTestLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so setting its text changes the layout root itself.
   */
  @NonNull
  public final TextView waterEjectLabel;

  private TextViewSoundTestLabelBinding(@NonNull TextView rootView,
      @NonNull TextView waterEjectLabel) {
    this.rootView = rootView;
    this.waterEjectLabel = waterEjectLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewSoundTestLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewSoundTestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.text_view_sound_test_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSoundTestLabelBinding bind(@NonNull View rootView) {
    // An explicit guard, so a null root fails with an exception whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a TextView; any other view type throws ClassCastException.
    TextView waterEjectLabel = (TextView) rootView;

    return new TextViewSoundTestLabelBinding((TextView) rootView, waterEjectLabel);
  }
}
