/*
 * Binds the dialog_feedback layout to typed fields so callers can reach the no control, the submit
 * button, the title and the feedback text field without their own lookups. Both inflate overloads
 * end in bind. bind finds each required child by ID, builds the holder only when all four exist,
 * and otherwise throws, naming the first ID it could not find.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Only bind calls the private constructor, so every final field of a holder is non-null.
 */
public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayoutCompat btNo;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatEditText etFeedback;

  private DialogFeedbackBinding(@NonNull CardView rootView, @NonNull LinearLayoutCompat btNo,
      @NonNull Button btSubmit, @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatEditText etFeedback) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btSubmit = btSubmit;
    this.dialogTitle = dialogTitle;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params, and then adds
    // the view by hand; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id keeps the last ID tried; for example, if bt_no is found but bt_submit is not, the break
    // leaves id as bt_submit, dialog_title is never looked up, and the message names bt_submit.
    missingId: {
      id = R.id.bt_no;
      LinearLayoutCompat btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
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

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException.
      return new DialogFeedbackBinding((CardView) rootView, btNo, btSubmit, dialogTitle,
          etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
