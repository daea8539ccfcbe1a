/*
 * Binds the setting_dialog layout's pitch and speed seek bars and two text views to typed fields.
 * inflate builds the card-rooted tree and bind resolves each child by ID. bind stops at the first
 * ID not found and throws with its resource name; otherwise it returns a holder whose four child
 * fields are all filled.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Callers read and set the seek bars through sbPitch and sbSpeed; no state is kept here beyond
 * these view references.
 */
public final class SettingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SeekBar sbPitch;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, so every field is non-null.
   */
  private SettingDialogBinding(@NonNull CardView rootView, @NonNull SeekBar sbPitch,
      @NonNull SeekBar sbSpeed, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only provides layout params; attachToParent
    // true needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // sb_pitch is checked first; for example, if sb_speed is missing, the pitch bar is found, id
    // becomes R.id.sb_speed, and the break skips both text view lookups.
    missingId: {
      id = R.id.sb_pitch;
      SeekBar sbPitch = ViewBindings.findChildViewById(rootView, id);
      if (sbPitch == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new SettingDialogBinding((CardView) rootView, sbPitch, sbSpeed, textView3, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
