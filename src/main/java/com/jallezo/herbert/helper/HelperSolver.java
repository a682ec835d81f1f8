/*
 * Shared UI helpers for several fragments. The setInputResources overloads switch a group of
 * widgets between enabled and disabled, and paint their backgrounds with colours resolved from the
 * current theme. The checkBoxSelection overloads build on them to cap how many rows can be checked
 * at once. Each takes the current selection count and returns the new one, so the caller must
 * store the returned value and pass it back on the next call. The other methods parse numbers from
 * text fields without throwing, reset inputs and results to defaults, share a result text and show
 * an empty-input snackbar. No state is kept between calls.
 */
package com.jallezo.herbert.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jallezo.herbert.R;

/*----------------------------------------------------------*\
 | ----------------------------------------------------------|
 |                                                           |
 |  This class contains methods which web needed in several  |
 |                         fragments.                        |
 |                                                           |
 | ----------------------------------------------------------|
\*----------------------------------------------------------*/
public class HelperSolver {

    // Method to enable or disable the inputs and set matching background colors.
    public void setInputResources(Activity activity, String whichSetup, TextInputEditText input, TextInputLayout layout) {
        // Disabled widgets get the dark card colour and enabled ones the edit-text colour. Both
        // are resolved on every call with reference resolution on, so .data holds the final colour
        // of whatever theme is active.
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue();      // Edit Text background color

        // Resolve colors for dark and light theme.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);

        // The comparison is case-sensitive. Any value other than exactly "ENABLE" or "DISABLE",
        // including the empty strings from behaviourCheckedBox, leaves every widget untouched.
        if(whichSetup.equals("DISABLE")) {
            input.setEnabled(false);
            input.setBackgroundColor(typedValueD.data);
            layout.setBackgroundColor(typedValueD.data);
        } else if(whichSetup.equals("ENABLE")) {
            input.setEnabled(true);
            input.setBackgroundColor(typedValue.data);
            layout.setBackgroundColor(typedValue.data);
        }
    }

    // Method to enable or disable the inputs and set matching background colors.
    public void setInputResources(Activity activity, String whichSetup, TextInputEditText input, TextInputLayout layout, Spinner spinner, LinearLayout linearLayout) {
        // Works like the first overload but also toggles a spinner and recolours the LinearLayout
        // around it; the spinner's own background is left as is.
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue();      // Edit Text background color

        // Resolve colors for dark and light theme.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);

        if(whichSetup.equals("DISABLE")) {
            input.setEnabled(false);
            input.setBackgroundColor(typedValueD.data);
            layout.setBackgroundColor(typedValueD.data);
            spinner.setEnabled(false);
            linearLayout.setBackgroundColor(typedValueD.data);

        } else if(whichSetup.equals("ENABLE")) {
            input.setEnabled(true);
            input.setBackgroundColor(typedValue.data);
            layout.setBackgroundColor(typedValue.data);
            spinner.setEnabled(true);
            linearLayout.setBackgroundColor(typedValue.data);
        }
    }

    // Method to enable or disable the inputs and set matching background colors.
    public void setInputResources(Activity activity, String whichSetup, TextInputEditText input, TextInputLayout layout, TextView view) {
        // Besides the backgrounds, this overload switches the floating hint colour of the layout
        // between a disabled and an enabled theme colour. It also toggles and recolours one extra
        // TextView.
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue(),      // Edit Text background color
                typedValueDis = new TypedValue(),   // Edit Text fore color (Disabled)
                typedValueEn = new TypedValue();    // Edit Text fore color (Enabled)
        // The two extra attributes supply the hint colours for the disabled and enabled look.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextColorDisabled, typedValueDis, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextColorEnabled, typedValueEn, true);

        if(whichSetup.equals("DISABLE")) {
            input.setEnabled(false);
            input.setBackgroundColor(typedValueD.data);
            // The resolved .data values are colours and are applied as the hint text colour.
            layout.setDefaultHintTextColor(ColorStateList.valueOf(typedValueDis.data));
            layout.setBackgroundColor(typedValueD.data);
            view.setBackgroundColor(typedValueD.data);
            view.setEnabled(false);

        } else if(whichSetup.equals("ENABLE")) {
            input.setEnabled(true);
            input.setBackgroundColor(typedValue.data);
            layout.setDefaultHintTextColor(ColorStateList.valueOf(typedValueEn.data));
            layout.setBackgroundColor(typedValue.data);
            view.setBackgroundColor(typedValue.data);
            view.setEnabled(true);
        }
    }

    // Method to enable or disable the inputs and set matching background colors.
    public void setInputResources(Activity activity, String whichSetup, TextInputEditText input, Spinner spinner, LinearLayout linearLayout, TextInputEditText input2) {
        // This variant has no TextInputLayout: two edit texts and a spinner are toggled together,
        // and the LinearLayout is recoloured instead of the spinner.
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue();      // Edit Text background color

        // Resolve colors for dark and light theme.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);

        if(whichSetup.equals("DISABLE")) {
            input.setEnabled(false);
            input.setBackgroundColor(typedValueD.data);
            spinner.setEnabled(false);
            linearLayout.setBackgroundColor(typedValueD.data);
            input2.setEnabled(false);
            input2.setBackgroundColor(typedValueD.data);

        } else if(whichSetup.equals("ENABLE")) {
            input.setEnabled(true);
            input.setBackgroundColor(typedValue.data);
            spinner.setEnabled(true);
            linearLayout.setBackgroundColor(typedValue.data);
            input2.setEnabled(true);
            input2.setBackgroundColor(typedValue.data);
        }
    }

    /**
     * Only the LinearLayout is recoloured here; the EditText is just enabled or disabled and keeps
     * its own background.
     */
    public void setInputResources(Activity activity, String whichSetup, LinearLayout linearLayout, EditText editText) {
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue();      // Edit Text background color

        // Resolve colors for dark and light theme.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);

        if(whichSetup.equals("DISABLE")) {
            editText.setEnabled(false);
            linearLayout.setBackgroundColor(typedValueD.data);

        } else if(whichSetup.equals("ENABLE")) {
            editText.setEnabled(true);
            linearLayout.setBackgroundColor(typedValue.data);
        }
    }

    /**
     * Same pattern for a spinner: the spinner is toggled and its containing LinearLayout takes the
     * colour.
     */
    public void setInputResources(Activity activity, String whichSetup, LinearLayout linearLayout, Spinner spinner) {
        TypedValue typedValueD = new TypedValue(),  // Card View background color (Dark Theme)
                typedValue = new TypedValue();      // Edit Text background color

        // Resolve colors for dark and light theme.
        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, typedValueD, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, typedValue, true);

        if(whichSetup.equals("DISABLE")) {
            spinner.setEnabled(false);
            linearLayout.setBackgroundColor(typedValueD.data);

        } else if(whichSetup.equals("ENABLE")) {
            spinner.setEnabled(true);
            linearLayout.setBackgroundColor(typedValue.data);
        }
    }

    // Method to identify witch behaviour has to performed.
    private String[] behaviourCheckedBox(String whichBehaviour) {
        String which = "";
        String whichInverse = "";

        if (whichBehaviour.equals("ENABLE")) {
            which = "ENABLE";
            whichInverse = "DISABLE";
        } else if (whichBehaviour.equals("DISABLE")) {
            which = "DISABLE";
            whichInverse = "ENABLE";
        }
        // Returns {which, whichInverse}. "ENABLE" gives {"ENABLE","DISABLE"}, "DISABLE" gives
        // {"DISABLE","ENABLE"}, and any other value gives two empty strings, which turn every
        // later setInputResources call into a no-op.
        return new String[]{which, whichInverse};
    }

    /**
     * Checking a box applies whichBehaviour to row which, and unchecking applies its inverse. With
     * "ENABLE" a checked row becomes editable; with "DISABLE" a checked row is locked. Example
     * with maxSelections 2: checking at count 1 returns 2, checking again at count 2 is refused
     * and returns 2, and unchecking at count 2 returns 1. Every array must hold an element at
     * index which.
     */
    public int checkBoxSelection(Activity activity, boolean isChecked, int which, String whichBehaviour, int maxSelections, int numOfSelections, CheckBox[] checkBox, TextInputEditText[] input, TextInputLayout[] layout) {
        String[] whichBehaviourCheckedBox = behaviourCheckedBox(whichBehaviour);

        // The limit test runs before anything else, so a box beyond the cap never changes its
        // row's widgets.
        if(isChecked && numOfSelections >= maxSelections) {
            // The box is forced back to unchecked and numOfSelections is returned unchanged.
            checkBox[which].setChecked(false);
        } else if (isChecked) {
            setInputResources(activity, whichBehaviourCheckedBox[0], input[which], layout[which]);
            numOfSelections += 1;
        } else {
            setInputResources(activity, whichBehaviourCheckedBox[1], input[which], layout[which]);
            numOfSelections -= 1;
        }
        return numOfSelections;
    }

    /**
     * Same counting rules as the first overload, but the setInputResources variant it calls also
     * handles a spinner and its LinearLayout.
     */
    public int checkBoxSelection(Activity activity, boolean isChecked, int which, String whichBehaviour, int maxSelections, int numOfSelections, CheckBox[] checkBox, TextInputEditText[] input, TextInputLayout[] layout, Spinner[] spinner, LinearLayout[] linearLayout) {
        String[] whichBehaviourCheckedBox = behaviourCheckedBox(whichBehaviour);

        if (isChecked && numOfSelections >= maxSelections) {
            checkBox[which].setChecked(false);
        } else if (isChecked) {
            setInputResources(activity, whichBehaviourCheckedBox[0], input[which], layout[which], spinner[which], linearLayout[which]);
            numOfSelections += 1;
        } else {
            setInputResources(activity, whichBehaviourCheckedBox[1], input[which], layout[which], spinner[which], linearLayout[which]);
            numOfSelections -= 1;
        }
        return numOfSelections;
    }

    /**
     * Same counting rules, dispatching to the variant that also switches hint colours and an extra
     * TextView.
     */
    public int checkBoxSelection(Activity activity, boolean isChecked, int which, String whichBehaviour, int maxSelections, int numOfSelections, CheckBox[] checkBox, TextInputEditText[] input, TextInputLayout[] layout, TextView[] textView) {
        String[] whichBehaviourCheckedBox = behaviourCheckedBox(whichBehaviour);

        if(isChecked && numOfSelections >= maxSelections) {
            checkBox[which].setChecked(false);
        } else if (isChecked) {
            setInputResources(activity, whichBehaviourCheckedBox[0], input[which], layout[which], textView[which]);
            numOfSelections += 1;
        } else {
            setInputResources(activity, whichBehaviourCheckedBox[1], input[which], layout[which], textView[which]);
            numOfSelections -= 1;
        }
        return numOfSelections;
    }

    /**
     * Same counting rules for rows made of two edit texts, a spinner and its LinearLayout.
     */
    public int checkBoxSelection(Activity activity, boolean isChecked, int which, String whichBehaviour, int maxSelections, int numOfSelections, CheckBox[] checkBox, TextInputEditText[] input, Spinner[] spinner, LinearLayout[] linearLayout, TextInputEditText[] input2) {
        String[] whichBehaviourCheckedBox = behaviourCheckedBox(whichBehaviour);

        if(isChecked && numOfSelections >= maxSelections) {
            checkBox[which].setChecked(false);
        } else if (isChecked) {
            setInputResources(activity, whichBehaviourCheckedBox[0], input[which], spinner[which], linearLayout[which], input2[which]);
            numOfSelections += 1;
        } else {
            setInputResources(activity, whichBehaviourCheckedBox[1], input[which], spinner[which], linearLayout[which], input2[which]);
            numOfSelections -= 1;
        }
        return numOfSelections;
    }

    /**
     * Single-row form that takes the widgets directly instead of arrays plus an index; the cap and
     * the returned count work as in the array overloads.
     */
    public int checkBoxSelection(Activity activity, boolean isChecked, String whichBehaviour, int maxSelections, int numOfSelections, CheckBox checkBox, TextInputEditText input, TextInputLayout layout, Spinner spinner, LinearLayout linearLayout) {
        String[] whichBehaviourCheckedBox = behaviourCheckedBox(whichBehaviour);

        if (isChecked && numOfSelections >= maxSelections) {
            checkBox.setChecked(false);
        } else if (isChecked) {
            setInputResources(activity, whichBehaviourCheckedBox[0], input, layout, spinner, linearLayout);
            numOfSelections += 1;
        } else {
            setInputResources(activity, whichBehaviourCheckedBox[1], input, layout, spinner, linearLayout);
            numOfSelections -= 1;
        }
        return numOfSelections;
    }

    // Method to replace Double.parseDouble with a Method with exception handler.
    public Double initiateDouble(TextInputEditText editText, Double factor) {
        Double value;

        try {
            // An empty field yields "", which Double.parseDouble rejects, so it lands in the
            // catch. The parsed value is scaled by factor: the text "2.5" with factor 1000.0
            // returns 2500.0. Unparseable text returns 0.0 whatever the factor.
            value = Double.parseDouble(editText.getText().toString()) * factor;
        } catch(NumberFormatException e) {
            value = 0D;
        }
        return value;
    }

    // Method to replace Double.parseDouble with a Method with exception handler.
    public Double initiateDouble(EditText editText, boolean checkWeather) {
        Double value;

        try {
            value = Double.parseDouble(editText.getText().toString());
        } catch(NumberFormatException e) {
            // checkWeather chooses how unparseable text is reported. null lets the caller tell
            // empty or invalid input apart from a real 0; otherwise 0.0 is returned, as in the
            // other overload.
            if(checkWeather) {
                value = null;
            } else {
                value = 0D;
            }
        }
        return value;
    }

    /**
     * Empties the field and moves the spinner to spinnerPosition, for example 0 for its first
     * entry.
     */
    public void clearInputs(EditText editText, Spinner spinner, int spinnerPosition) {
        editText.setText("");
        spinner.setSelection(spinnerPosition);
    }

    public void clearInputs(TextInputEditText[] edittext) {
        for (EditText anEdittext : edittext) {
            anEdittext.setText("");
        }
    }

    /**
     * Every box gets the same state: true checks all, false unchecks all.
     */
    public void clearInputs(CheckBox[] checkBox, boolean whichState) {
        for (CheckBox box : checkBox) {
            box.setChecked(whichState);
        }
    }

    /**
     * Clears rows in parallel. The loop is bounded by edittext1.length, so edittext2 and spinner
     * must be at least that long.
     */
    public void clearInputs(EditText[] edittext1, EditText[] edittext2, Spinner[] spinner, int spinnerPosition) {
        for(int i=0; i < edittext1.length; i++) {
            edittext1[i].setText("");
            edittext2[i].setText("");
            spinner[i].setSelection(spinnerPosition);
        }
    }

    /**
     * The loop is bounded by edittexts.length, so spinner needs at least as many entries.
     */
    public void clearInputs(EditText[] edittexts, Spinner[] spinner, int spinnerPosition) {
        for(int i=0; i < edittexts.length; i++) {
            edittexts[i].setText("");
            spinner[i].setSelection(spinnerPosition);
        }
    }

    public void clearInputs(Spinner[] spinner, int spinnerPosition) {
        for(int i=0; i < spinner.length; i++) {
            spinner[i].setSelection(spinnerPosition);
        }
    }

    /**
     * Overwrites the caller's array in place, so the zeros are seen through the reference the
     * caller already holds.
     */
    public void clearInputs(Double[] values) {
        for(int i=0; i < values.length; i++) {
            values[i] = 0.0;
        }
    }

    /**
     * Returns 0.0 so the caller can reset its stored result in the same statement that resets the
     * UI, e.g. result = clearResults(...).
     */
    public Double clearResults(Spinner spinner, int spinnerSelection, TextView textView) {
        spinner.setSelection(spinnerSelection);
        textView.setText("0.0");
        return 0.0;
    }

    /**
     * The returned 0.0 does not depend on text; the caller chooses what the view shows after the
     * reset.
     */
    public Double clearResults(TextView textView, String text) {
        textView.setText(text);

        return 0.0;
    }

    public void clearResults(Spinner[] spinner, int spinnerSelection) {
        for (Spinner spinners : spinner) {
            spinners.setSelection(spinnerSelection);
        }
    }

    public void clearResults(TextView[] textView, String text) {
        for (TextView view : textView) {
            view.setText(text);
        }
    }

    /**
     * Like clearInputs(Double[]), this zeroes the passed array in place rather than making a new
     * one.
     */
    public void clearResults(Double[] result) {
        for(int i=0; i < result.length; i++) {
            result[i] = 0.0;
        }
    }

    /**
     * Builds a new array sized by spinner.length with every entry 0.0, and writes "0.0" into each
     * matching TextView; textView must be at least as long as spinner.
     */
    public Double[] clearResults(Spinner[] spinner, int spinnerSelection, TextView[] textView) {
        Double[] result = new Double[spinner.length];

        for(int i=0; i < spinner.length; i++) {
            spinner[i].setSelection(spinnerSelection);
            textView[i].setText("0.0");
            result[i] = 0.0;
        }
        return result;
    }

    /**
     * Opens the system share chooser with results as plain text and the app name as subject; the
     * receiving app decides how it uses them. Any exception, e.g. from startActivity, is caught
     * and the user sees nothing.
     */
    public void shareResults(Activity activity, String results) {
        try {
            Intent intentExtra = new Intent(android.content.Intent.ACTION_SEND);
            intentExtra.setType("text/plain");
            intentExtra.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
            intentExtra.putExtra(android.content.Intent.EXTRA_TEXT, results);
            activity.startActivity(Intent.createChooser(intentExtra, activity.getString(R.string.string_Share_Results)));

        } catch(Exception e) {
            // erfasst eventuelle Fehlermeldungen
        }
    }

    public void showEmptyInputMessage(Activity activity) {
        // The snackbar is anchored to the view with id mainCordinatorLayout, so the calling
        // activity's layout has to contain it.
        Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), activity.getString(R.string.message_error_empty_input), Snackbar.LENGTH_LONG).show();
    }
}
