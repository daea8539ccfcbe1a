/*
 * Binds one history_item row, a ConstraintLayout holding a text view and an image, to typed
 * fields. inflate builds the row and bind finds the two children by ID. bind returns a holder only
 * when both are present, and otherwise throws with the first absent ID's resource name.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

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

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Unlike the dialog holders, the root here is a ConstraintLayout, so getRoot returns that type.
 */
public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hNext;

  @NonNull
  public final TextView hText;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hNext,
      @NonNull TextView hText) {
    this.rootView = rootView;
    this.hNext = hNext;
    this.hText = hText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a non-null parent only supplies layout params; attaching happens
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // h_next is checked first, so a row missing both children reports h_next; with only h_text
    // absent, id is R.id.h_text when the block is left.
    missingId: {
      id = R.id.h_next;
      ImageView hNext = ViewBindings.findChildViewById(rootView, id);
      if (hNext == null) {
        break missingId;
      }

      id = R.id.h_text;
      TextView hText = ViewBindings.findChildViewById(rootView, id);
      if (hText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new HistoryItemBinding((ConstraintLayout) rootView, hNext, hText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
