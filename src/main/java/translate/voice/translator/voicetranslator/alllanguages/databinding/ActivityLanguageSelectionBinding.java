/*
 * Connects R.layout.activity_language_selection to typed fields for LanguageSelectionActivity.
 * inflate builds the tree, and bind finds the search field, the language list and the back button,
 * then returns them in one instance or throws when one is absent. The one-argument inflate passes
 * no parent, so the root's layout_ attributes are not turned into layout params.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Holds typed views from R.layout.activity_language_selection: the search field and the language
 * list.
 */
public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView rvLangages;

  @NonNull
  public final Button vBack;

  /**
   * The constructor is private, so bind is the only way in and every field is non-null by the time
   * a caller sees it.
   */
  private ActivityLanguageSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull RecyclerView rvLangages, @NonNull Button vBack) {
    this.rootView = rootView;
    this.edit = edit;
    this.rvLangages = rvLangages;
    this.vBack = vBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    // Attaching after inflating keeps the returned root the layout's own, so bind searches the
    // right tree. parent must not be null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The field is named rvLangages and the ID rv_langages. LanguageSelectionActivity uses the
      // field name exactly as it is spelled here.
      id = R.id.rv_langages;
      RecyclerView rvLangages = ViewBindings.findChildViewById(rootView, id);
      if (rvLangages == null) {
        break missingId;
      }

      id = R.id.v_back;
      Button vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, even after all three views
      // were found.
      return new ActivityLanguageSelectionBinding((LinearLayout) rootView, edit, rvLangages, vBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
