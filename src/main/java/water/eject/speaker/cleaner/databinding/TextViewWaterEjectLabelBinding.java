/*
 * Binds the text_view_water_eject_label layout, whose single TextView is the root, so rootView and
 * waterEjectLabel hold one reference. The inflate methods create the view detached, call addView
 * when attachToParent is set, and return the result of bind.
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

public final class TextViewWaterEjectLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView waterEjectLabel;

  private TextViewWaterEjectLabelBinding(@NonNull TextView rootView,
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
  public static TextViewWaterEjectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewWaterEjectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.text_view_water_eject_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewWaterEjectLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is any view other than a TextView.
    TextView waterEjectLabel = (TextView) rootView;

    return new TextViewWaterEjectLabelBinding((TextView) rootView, waterEjectLabel);
  }
}
