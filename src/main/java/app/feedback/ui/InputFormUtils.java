/*
 * Stateless helpers for calculator input screens whose rows pair a checkbox with input widgets.
 * The applyRowState overloads cap how many rows may be checked at once and pass the row to a
 * matching applyToggleStyle overload, which recolours its widgets from theme attributes and
 * enables or disables them. Callers keep the checked count themselves, passing it in and storing
 * the returned value. Other helpers parse numbers from text fields with a fallback for bad input,
 * reset rows, spinners and amount arrays, and open the system share sheet.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;

@SuppressWarnings("ALL")
public class InputFormUtils {

    /**
     * Maps a mode to the pair {state, inverse}: "ENABLE" gives {"ENABLE","DISABLE"}, "DISABLE"
     * gives {"DISABLE","ENABLE"}, and any other string gives two empty strings, which fall to the
     * default of every applyToggleStyle switch, so the widgets are left untouched. A null
     * resultType throws NullPointerException from equals.
     */
    private String[] toggleStates(String resultType) {

        String state;
        String inverseState;

        if (resultType.equals("ENABLE")) {
            state = "ENABLE";
            inverseState = "DISABLE";
        } else if (resultType.equals("DISABLE")) {
            state = "DISABLE";
            inverseState = "ENABLE";
        } else {
            state = "";
            inverseState = "";
        }

        return new String[]{state, inverseState};

    }

    /**
     * Handles a change on row i's checkbox and returns the new checked count. Checking applies
     * states[0] and unchecking applies states[1], so with "ENABLE" ticking row i enables its edit
     * texts and spinner and unticking disables them; with "DISABLE" it is the reverse. Every array
     * must have an element at index i.
     */
    public int applyRowState(Activity activity, boolean isChecked, int i, String resultType,
                             int maxCheckedAvailable, int checkedCount, CheckBox[] checkBox,
                             AppCompatEditText[] editText, Spinner[] spinner, LinearLayout[] linearLayout,
                             AppCompatEditText[] sizedEditText) {

        String[] states = toggleStates(resultType);

        // Cap reached: with maxCheckedAvailable 3 and checkedCount 3, a fourth tick is undone by
        // unchecking the box, no style is applied, and 3 is returned unchanged.
        if (isChecked && checkedCount >= (maxCheckedAvailable)) {

            checkBox[i].setChecked(false);
        } else if (isChecked) {
            checkedCount++;
            applyToggleStyle(activity, states[0], editText[i], spinner[i], linearLayout[i], sizedEditText[i]);
        } else {
            checkedCount--;
            applyToggleStyle(activity, states[1], editText[i], spinner[i], linearLayout[i], sizedEditText[i]);
        }

        return checkedCount;
    }

    /**
     * Same cap-and-toggle logic for rows made of an edit text inside a TextInputLayout; only those
     * two widgets are restyled.
     */
    public int applyRowState(Activity activity, boolean isChecked, int i, String resultType,
                             int maxCheckedAvailable, int checkedCount, CheckBox[] checkBox,
                             AppCompatEditText[] editText, TextInputLayout[] textLayout) {

        String[] states = toggleStates(resultType);

        if (isChecked && checkedCount >= (maxCheckedAvailable)) {

            checkBox[i].setChecked(false);
        } else if (isChecked) {
            checkedCount++;
            applyToggleStyle(activity, states[0], editText[i], textLayout[i]);
        } else {
            checkedCount--;
            applyToggleStyle(activity, states[1], editText[i], textLayout[i]);
        }

        return checkedCount;
    }

    /**
     * Same logic for rows with an edit text, its TextInputLayout, a spinner and a surrounding
     * LinearLayout, all restyled together.
     */
    public int applyRowState(Activity activity, boolean isChecked, int i, String resultType,
                             int maxCheckedAvailable, int checkedCount, CheckBox[] checkBox,
                             AppCompatEditText[] editText, TextInputLayout[] textLayout,
                             Spinner[] spinner, LinearLayout[] linearLayout) {

        String[] states = toggleStates(resultType);

        if (isChecked && checkedCount >= (maxCheckedAvailable)) {

            checkBox[i].setChecked(false);
        } else if (isChecked) {
            checkedCount++;
            applyToggleStyle(activity, states[0], editText[i], textLayout[i], spinner[i], linearLayout[i]);
        } else {
            checkedCount--;
            applyToggleStyle(activity, states[1], editText[i], textLayout[i], spinner[i], linearLayout[i]);
        }

        return checkedCount;
    }

    /**
     * Same logic for rows whose extra widget is a TextView; the matching applyToggleStyle overload
     * also changes the layout's hint colour.
     */
    public int applyRowState(Activity activity, boolean isChecked, int i, String resultType,
                             int maxCheckedAvailable, int checkedCount, CheckBox[] checkBox,
                             AppCompatEditText[] editText, TextInputLayout[] textLayout,
                             TextView[] textView) {

        String[] states = toggleStates(resultType);

        if (isChecked && checkedCount >= (maxCheckedAvailable)) {

            checkBox[i].setChecked(false);
        } else if (isChecked) {
            checkedCount++;
            applyToggleStyle(activity, states[0], editText[i], textLayout[i], textView[i]);
        } else {
            checkedCount--;
            applyToggleStyle(activity, states[1], editText[i], textLayout[i], textView[i]);
        }

        return checkedCount;
    }

    /**
     * Variant for one standalone row: the checkbox and widgets are passed directly instead of as
     * arrays with an index, with the same cap check and returned count.
     */
    public int applySingleRowState(Activity activity, boolean isChecked, String resultType,
                                   int maxCheckedAvailable, int checkedCount, CheckBox checkBox,
                                   AppCompatEditText editText, TextInputLayout textLayout,
                                   Spinner spinner, LinearLayout linearLayout) {

        String[] states = toggleStates(resultType);

        if (isChecked && checkedCount >= (maxCheckedAvailable)) {

            checkBox.setChecked(false);
        } else if (isChecked) {
            checkedCount++;
            applyToggleStyle(activity, states[0], editText, textLayout, spinner, linearLayout);
        } else {
            checkedCount--;
            applyToggleStyle(activity, states[1], editText, textLayout, spinner, linearLayout);
        }

        return checkedCount;
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms like "1e3". Text that
     * fails to parse, including an empty field, yields null when allowNull is true, so callers can
     * tell blank from zero, or 0.0 otherwise. Example: "2.5" gives 2.5; "" gives null or 0.0.
     */
    public Double parseInput(EditText editText, boolean allowNull) {
        Double input;
        try {
            input = Double.parseDouble(editText.getText().toString());
        } catch (NumberFormatException nfe) {
            if (allowNull) {
                input = null;
            } else {
                input = 0.0d;
            }
        }

        return input;
    }

    /**
     * Returns 0.0 so the caller can reset its stored amount in the same statement that resets the
     * spinner and the displayed "0.0".
     */
    public Double resetRow(Spinner fieldSp, int position, TextView textView) {
        fieldSp.setSelection(position);
        textView.setText("0.0");

        return 0.0d;
    }

    /**
     * Returns 0.0 for the same assign-on-reset pattern as resetRow.
     */
    public Double resetView(TextView textView, String text) {
        textView.setText(text);
        return 0.0d;
    }

    /**
     * Text "3" with number 2.0 gives 6.0; unparseable text yields 0.0 without multiplying. With
     * valid text, a null number throws NullPointerException on unboxing, which the catch does not
     * handle.
     */
    public Double multiplyInput(AppCompatEditText editText, Double number) {
        Double input;
        try {
            input = Double.parseDouble(editText.getText().toString()) * number;
        } catch (NumberFormatException nfe) {
            input = 0.0d;
        }
        return input;
    }

    /**
     * The subject argument is sent as the body (EXTRA_TEXT) and the app name as EXTRA_SUBJECT,
     * shown through a chooser. Any exception while building or starting the intent is swallowed,
     * so a failed share shows no message.
     */
    public void shareResults(Activity activity, String subject) {
        try {
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = subject;
            String shareSub = activity.getResources().getString(R.string.app_name);
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.string_Share_Results)));
        } catch (Exception ignored) {
        }

    }

     /*
    ============================
     Enable/Disable EditTexts
    ============================
    */

    /**
     * Enable/Disable input fields and set matching background colors
     */

    public void applyToggleStyle(Activity activity,
                                 String resultType, LinearLayout linearLayout, EditText editText) {

        // Theme attributes are resolved on every call, so colours follow the Activity's current
        // theme; passing true follows references through to the final value in .data. "DISABLE"
        // gives the layout the dark card colour and disables the edit text, "ENABLE" gives the
        // edit-text background colour and enables it, and any other string changes nothing.
        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);

        switch (resultType) {
            case "DISABLE":
                linearLayout.setBackgroundColor(colorCardViewBGDark.data);
                editText.setEnabled(false);
                break;
            case "ENABLE":
                linearLayout.setBackgroundColor(colorEditTextBG.data);
                editText.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Same as the EditText variant but switches a spinner; the colour goes on the LinearLayout and
     * the spinner itself is not recoloured.
     */
    public void applyToggleStyle(Activity activity,
                                 String resultType, LinearLayout linearLayout, Spinner spinner) {

        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);

        switch (resultType) {
            case "DISABLE":
                linearLayout.setBackgroundColor(colorCardViewBGDark.data);
                spinner.setEnabled(false);
                break;
            case "ENABLE":
                linearLayout.setBackgroundColor(colorEditTextBG.data);
                spinner.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Used by the first applyRowState overload: both edit texts and the layout get the same
     * background, and both edit texts and the spinner change enabled state together; the spinner's
     * background is not changed.
     */
    public void applyToggleStyle(Activity activity,
                                 String resultType, AppCompatEditText editText,
                                 Spinner spinner, LinearLayout linearLayout,
                                 AppCompatEditText sizedEditText) {

        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);

        switch (resultType) {
            case "DISABLE":
                editText.setBackgroundColor(colorCardViewBGDark.data);
                sizedEditText.setBackgroundColor(colorCardViewBGDark.data);
                linearLayout.setBackgroundColor(colorCardViewBGDark.data);
                editText.setEnabled(false);
                spinner.setEnabled(false);
                sizedEditText.setEnabled(false);
                break;
            case "ENABLE":
                editText.setBackgroundColor(colorEditTextBG.data);
                sizedEditText.setBackgroundColor(colorEditTextBG.data);
                linearLayout.setBackgroundColor(colorEditTextBG.data);
                editText.setEnabled(true);
                spinner.setEnabled(true);
                sizedEditText.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * The TextInputLayout and its edit text receive the same colour so field and frame match; only
     * the edit text's enabled flag changes.
     */
    public void applyToggleStyle(Activity activity,
                                 String resultType, AppCompatEditText editText,
                                 TextInputLayout textLayout) {

        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);

        switch (resultType) {
            case "DISABLE":
                textLayout.setBackgroundColor(colorCardViewBGDark.data);
                editText.setBackgroundColor(colorCardViewBGDark.data);
                editText.setEnabled(false);
                break;
            case "ENABLE":
                textLayout.setBackgroundColor(colorEditTextBG.data);
                editText.setBackgroundColor(colorEditTextBG.data);
                editText.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Recolours the edit text, its TextInputLayout and the outer layout, then sets the enabled
     * flag on the edit text and spinner only.
     */
    public void applyToggleStyle(Activity activity,
                                 String resultType, AppCompatEditText editText, TextInputLayout textLayout,
                                 Spinner spinner, LinearLayout linearLayout) {

        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);

        switch (resultType) {
            case "DISABLE":
                editText.setBackgroundColor(colorCardViewBGDark.data);
                textLayout.setBackgroundColor(colorCardViewBGDark.data);
                linearLayout.setBackgroundColor(colorCardViewBGDark.data);
                editText.setEnabled(false);
                spinner.setEnabled(false);
                break;
            case "ENABLE":
                editText.setBackgroundColor(colorEditTextBG.data);
                textLayout.setBackgroundColor(colorEditTextBG.data);
                linearLayout.setBackgroundColor(colorEditTextBG.data);
                editText.setEnabled(true);
                spinner.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Besides background and enabled state, this swaps the layout's hint colour between the
     * disabled and enabled theme colours, so the label colour follows the field's state.
     */
    public void applyToggleStyle(Activity activity,
                                 String resultType, AppCompatEditText editText, TextInputLayout textLayout,
                                 TextView textView) {

        TypedValue colorCardViewBGDark = new TypedValue();
        TypedValue colorEditTextBG = new TypedValue();
        TypedValue colorEditTextColorEnabled = new TypedValue();
        TypedValue colorEditTextColorDisabled = new TypedValue();

        activity.getTheme().resolveAttribute(R.attr.colorCardViewBGDark, colorCardViewBGDark, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextBG, colorEditTextBG, true);
        // The resolved .data values are colours and are applied as the hint text colour.
        activity.getTheme().resolveAttribute(R.attr.colorEditTextColorDisabled, colorEditTextColorDisabled, true);
        activity.getTheme().resolveAttribute(R.attr.colorEditTextColorEnabled, colorEditTextColorEnabled, true);

        switch (resultType) {
            case "DISABLE":
                editText.setBackgroundColor(colorCardViewBGDark.data);
                textLayout.setBackgroundColor(colorCardViewBGDark.data);
                textView.setBackgroundColor(colorCardViewBGDark.data);
                editText.setEnabled(false);
                textView.setEnabled(false);
                // ColorStateList.valueOf gives one colour for every view state, so the hint keeps
                // it whether focused or not until the next toggle.
                textLayout.setDefaultHintTextColor(ColorStateList.valueOf(colorEditTextColorDisabled.data));
                break;
            case "ENABLE":
                editText.setBackgroundColor(colorEditTextBG.data);
                textLayout.setBackgroundColor(colorEditTextBG.data);
                textView.setBackgroundColor(colorEditTextBG.data);
                editText.setEnabled(true);
                textView.setEnabled(true);
                textLayout.setDefaultHintTextColor(ColorStateList.valueOf(colorEditTextColorEnabled.data));
                break;
            default:
                break;
        }
    }

    /**
     * Empties one field and moves its spinner to position i.
     */
    public void clearRow(EditText editText, Spinner spinner, int i) {
        editText.setText("");
        spinner.setSelection(i);
    }

    /**
     * Each call that changes a box's state fires that box's OnCheckedChangeListener, if one is
     * set.
     */
    public void setAllChecked(CheckBox[] cbsConvertY, boolean b) {
        for (CheckBox checkBox : cbsConvertY) {
            checkBox.setChecked(b);
        }
    }

    /**
     * The loop bound comes from etsConvertY, so mEditTextSpin and mSpinnerConversion must be at
     * least that long or ArrayIndexOutOfBoundsException is thrown; each row's two fields are
     * emptied and its spinner set to i.
     */
    public void clearRows(EditText[] etsConvertY, EditText[] mEditTextSpin, Spinner[] mSpinnerConversion, int i) {
        for (int a = 0; a < etsConvertY.length; a++) {
            etsConvertY[a].setText("");
            mEditTextSpin[a].setText("");
            mSpinnerConversion[a].setSelection(i);
        }
    }

    /**
     * mSpinnerConversion must be at least as long as etsConvertY, which sets the loop bound.
     */
    public void clearRows(EditText[] etsConvertY, Spinner[] mSpinnerConversion, int i) {
        for (int a = 0; a < etsConvertY.length; a++) {
            etsConvertY[a].setText("");
            mSpinnerConversion[a].setSelection(i);
        }
    }

    /**
     * Sets every spinner to position i; an empty array does nothing.
     */
    public void setAllSelections(Spinner[] mSpinnerConversion, int i) {
        for (Spinner spinner : mSpinnerConversion) {
            spinner.setSelection(i);
        }
    }

    /**
     * Writes the same string into every text view.
     */
    public void setAllTexts(TextView[] mTextConversion, String s) {
        for (TextView view : mTextConversion) {
            view.setText(s);
        }
    }


    /**
     * Empties every amount field.
     */
    public void clearAllTexts(AppCompatEditText[] mEditTextAmount) {
        for (AppCompatEditText etText : mEditTextAmount) {
            etText.setText("");
        }
    }

    /**
     * Zeroes the caller's array in place, so afterwards no slot is null.
     */
    public void resetAmounts(Double[] mAmount) {
        for (int i = 0; i < mAmount.length; i++) {
            mAmount[i] = 0.0;
        }
    }

    /**
     * Unlike resetAmounts, this returns a new array sized to the spinners with every slot 0.0,
     * after setting each spinner to position and each matching text view to "0.0"; textViewInputP
     * must be at least as long as spinnerConversion.
     */
    public Double[] resetRows(Spinner[] spinnerConversion, int position, TextView[] textViewInputP) {

        Double[] mAmount = new Double[spinnerConversion.length];

        for (int a = 0; a < spinnerConversion.length; a++) {
            spinnerConversion[a].setSelection(position);
            textViewInputP[a].setText("0.0");
            mAmount[a] = 0.0;
        }

        return mAmount;
    }

    /**
     * Moves every spinner in mSpinnerP to position i, as setAllSelections does.
     */
    public void setAllSelections2(Spinner[] mSpinnerP, int i) {
        for (Spinner spinner : mSpinnerP) {
            spinner.setSelection(i);
        }
    }

    /**
     * Zeroes every slot of mAmountP in place, as resetAmounts does.
     */
    public void resetAmounts2(Double[] mAmountP) {
        for (int i = 0; i < mAmountP.length; i++) {
            mAmountP[i] = 0.0;
        }
    }
}
