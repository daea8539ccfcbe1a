/*
 * Connects R.layout.activity_view_history to typed fields for ViewHistory: the two texts, the two
 * language labels and the speak, share, delete and back buttons. bind looks up all nine views and
 * throws NullPointerException with the first absent ID; otherwise it builds an instance through
 * the private constructor. inflate only builds the tree and passes its root to bind.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Holds typed views from R.layout.activity_view_history, one saved translation.
 */
public final class ActivityViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each text has its own share button: btnShareSrc for srcText and btnShareDest for destText, as
   * HistoryTest uses them.
   */
  @NonNull
  public final Button btnShareDest;

  @NonNull
  public final Button btnShareSrc;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final TextView destText;

  /**
   * langStatus1 and langStatus2 show the names of the two languages; in HistoryTest they read
   * "English" and "Afrikaans".
   */
  @NonNull
  public final TextView langStatus1;

  @NonNull
  public final TextView langStatus2;

  @NonNull
  public final TextView srcText;

  @NonNull
  public final Button vBack;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityViewHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareDest,
      @NonNull Button btnShareSrc, @NonNull Button btnSpeak, @NonNull Button deleteData,
      @NonNull TextView destText, @NonNull TextView langStatus1, @NonNull TextView langStatus2,
      @NonNull TextView srcText, @NonNull Button vBack) {
    this.rootView = rootView;
    this.btnShareDest = btnShareDest;
    this.btnShareSrc = btnShareSrc;
    this.btnSpeak = btnSpeak;
    this.deleteData = deleteData;
    this.destText = destText;
    this.langStatus1 = langStatus1;
    this.langStatus2 = langStatus2;
    this.srcText = srcText;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the root bind expects.
    // Attaching it by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_shareDest;
      Button btnShareDest = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDest == null) {
        break missingId;
      }

      id = R.id.btn_shareSrc;
      Button btnShareSrc = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSrc == null) {
        break missingId;
      }

      // R.id values are shared across the app, so btn_speak, deleteData and v_back here carry the
      // same IDs as the views of those names in the other layouts. Each lookup still searches only
      // this root.
      id = R.id.btn_speak;
      Button btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.deleteData;
      Button deleteData = ViewBindings.findChildViewById(rootView, id);
      if (deleteData == null) {
        break missingId;
      }

      id = R.id.destText;
      TextView destText = ViewBindings.findChildViewById(rootView, id);
      if (destText == null) {
        break missingId;
      }

      id = R.id.langStatus1;
      TextView langStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (langStatus1 == null) {
        break missingId;
      }

      id = R.id.langStatus2;
      TextView langStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (langStatus2 == null) {
        break missingId;
      }

      id = R.id.srcText;
      TextView srcText = ViewBindings.findChildViewById(rootView, id);
      if (srcText == null) {
        break missingId;
      }

      id = R.id.v_back;
      Button vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityViewHistoryBinding((LinearLayout) rootView, btnShareDest, btnShareSrc,
          btnSpeak, deleteData, destText, langStatus1, langStatus2, srcText, vBack);
    }
    // id names the failed lookup, and resource names come in the form "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
