// Stand-in for material's MaterialDatePicker (not on the classpath): only its renamed header-toggle
// click a(picker, view) is called (never constructed); it switches between calendar and text input.
package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class MaterialDatePicker extends DialogFragment {
    private static final int INPUT_MODE_CALENDAR = 0;
    private static final int INPUT_MODE_TEXT = 1;

    private int inputMode = INPUT_MODE_CALENDAR;

    /** The header toggle was clicked: switch the input mode. */
    public static void a(MaterialDatePicker picker, View view) {
        // Only the mode flag and the toggle's selected state change here; no picker view is
        // swapped.
        picker.inputMode = picker.inputMode == INPUT_MODE_CALENDAR ? INPUT_MODE_TEXT : INPUT_MODE_CALENDAR;
        view.setSelected(picker.inputMode == INPUT_MODE_TEXT);
    }
}
