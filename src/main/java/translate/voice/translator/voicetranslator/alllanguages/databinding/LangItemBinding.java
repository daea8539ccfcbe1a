/*
 * Binds one lang_item row: a check image, a language name text and an inner layout, under a
 * RelativeLayout root. The inflate overloads produce the row and pass it to bind. bind looks up
 * the three IDs in order and builds the holder only when every one resolves; otherwise it throws
 * naming the first unresolved ID.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Holds two RelativeLayout references: the row root in rootView and the rlMainView child found by
 * ID.
 */
public final class LangItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RelativeLayout rlMainView;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private LangItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkImg,
      @NonNull TextView languageName, @NonNull RelativeLayout rlMainView) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.languageName = languageName;
    this.rlMainView = rlMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching; the later addView attaches
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups go check_img, languageName, rlMainView; for example, if languageName is missing, id
    // holds R.id.languageName at the break and rlMainView is never looked up.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.rlMainView;
      // rlMainView is searched for under the root, so it is held separately from rootView even
      // though both are RelativeLayouts.
      RelativeLayout rlMainView = ViewBindings.findChildViewById(rootView, id);
      if (rlMainView == null) {
        break missingId;
      }

      // The cast needs the row's root to be a RelativeLayout.
      return new LangItemBinding((RelativeLayout) rootView, checkImg, languageName, rlMainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
