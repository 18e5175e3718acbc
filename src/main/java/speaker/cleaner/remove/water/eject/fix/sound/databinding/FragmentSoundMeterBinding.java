/*
 * Gives typed access to the ten views of the fragment_sound_meter layout: a SpeedView gauge, a
 * BarChart, min, max and average values with their labels, a record button image and a label.
 * inflate builds the tree from R.layout.fragment_sound_meter and passes it to bind. bind resolves
 * the ids one at a time in the order the fields are declared and stops at the first one not found.
 * A successful bind yields a binding whose fields are all non-null. A failed bind throws
 * NullPointerException, so callers never see a partly filled binding.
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

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentSoundMeterBinding implements ViewBinding {
  /**
   * Holds the same view object passed to bind, after its cast to ConstraintLayout. getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView avgLabel;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final SpeedView guageView;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final TextView waterEjectLabel;

  private FragmentSoundMeterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avg,
      @NonNull TextView avgLabel, @NonNull BarChart barChart, @NonNull SpeedView guageView,
      @NonNull TextView max, @NonNull TextView maxLabel, @NonNull TextView min,
      @NonNull TextView minLabel, @NonNull ImageView recordButton,
      @NonNull TextView waterEjectLabel) {
    this.rootView = rootView;
    this.avg = avg;
    this.avgLabel = avgLabel;
    this.barChart = barChart;
    this.guageView = guageView;
    this.max = max;
    this.maxLabel = maxLabel;
    this.min = min;
    this.minLabel = minLabel;
    this.recordButton = recordButton;
    this.waterEjectLabel = waterEjectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is true the root is added
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sound_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundMeterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run avg, avgLabel, barChart, guageView, max, maxLabel, min, minLabel, recordButton,
    // waterEjectLabel. If both barChart and recordButton are missing, id is R.id.barChart at the
    // break, so only barChart is reported.
    missingId: {
      id = R.id.avg;
      TextView avg = ViewBindings.findChildViewById(rootView, id);
      if (avg == null) {
        break missingId;
      }

      id = R.id.avgLabel;
      TextView avgLabel = ViewBindings.findChildViewById(rootView, id);
      if (avgLabel == null) {
        break missingId;
      }

      id = R.id.barChart;
      // A view under this id that is not a BarChart fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.guageView;
      SpeedView guageView = ViewBindings.findChildViewById(rootView, id);
      if (guageView == null) {
        break missingId;
      }

      id = R.id.max;
      TextView max = ViewBindings.findChildViewById(rootView, id);
      if (max == null) {
        break missingId;
      }

      id = R.id.maxLabel;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.minLabel;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.waterEjectLabel;
      TextView waterEjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterEjectLabel == null) {
        break missingId;
      }

      return new FragmentSoundMeterBinding((ConstraintLayout) rootView, avg, avgLabel, barChart,
          guageView, max, maxLabel, min, minLabel, recordButton, waterEjectLabel);
    }
    // getResourceName turns the stored id into a name like package:id/barChart for the message. It
    // resolves the name through rootView's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
