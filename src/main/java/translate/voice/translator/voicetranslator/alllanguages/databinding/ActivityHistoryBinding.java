/*
 * Connects R.layout.activity_history to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the delete button, the list and the back button by ID and stores
 * them in a new instance. The fields are final and only the private constructor sets them, so
 * every instance comes from bind with all three views present.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Holds typed views from R.layout.activity_history, the list of saved translations.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Button vBack;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button deleteData,
      @NonNull RecyclerView rvHistory, @NonNull Button vBack) {
    this.rootView = rootView;
    this.deleteData = deleteData;
    this.rvHistory = rvHistory;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent, which is the view bind expects. The root is then added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.deleteData;
      Button deleteData = ViewBindings.findChildViewById(rootView, id);
      if (deleteData == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.v_back;
      Button vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with any other root type fails here with
      // ClassCastException.
      return new ActivityHistoryBinding((LinearLayout) rootView, deleteData, rvHistory, vBack);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
