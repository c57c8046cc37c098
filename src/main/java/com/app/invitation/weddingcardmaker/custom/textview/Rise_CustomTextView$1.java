package com.app.invitation.weddingcardmaker.custom.textview;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus listener that forces the keyboard open on focus gain and toggles it with
 * HIDE_IMPLICIT_ONLY on focus loss; val$a must be set before the first focus change, since its
 * context supplies the input method service.
 */
class Rise_CustomTextView$1 implements View.OnFocusChangeListener {
    Rise_CustomTextView val$a;

    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager inputMethodManager;
        int showFlags = InputMethodManager.SHOW_IMPLICIT;
        if (hasFocus) {
            inputMethodManager = (InputMethodManager) val$a.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            inputMethodManager = (InputMethodManager) val$a.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
            showFlags = InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED;
        }
        inputMethodManager.showSoftInput(v, showFlags);
    }
}
