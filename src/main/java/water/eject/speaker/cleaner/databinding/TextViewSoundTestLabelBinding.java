/*
 * Wraps the text_view_sound_test_label layout, whose root is itself a TextView, so getRoot and
 * waterEjectLabel return the same object. Both inflate variants build the view unattached, add it
 * to the parent only if asked, and then hand it to bind, which checks and casts it.
 */
package water.eject.speaker.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import water.eject.speaker.cleaner.R;

public final class TextViewSoundTestLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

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
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewSoundTestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done separately below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.text_view_sound_test_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSoundTestLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a TextView.
    TextView waterEjectLabel = (TextView) rootView;

    return new TextViewSoundTestLabelBinding((TextView) rootView, waterEjectLabel);
  }
}
