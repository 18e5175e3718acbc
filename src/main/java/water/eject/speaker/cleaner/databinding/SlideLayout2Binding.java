/*
 * Binds layout slide_layout_2, whose only required view is imageView2 under a ConstraintLayout
 * root. Either inflate overload builds the tree and passes it to bind. bind makes a single lookup
 * and either wraps the result or throws a NullPointerException naming imageView2.
 */
package water.eject.speaker.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import water.eject.speaker.cleaner.R;

public final class SlideLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Private, so bind is the only way to create the object, and only after its lookup has shown
   * imageView2 to be present.
   */
  private SlideLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the inflater returns the layout root for bind; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.slide_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SlideLayout2Binding((ConstraintLayout) rootView, imageView2);
    }
    // With a single lookup, id here can only be R.id.imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
