// Stand-in for material's DateSelector (not on the classpath): only its renamed keyboard step
// a(editText) is called (never constructed): focus the field and show the soft keyboard.
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public interface DateSelector {
    static void a(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }
}
