/*
 * Binds the dialog_speak layout, whose root card holds a share-voice image and a text view.
 * inflate creates the views and hands the root to bind. bind looks up the two IDs in turn and
 * either returns a holder or throws an exception carrying the resource name of the first ID not
 * found.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * getRoot returns the same card that bind received, cast to CardView.
 */
public final class DialogSpeakBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnShareVoice;

  @NonNull
  public final TextView textView5;

  private DialogSpeakBinding(@NonNull CardView rootView, @NonNull ImageView btnShareVoice,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnShareVoice = btnShareVoice;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If btn_shareVoice is missing, the break comes before textView5 is checked, so only
    // btn_shareVoice is reported even if both are absent.
    missingId: {
      id = R.id.btn_shareVoice;
      ImageView btnShareVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVoice == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new DialogSpeakBinding((CardView) rootView, btnShareVoice, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
