/*
 * Binds the share_dialog layout: close, no and share-voice images plus two text views inside a
 * card. The inflate overloads create the views and pass the root to bind. bind resolves the five
 * IDs in order and returns a holder only when all exist, otherwise throwing with the resource name
 * of the first absent one.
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
 * Shares the btn_no, btn_shareVoice and textView5 IDs with other holders, but each lookup is
 * confined to this layout's own root.
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Here btnNo is an ImageView, while the btn_no ID in the exit dialog binds to a Button.
   */
  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final ImageView btnShareVoice;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ShareDialogBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnNo, @NonNull ImageView btnShareVoice, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNo = btnNo;
    this.btnShareVoice = btnShareVoice;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Order is btn_close, btn_no, btn_shareVoice, textView5, textView6; for example, a layout
    // lacking only textView6 passes four lookups and then reports textView6.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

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

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires a CardView root; getRoot returns that same card.
      return new ShareDialogBinding((CardView) rootView, btnClose, btnNo, btnShareVoice, textView5,
          textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
