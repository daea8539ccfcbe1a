/*
 * Binds the dialog_rate layout's later and submit buttons, title, five-star text and star rating
 * bar to typed fields. The inflate overloads build the view tree and pass it to bind. bind checks
 * the five IDs in a fixed order and returns a holder only if all are present; otherwise it throws
 * with the resource name of the first one missing.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Only bind creates instances, so a holder exists only when all five children were found.
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btLater;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView giveFiveStar;

  @NonNull
  public final RatingBar rbStars;

  private DialogRateBinding(@NonNull CardView rootView, @NonNull Button btLater,
      @NonNull Button btSubmit, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatTextView giveFiveStar, @NonNull RatingBar rbStars) {
    this.rootView = rootView;
    this.btLater = btLater;
    this.btSubmit = btSubmit;
    this.dialogTitle = dialogTitle;
    this.giveFiveStar = giveFiveStar;
    this.rbStars = rbStars;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view below gives one path for both cases; addView is
    // called on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run bt_later, bt_submit, dialog_title, give_five_star, rb_stars; if only rb_stars is
    // absent, the first four succeed, id ends as R.id.rb_stars, and the message carries its full
    // resource name.
    missingId: {
      id = R.id.bt_later;
      Button btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.give_five_star;
      AppCompatTextView giveFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (giveFiveStar == null) {
        break missingId;
      }

      id = R.id.rb_stars;
      RatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      // Assumes the inflated root is a CardView, which matches the type getRoot returns.
      return new DialogRateBinding((CardView) rootView, btLater, btSubmit, dialogTitle,
          giveFiveStar, rbStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
