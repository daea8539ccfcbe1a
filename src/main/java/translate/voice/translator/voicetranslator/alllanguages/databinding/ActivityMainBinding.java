/*
 * Connects R.layout.activity_main to seventeen typed view fields besides the root, for
 * MainActivity. inflate builds the tree and bind looks up each view by ID in a fixed order. It
 * stops at the first absent view and names it in a NullPointerException, and it builds an instance
 * through the private constructor only when every view is found. The fields are final, so a
 * binding always points at the views of the tree it was made from, and inflating again yields a
 * separate set of views.
 */
package translate.voice.translator.voicetranslator.alllanguages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import translate.voice.translator.voicetranslator.alllanguages.R;

/**
 * Holds typed views from R.layout.activity_main, the main screen: both language labels, the input
 * and result fields and their buttons. group_btns holds the result buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnHistory;

  /**
   * btnLangSrc and bttnLangDest are LinearLayouts, not Buttons, despite their names, and bind
   * looks them up with that type.
   */
  @NonNull
  public final LinearLayout btnLangSrc;

  @NonNull
  public final Button btnMic;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSpeak;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final LinearLayout bttnLangDest;

  @NonNull
  public final Button clearText;

  @NonNull
  public final TextView fromLangCode;

  @NonNull
  public final LinearLayout groupBtns;

  /**
   * inputText is the only editable field. Callers put the text to translate here and read the
   * translation back from resutLang.
   */
  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView resutLang;

  @NonNull
  public final Button swapBtn;

  @NonNull
  public final TextView toLangCode;

  /**
   * The parameters follow the field order, which is also the order in which bind finds the views.
   * Adding a view means a new field, a new parameter here, a new lookup in bind and a new argument
   * in the final call.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnDelete, @NonNull Button btnHistory, @NonNull LinearLayout btnLangSrc,
      @NonNull Button btnMic, @NonNull Button btnSetting, @NonNull Button btnShare,
      @NonNull Button btnSpeak, @NonNull Button btnTranslate, @NonNull LinearLayout bttnLangDest,
      @NonNull Button clearText, @NonNull TextView fromLangCode, @NonNull LinearLayout groupBtns,
      @NonNull EditText inputText, @NonNull TextView resutLang, @NonNull Button swapBtn,
      @NonNull TextView toLangCode) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnHistory = btnHistory;
    this.btnLangSrc = btnLangSrc;
    this.btnMic = btnMic;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnSpeak = btnSpeak;
    this.btnTranslate = btnTranslate;
    this.bttnLangDest = bttnLangDest;
    this.clearText = clearText;
    this.fromLangCode = fromLangCode;
    this.groupBtns = groupBtns;
    this.inputText = inputText;
    this.resutLang = resutLang;
    this.swapBtn = swapBtn;
    this.toLangCode = toLangCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the LinearLayout type rather than View, so callers get the root's own type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned view is the layout
    // root. Passing true would hand bind the parent instead, and the LinearLayout cast would then
    // apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true; a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookups run from btn_copy down to toLangCode, so when several views are absent the
      // message names only the first one. For example, btn_copy is reported ahead of toLangCode.
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      // This ID uses camel case, unlike the btn_ IDs around it, and the constant must match the
      // layout exactly.
      id = R.id.btnLangSrc;
      LinearLayout btnLangSrc = ViewBindings.findChildViewById(rootView, id);
      if (btnLangSrc == null) {
        break missingId;
      }

      id = R.id.btn_mic;
      Button btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      Button btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.bttnLangDest;
      LinearLayout bttnLangDest = ViewBindings.findChildViewById(rootView, id);
      if (bttnLangDest == null) {
        break missingId;
      }

      id = R.id.clear_text;
      Button clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.fromLangCode;
      TextView fromLangCode = ViewBindings.findChildViewById(rootView, id);
      if (fromLangCode == null) {
        break missingId;
      }

      id = R.id.group_btns;
      LinearLayout groupBtns = ViewBindings.findChildViewById(rootView, id);
      if (groupBtns == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.resutLang;
      TextView resutLang = ViewBindings.findChildViewById(rootView, id);
      if (resutLang == null) {
        break missingId;
      }

      id = R.id.swap_btn;
      Button swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.toLangCode;
      TextView toLangCode = ViewBindings.findChildViewById(rootView, id);
      if (toLangCode == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many of them share the Button
      // type, so a swap would still compile and would wire the wrong view.
      return new ActivityMainBinding((LinearLayout) rootView, btnCopy, btnDelete, btnHistory,
          btnLangSrc, btnMic, btnSetting, btnShare, btnSpeak, btnTranslate, bttnLangDest, clearText,
          fromLangCode, groupBtns, inputText, resutLang, swapBtn, toLangCode);
    }
    // id holds the failing lookup. getResourceName gives "package:id/name", which ends the
    // exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
