/*
 * Binds the fragment_support layout, whose fourteen views are three CardViews, six TextViews and
 * five LinearLayout rows for build, privacy policy, support, terms of use and version. inflate
 * builds the tree from R.layout.fragment_support and passes it to bind. bind resolves every id in
 * field order and constructs the binding only after all fourteen are found. A single missing view
 * stops the process with a NullPointerException carrying that view's resource name, so a caller
 * gets either all fourteen references or none.
 */
package speaker.cleaner.remove.water.eject.fix.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import speaker.cleaner.remove.water.eject.fix.sound.R;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aboutCardView;

  @NonNull
  public final TextView aboutLabel;

  /**
   * build and version are typed as LinearLayout containers, while buildNumber and versionNumber
   * are separate TextView fields looked up by their own ids.
   */
  @NonNull
  public final LinearLayout build;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final CardView generalCardView;

  @NonNull
  public final TextView generalLabel;

  @NonNull
  public final LinearLayout privacyPolicy;

  /**
   * rateUs is a TextView distinct from the rateUsCardView card; both ids must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextView rateUs;

  @NonNull
  public final CardView rateUsCardView;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final LinearLayout termsOfUse;

  @NonNull
  public final LinearLayout version;

  @NonNull
  public final TextView versionNumber;

  @NonNull
  public final TextView waterEjectLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aboutCardView, @NonNull TextView aboutLabel, @NonNull LinearLayout build,
      @NonNull TextView buildNumber, @NonNull CardView generalCardView,
      @NonNull TextView generalLabel, @NonNull LinearLayout privacyPolicy, @NonNull TextView rateUs,
      @NonNull CardView rateUsCardView, @NonNull LinearLayout support,
      @NonNull LinearLayout termsOfUse, @NonNull LinearLayout version,
      @NonNull TextView versionNumber, @NonNull TextView waterEjectLabel) {
    this.rootView = rootView;
    this.aboutCardView = aboutCardView;
    this.aboutLabel = aboutLabel;
    this.build = build;
    this.buildNumber = buildNumber;
    this.generalCardView = generalCardView;
    this.generalLabel = generalLabel;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.rateUsCardView = rateUsCardView;
    this.support = support;
    this.termsOfUse = termsOfUse;
    this.version = version;
    this.versionNumber = versionNumber;
    this.waterEjectLabel = waterEjectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned binding's root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters here. Attaching happens below through
    // addView, so attachToParent true needs a real parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in alphabetical order. For a layout missing support, lookups stop there, and
    // termsOfUse, version, versionNumber and waterEjectLabel are never searched.
    missingId: {
      id = R.id.aboutCardView;
      CardView aboutCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutCardView == null) {
        break missingId;
      }

      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.build;
      // A view with this id whose type is not LinearLayout causes a ClassCastException at this
      // assignment instead of the missing-view exception.
      LinearLayout build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        break missingId;
      }

      id = R.id.buildNumber;
      TextView buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      id = R.id.generalCardView;
      CardView generalCardView = ViewBindings.findChildViewById(rootView, id);
      if (generalCardView == null) {
        break missingId;
      }

      id = R.id.generalLabel;
      TextView generalLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalLabel == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.rateUsCardView;
      CardView rateUsCardView = ViewBindings.findChildViewById(rootView, id);
      if (rateUsCardView == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      LinearLayout termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.version;
      LinearLayout version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionNumber;
      TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
      if (versionNumber == null) {
        break missingId;
      }

      id = R.id.waterEjectLabel;
      TextView waterEjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (waterEjectLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after all fourteen lookups have passed.
      return new FragmentSupportBinding((ConstraintLayout) rootView, aboutCardView, aboutLabel,
          build, buildNumber, generalCardView, generalLabel, privacyPolicy, rateUs, rateUsCardView,
          support, termsOfUse, version, versionNumber, waterEjectLabel);
    }
    // Builds the message from the one id left in id, giving a name of the form package:id/support
    // when support is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
