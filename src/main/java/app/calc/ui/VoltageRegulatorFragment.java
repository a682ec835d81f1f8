/*
 * Sizes a voltage regulator circuit in one of two families. The fixed 78XX/79XX family is chosen
 * from voltage and current spinners. The adjustable LM317/LM337 family takes two of V(out), R1 and
 * R2 and solves the rest. The argument stored by newInstance and read back in onCreate lets
 * onCreateView pick the setup method that builds the input and result rows. Each setup replaces
 * the shared view arrays and sets resistor_model, so later solve, display, clear and reset calls
 * must match the setup that ran last. Solving passes spinner positions or parsed inputs to
 * RegulatorCalc, writes the answers into textView_values, then rebuilds strReport from the text
 * just shown.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.feedback.ui.InputFormUtils;
import app.calc.units.UnitConverter;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.calc.units.RegulatorCalc;
import app.calc.units.UnitConverter2;
import androidx.fragment.app.Fragment;

public class VoltageRegulatorFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the regulator type; onCreate reads the same key
     * back into mParam1.
     */
    private static final String ARG_PARAM1_TYPE = "param1_type";
    TextInputLayout[] textInputLayouts;
    private ImageView imageView_circuit;
    private View card_results;
    Activity activity;
    private Context context;
    private ActivityHelper helper;
    private String mParam1;
    private OnFragmentInteractionListener mListener;
    private NestedScrollView nested_scroll;
    private ViewGroup lyt_spinners_container;
    private ViewGroup lyt_results_container;
    private TextView textView_title;
    private TextView textView_description;
    private TextView textView_toolbar;
    /**
     * Input spinners, rebuilt by each setup. In fixed mode they hold the voltage and current
     * choices; in adjustable mode they are the R1 and R2 unit spinners.
     */
    Spinner[] spinner_spinners;
    private TextView[] resultLabels;
    /**
     * Result value views. The fixed setup makes five of them and the adjustable setup makes nine,
     * the last being the notes row.
     */
    TextView[] textView_values;
    private String[] calcResults;
    /**
     * Adjustable inputs indexed 0 = V(out), 1 = R1, 2 = R2, the same order as checkBoxes and
     * editTextValues, with R1 and R2 already scaled by their unit prefix.
     */
    private Double[] value;
    /**
     * Adjustable outputs: 0 and 1 are the min and max V(in), 2 is V(out), 3 and 4 are R1 and R2,
     * and 5 to 7 are C1 to C3.
     */
    Double[] value_out;
    LinearLayout[] lyt_spinner_spinner;
    CheckBox[] checkBoxes;
    AppCompatEditText[] editTextValues;
    /**
     * Unit spinners on the R1 and R2 result rows; only the adjustable setup creates them.
     */
    Spinner[] resultUnitSpinners;
    TextView[] textView_labels;
    /**
     * The two checked input indices found by solveMode, with 9 meaning an empty slot.
     */
    private int[] indexOfValidInputs;
    private final UnitConverter unitConverter = new UnitConverter();
    final InputFormUtils uicompHelper = new InputFormUtils();
    final UnitConverter2 unitFormat = new UnitConverter2();
    private final RegulatorCalc regulatorCalc = new RegulatorCalc();
    /**
     * Current regulator type, set only by the setup methods and read by clearResults and
     * setDefaultSpinnerValues to decide what to reset.
     */
    String resistor_model = "";
    /**
     * Plain-text summary rebuilt after every solve from the texts then on screen.
     */
    String strReport = "";
    /**
     * Count of filled input fields; the adjustable setup resets it to 0, and solveMode needs it
     * above 1 before solving.
     */
    int filledFields = 0;

    /**
     * Fills the nine adjustable result rows from value_out, then builds the report. mode 0 labels
     * the part LM317 and mode 1 labels it LM337. firstInput and secondInput are passed on only to
     * the report.
     */
    private void displayResults(int mode, int firstInput, int secondInput) {
        if (mode == 0) {
            this.textView_values[0].setText("LM317");
        } else if (mode == 1) {
            this.textView_values[0].setText("LM337");
        }
        // Min and max V(in) go on two lines of one view, which is why setup left-aligns this row.
        this.textView_values[1].setText(String.format("min: %s  V\nmax: %s  V", this.unitFormat.formatValue(this.value_out[0]), this.unitFormat.formatValue(this.value_out[1])));
        this.textView_values[2].setText(String.format("%s V", this.unitFormat.formatValue(this.value_out[2])));
        // R1 and R2 go through showPrefixUnit together with the unit spinner of their result row
        // rather than plain formatting.
        this.unitFormat.showPrefixUnit(0, this.value_out[3], this.resultUnitSpinners[0], this.textView_values[3]);
        this.unitFormat.showPrefixUnit(0, this.value_out[4], this.resultUnitSpinners[1], this.textView_values[4]);
        // The capacitor units are fixed in the text: C1 in µF, C2 and C3 in nF.
        this.textView_values[5].setText(String.format("%s \u03bcF", this.unitFormat.formatValue(this.value_out[5])));
        this.textView_values[6].setText(String.format("%s nF", this.unitFormat.formatValue(this.value_out[6])));
        this.textView_values[7].setText(String.format("%s nF", this.unitFormat.formatValue(this.value_out[7])));
        // The note row is red or green depending on value_out[2], the output voltage, checked
        // against the 1.2 V and 37 V bounds (negative for the LM337).
        if (!(Math.abs(this.value_out[2]) >= 1.2d) || !(Math.abs(this.value_out[2]) <= 37.0d)) {
            // Because the test is negated, a NaN output voltage also lands in this error branch,
            // since every comparison with NaN is false.
            this.textView_values[8].setText(getString(R.string.message_error_voltage_regulator_lm3xx_v_out));
            this.textView_values[8].setTextColor(Color.parseColor("#CC0000"));
        } else {
            this.textView_values[8].setText(getString(R.string.message_note_voltage_regulator_lm3xx_v_out_ok));
            this.textView_values[8].setTextColor(Color.parseColor("#009900"));
        }
        // The keyboard is hidden and the view scrolls to the results card before the report is
        // built.
        this.helper.hideKeyboard();
        this.helper.scrollViewSmoothly(this.nested_scroll, this.card_results);
        // The report reads back the texts set above, so it must stay the last step.
        adjustableRegulatorReport(mode, firstInput, secondInput);
    }

    /**
     * Factory that stores the type string in the arguments. Only "78XX", "79XX", "LM317" and
     * "LM337" lead onCreateView to a setup.
     */
    public static VoltageRegulatorFragment newInstance(String param1) {
        VoltageRegulatorFragment fragment = new VoltageRegulatorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1_TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds strReport for the adjustable modes. The input section echoes the raw field text and
     * selected unit for the two indices that solveMode recorded. The results section copies the
     * texts already displayed, so it must run after displayResults has filled them.
     */
    private void adjustableRegulatorReport(int mode, int firstInput, int secondInput) {
        this.strReport = getString(R.string.string_Voltage_Regulator);
        if (mode == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.strReport);
            builder.append("\nLM317");
            this.strReport = builder.toString();
        } else if (mode == 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.strReport);
            builder.append("\nLM337");
            this.strReport = builder.toString();
        }
        // The input section repeats the user's own entries, not the scaled values in the value
        // array.
        this.strReport += "\n" + getString(R.string.string_Inputs);
        // Index 0 reports V(out), 1 reports R1 with its unit spinner, and 2 reports R2. The
        // empty-slot marker 9 matches no branch, so nothing is added for it.
        if (firstInput == 0) {
            this.strReport += "\nV[out] : " + this.editTextValues[0].getText().toString() + " V";
        } else if (firstInput == 1) {
            this.strReport += "\nR1 : " + this.editTextValues[1].getText().toString() + " " + this.spinner_spinners[0].getSelectedItem().toString();
        } else if (firstInput == 2) {
            this.strReport += "\nR2 : " + this.editTextValues[2].getText().toString() + " " + this.spinner_spinners[1].getSelectedItem().toString();
        }
        if (secondInput == 0) {
            this.strReport += "\nV[out] : " + this.editTextValues[0].getText().toString() + " V";
        } else if (secondInput == 1) {
            this.strReport += "\nR1 : " + this.editTextValues[1].getText().toString() + " " + this.spinner_spinners[0].getSelectedItem().toString();
        } else if (secondInput == 2) {
            this.strReport += "\nR2 : " + this.editTextValues[2].getText().toString() + " " + this.spinner_spinners[1].getSelectedItem().toString();
        }
        // Everything from here on is read from the result views, not from value_out.
        this.strReport += "\n\n" + getString(R.string.string_Results);
        this.strReport += "\n" + getString(R.string.string_Component_Model);
        if (mode == 0) {
            this.strReport += " : LM317";
        } else if (mode == 1) {
            this.strReport += " : LM337";
        }
        // The V(in) text already has a min line and a max line, so the label is followed by a
        // newline.
        this.strReport += "\nV[in] : \n" + this.textView_values[1].getText().toString();
        this.strReport += "\nV[out] : " + this.textView_values[2].getText().toString();
        // The result units come from the result-row spinners, resultUnitSpinners, which can differ
        // from the input units.
        this.strReport += "\nR1 : " + this.textView_values[3].getText().toString() + " " + this.resultUnitSpinners[0].getSelectedItem().toString();
        this.strReport += "\nR2 : " + this.textView_values[4].getText().toString() + " " + this.resultUnitSpinners[1].getSelectedItem().toString();
        // The capacitor texts already carry µF or nF from displayResults, so no unit is added.
        this.strReport += "\nC1 : " + this.textView_values[5].getText().toString();
        this.strReport += "\nC2 : " + this.textView_values[6].getText().toString();
        this.strReport += "\nC3 : " + this.textView_values[7].getText().toString();
        // Ends with the notes row, the in-range or out-of-range message for V(out).
        this.strReport += "\n" + this.textView_values[8].getText().toString();
    }

    /**
     * Resets the inputs of whichever setup is active, chosen by resistor_model. An unknown model
     * changes nothing.
     */
    final void setDefaultSpinnerValues() {
        int mode;
        switch (this.resistor_model) {
            case "78XX":
                mode = 0;
                break;
            case "79XX":
                mode = 1;
                break;
            case "LM317":
                mode = 2;
                break;
            case "LM337":
                mode = 3;
                break;
            default:
                mode = -1;
                break;
        }
        // The fixed modes return both choice spinners to their first entry.
        if (mode == 0 || mode == 1) {
            this.spinner_spinners[0].setSelection(0);
            this.spinner_spinners[1].setSelection(0);
        } else if (mode == 2 || mode == 3) {
            // The adjustable modes pass the input array to resetAmounts, clear the edit texts, and
            // put both resistance unit spinners back on index 2, the default that setup uses. The
            // result unit spinners are left as they are.
            this.uicompHelper.resetAmounts(this.value);
            this.uicompHelper.clearAllTexts(this.editTextValues);
            this.spinner_spinners[0].setSelection(2);
            this.spinner_spinners[1].setSelection(2);
        }
    }

    /**
     * Builds the fixed-regulator screen. mode 0 gives 78XX and mode 1 gives 79XX; they differ only
     * in title, description and circuit image. Any other mode leaves those views and
     * resistor_model unchanged but still rebuilds the rows.
     */
    void setupFixedVoltageRegulator(int mode) {
        if (mode == 0) {
            this.resistor_model = "78XX";
            this.textView_title.setText(String.format("%s - %s", getString(R.string.string_Voltage_Regulator), "78XX"));
            this.textView_description.setText(String.format(getString(R.string.instructions_VoltageRegulator7XXX), "78XX"));
            this.imageView_circuit.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_lm7800));
        } else if (mode == 1) {
            this.resistor_model = "79XX";
            this.textView_title.setText(String.format("%s - %s", getString(R.string.string_Voltage_Regulator), "79XX"));
            this.textView_description.setText(String.format(getString(R.string.instructions_VoltageRegulator7XXX), "79XX"));
            this.imageView_circuit.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_lm7900));
        }
        // Removing the old rows drops any adjustable inputs, so the arrays rebuilt below are the
        // only live references.
        this.lyt_spinners_container.removeAllViews();
        View inputsView = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_d, this.lyt_spinners_container, false);
        this.lyt_spinners_container.addView(inputsView);
        // The first spinner offers the voltage choices and the second the current choices.
        // solveFixedMode reads their positions and fixedRegulatorReport reads their item text.
        ArrayAdapter<CharSequence> voltageAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_voltage_regulator_7xxx_v, android.R.layout.simple_spinner_item);
        voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> currentAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_voltage_regulator_7xxx_i, android.R.layout.simple_spinner_item);
        currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinner_spinners = new Spinner[2];
        this.spinner_spinners[0] = inputsView.findViewById(R.id.spinner_input_1_type_d);
        this.spinner_spinners[1] = inputsView.findViewById(R.id.spinner_input_2_type_d);
        this.spinner_spinners[0].setAdapter(voltageAdapter);
        this.spinner_spinners[1].setAdapter(currentAdapter);
        // Five result rows are built: model, V(in), C1, C2 and C3. Their unit spinners are hidden
        // because the values arrive as finished labels.
        this.lyt_results_container.removeAllViews();
        View rowModel = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowVin = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        this.lyt_results_container.addView(rowModel);
        this.lyt_results_container.addView(rowVin);
        this.lyt_results_container.addView(rowC1);
        this.lyt_results_container.addView(rowC2);
        this.lyt_results_container.addView(rowC3);
        rowModel.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowVin.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        // resultLabels holds the captions on the left of each row, in the same order as
        // textView_values.
        this.resultLabels = new TextView[5];
        this.resultLabels[0] = rowModel.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[1] = rowVin.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[2] = rowC1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[3] = rowC2.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[4] = rowC3.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Component_Model)));
        this.resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        this.resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " C1"));
        this.resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " C2"));
        this.resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " C3"));
        // Only five value views exist here, while displayResults writes up to index 8. That method
        // belongs to the adjustable setup only.
        this.textView_values = new TextView[5];
        this.textView_values[0] = rowModel.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[1] = rowVin.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[2] = rowC1.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[3] = rowC2.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[4] = rowC3.findViewById(R.id.textView_value_calc_results_type_a);
        // It lets the two-line V(in) text line up on the left.
        this.textView_values[1].setGravity(Gravity.START);
    }

    /**
     * Blanks the result views for the active model. The adjustable models also pass value_out to
     * resetAmounts; an unknown resistor_model leaves everything unchanged.
     */
    final void clearResults() {
        int mode;
        switch (this.resistor_model) {
            case "78XX":
                mode = 0;
                break;
            case "79XX":
                mode = 1;
                break;
            case "LM317":
                mode = 2;
                break;
            case "LM337":
                mode = 3;
                break;
            default:
                mode = -1;
                break;
        }
        // The fixed modes hold no numeric outputs, so only the adjustable branch touches
        // value_out.
        if (mode != 0 && mode != 1) {
            if (mode == 2 || mode == 3) {
                this.uicompHelper.resetAmounts(this.value_out);
                this.uicompHelper.setAllTexts(this.textView_values, "");
            }
        } else {
            this.uicompHelper.setAllTexts(this.textView_values, "");
        }
    }

    /**
     * Builds the adjustable-regulator screen. mode 0 gives LM317 and mode 1 gives LM337. It resets
     * the value arrays and filledFields, creates three checkable inputs and nine result rows, and
     * attaches the checkbox and result-spinner listeners that solving relies on.
     */
    void setupAdjustableVoltageRegulator(int mode) {
        if (mode == 0) {
            this.resistor_model = "LM317";
            this.textView_title.setText(String.format("%s - LM317", getString(R.string.string_Voltage_Regulator)));
            this.textView_description.setText(getString(R.string.instructions_select_2_params_solve_the_rest));
            this.imageView_circuit.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_lm317));
        } else if (mode == 1) {
            this.resistor_model = "LM337";
            this.textView_title.setText(String.format("%s - LM337", getString(R.string.string_Voltage_Regulator)));
            this.textView_description.setText(getString(R.string.instructions_select_2_params_solve_the_rest));
            this.imageView_circuit.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_lm337));
        }
        // A fresh screen starts with no filled fields, so solveMode asks for two parameters until
        // the count rises.
        this.filledFields = 0;
        // All inputs start at 0.0. solveMode treats a checked input still at 0.0 as empty.
        this.value = new Double[3];
        this.value[0] = 0.0d;
        this.value[1] = 0.0d;
        this.value[2] = 0.0d;
        // Eight outputs are needed, one per computed quantity; the ninth result row, the notes, is
        // derived from value_out[2].
        this.value_out = new Double[8];
        this.value_out[0] = 0.0d;
        this.value_out[1] = 0.0d;
        this.value_out[2] = 0.0d;
        this.value_out[3] = 0.0d;
        this.value_out[4] = 0.0d;
        this.value_out[5] = 0.0d;
        this.value_out[6] = 0.0d;
        this.value_out[7] = 0.0d;
        // Input rows are created in the order V(out), R1, R2, and that order fixes the indices of
        // every array below.
        this.lyt_spinners_container.removeAllViews();
        View inputVout = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.lyt_spinners_container, false);
        View inputR1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.lyt_spinners_container, false);
        View inputR2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.lyt_spinners_container, false);
        this.lyt_spinners_container.addView(inputVout);
        this.lyt_spinners_container.addView(inputR1);
        this.lyt_spinners_container.addView(inputR2);
        // The V(out) row hides its unit spinner and keeps a fixed "V" label. The R1 and R2 rows
        // hide that label and keep a spinner.
        inputVout.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputVout.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);
        inputR1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputR1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputR2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputR2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // One resistance-unit adapter is shared by both input spinners and both result spinners,
        // so they list the same units at the same positions.
        ArrayAdapter<CharSequence> resistanceUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.spinner_spinners = new Spinner[2];
        this.spinner_spinners[0] = inputR1.findViewById(R.id.spinner_calc_inputs_type_a);
        this.spinner_spinners[1] = inputR2.findViewById(R.id.spinner_calc_inputs_type_a);
        this.spinner_spinners[0].setAdapter(resistanceUnitsAdapter);
        this.spinner_spinners[1].setAdapter(resistanceUnitsAdapter);
        // Index 2 is the default unit, the same index that setDefaultSpinnerValues restores.
        this.spinner_spinners[0].setSelection(2);
        this.spinner_spinners[1].setSelection(2);
        this.lyt_spinner_spinner = new LinearLayout[2];
        this.lyt_spinner_spinner[0] = inputR1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.lyt_spinner_spinner[1] = inputR2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        // Checkbox i goes with editTextValues[i] and value[i]; solveMode pairs them by that index.
        this.checkBoxes = new CheckBox[3];
        this.checkBoxes[0] = inputVout.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.checkBoxes[1] = inputR1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.checkBoxes[2] = inputR2.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.editTextValues = new AppCompatEditText[3];
        this.editTextValues[0] = inputVout.findViewById(R.id.editText_calc_inputs_type_a);
        this.editTextValues[1] = inputR1.findViewById(R.id.editText_calc_inputs_type_a);
        this.editTextValues[2] = inputR2.findViewById(R.id.editText_calc_inputs_type_a);
        // The fields accept decimal numbers.
        this.editTextValues[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.editTextValues[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.editTextValues[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.textInputLayouts = new TextInputLayout[3];
        this.textInputLayouts[0] = inputVout.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayouts[1] = inputR1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayouts[2] = inputR2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        this.textInputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.textInputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.textView_labels = new TextView[1];
        this.textView_labels[0] = inputVout.findViewById(R.id.textView_calc_inputs_type_a);
        this.textView_labels[0].setText("V");
        // All three inputs start disabled through applyToggleStyle, before any checkbox listener
        // is attached.
        this.uicompHelper.applyToggleStyle(this.activity, "DISABLE", this.editTextValues[0], this.textInputLayouts[0], this.textView_labels[0]);
        this.uicompHelper.applyToggleStyle(this.activity, "DISABLE", this.editTextValues[1], this.textInputLayouts[1], this.spinner_spinners[0], this.lyt_spinner_spinner[0]);
        this.uicompHelper.applyToggleStyle(this.activity, "DISABLE", this.editTextValues[2], this.textInputLayouts[2], this.spinner_spinners[1], this.lyt_spinner_spinner[1]);
        // Nine result rows: model, V(in), V(out), R1, R2, C1, C2, C3 and notes. Only R1 and R2
        // keep their unit spinner.
        this.lyt_results_container.removeAllViews();
        View rowModel = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowVin = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowVout = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowR1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowR2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowC3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        View rowNotes = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.lyt_results_container, false);
        this.lyt_results_container.addView(rowModel);
        this.lyt_results_container.addView(rowVin);
        this.lyt_results_container.addView(rowVout);
        this.lyt_results_container.addView(rowR1);
        this.lyt_results_container.addView(rowR2);
        this.lyt_results_container.addView(rowC1);
        this.lyt_results_container.addView(rowC2);
        this.lyt_results_container.addView(rowC3);
        this.lyt_results_container.addView(rowNotes);
        rowModel.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowVin.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowVout.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowC3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        rowNotes.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        this.resultLabels = new TextView[9];
        this.resultLabels[0] = rowModel.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[1] = rowVin.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[2] = rowVout.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[3] = rowR1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[4] = rowR2.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[5] = rowC1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[6] = rowC2.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[7] = rowC3.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[8] = rowNotes.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Component_Model)));
        this.resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        this.resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        this.resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.resultLabels[5].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C1)"));
        this.resultLabels[6].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C2)"));
        this.resultLabels[7].setText(Html.fromHtml(getString(R.string.string_Capacitance) + " (C3)"));
        this.resultLabels[8].setText(Html.fromHtml(getString(R.string.string_Notes)));
        // value index i maps to row i here, and displayResults fills indices 0 to 8 in that order.
        this.textView_values = new TextView[9];
        this.textView_values[0] = rowModel.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[1] = rowVin.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[2] = rowVout.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[3] = rowR1.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[4] = rowR2.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[5] = rowC1.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[6] = rowC2.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[7] = rowC3.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[8] = rowNotes.findViewById(R.id.textView_value_calc_results_type_a);
        this.textView_values[1].setGravity(Gravity.START);
        // These spinners pick the display unit of the computed R1 and R2. displayResults passes
        // them to showPrefixUnit and the report prints their selected item.
        this.resultUnitSpinners = new Spinner[2];
        this.resultUnitSpinners[0] = rowR1.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[1] = rowR2.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(resistanceUnitsAdapter);
        this.resultUnitSpinners[1].setAdapter(resistanceUnitsAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        this.resultUnitSpinners[1].setSelection(2);
        // Selection listeners are attached only after the default index 2 has been set.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new VoltageRegulatorSpinnerItem3Listener(this));
        this.resultUnitSpinners[1].setOnItemSelectedListener(new VoltageRegulatorSpinnerItem4Listener(this));
        // Each checkbox gets its own listener class, one per input row.
        this.checkBoxes[0].setOnCheckedChangeListener(new VoltageRegulatorCheckedChangeListener(this));
        this.checkBoxes[1].setOnCheckedChangeListener(new VoltageRegulatorCheckChangeListener(this));
        this.checkBoxes[2].setOnCheckedChangeListener(new VoltageRegulatorCheckChangeListener2(this));
    }

    /**
     * Solves a fixed regulator. RegulatorCalc turns the family ("7800" for mode 0, "7900" for mode
     * 1) and the two spinner positions into five labels for display.
     */
    void solveFixedMode(int mode) {
        // Any mode other than 0 or 1 leaves this array with five null entries, and those are what
        // gets displayed.
        this.calcResults = new String[5];
        if (mode == 0) {
            this.calcResults = this.regulatorCalc.buildPartLabels("7800", this.spinner_spinners[0].getSelectedItemPosition(), this.spinner_spinners[1].getSelectedItemPosition());
        } else if (mode == 1) {
            this.calcResults = this.regulatorCalc.buildPartLabels("7900", this.spinner_spinners[0].getSelectedItemPosition(), this.spinner_spinners[1].getSelectedItemPosition());
        }
        // Display also writes the report, so this call completes the whole solve.
        displayFixedResults(mode);
    }

    /**
     * Solves an adjustable regulator from exactly the checked inputs. It reads all three fields,
     * stops with a snackbar and cleared results when fewer than two fields are filled or a checked
     * field is zero, and otherwise passes the first two checked indices to computeValues.
     */
    void solveMode(int mode) {
        // V(out) is parsed as typed, in volts.
        this.value[0] = this.uicompHelper.parseInput(this.editTextValues[0], false);
        // R1 and R2 are multiplied by the factor for their unit spinner position, so the
        // calculator always gets plain values.
        this.value[1] = this.uicompHelper.multiplyInput(this.editTextValues[1], this.unitFormat.prefixScale(this.spinner_spinners[0].getSelectedItemPosition()));
        this.value[2] = this.uicompHelper.multiplyInput(this.editTextValues[2], this.unitFormat.prefixScale(this.spinner_spinners[1].getSelectedItemPosition()));
        // A new array is made on each call, so indices from an earlier solve never leak into this
        // one.
        this.indexOfValidInputs = new int[2];
        int[] indices = this.indexOfValidInputs;
        // 9 marks a slot with no checked input
        indices[0] = 9;
        indices[1] = 9;
        // Fewer than two filled fields shows a hint and clears the results.
        if (this.filledFields > 1) {
            int i = 0;
            int filled = 0;
            while (true) {
                CheckBox[] boxes = this.checkBoxes;
                if (i >= boxes.length) {
                    break;
                }
                // Boxes are scanned in order 0 to 2, so the lower index always fills slot 0. For
                // example, with V(out) and R2 checked the slots become {0, 2}.
                if (boxes[i].isChecked()) {
                    // A checked field that parsed to 0.0 counts as empty and aborts the whole
                    // solve.
                    if (this.value[i].doubleValue() == 0.0d) {
                        this.helper.showEmptyInputAlertSnackbar();
                        this.helper.hideKeyboard();
                        clearResults();
                        return;
                    }
                    // filled counts the checked boxes seen so far and is the next slot to write.
                    this.indexOfValidInputs[filled] = i;
                    filled++;
                }
                i++;
            }
            int[] validIndices = this.indexOfValidInputs;
            // computeValues runs only when both slots were filled. Otherwise value_out keeps its
            // previous contents, and those are displayed below.
            if (validIndices[0] != 9 && validIndices[1] != 9) {
                this.value_out = this.regulatorCalc.computeValues(validIndices[0], validIndices[1], mode, this.value);
            }
        } else {
            // Too few fields leads to a hint, a hidden keyboard and cleared results, with no call
            // into RegulatorCalc.
            this.helper.showSelectTwoParameterSnackbar();
            this.helper.hideKeyboard();
            clearResults();
            return;
        }
        // The recorded indices, possibly still 9, are passed through so the report can echo the
        // inputs that were used.
        int[] validIndices = this.indexOfValidInputs;
        displayResults(mode, validIndices[0], validIndices[1]);
    }

    /**
     * Copies the five fixed-mode labels into their rows, then scrolls to them and builds the
     * report.
     */
    private void displayFixedResults(int mode) {
        // Index order matches the rows built in setupFixedVoltageRegulator: model, V(in), C1, C2,
        // C3.
        this.textView_values[0].setText(this.calcResults[0]);
        this.textView_values[1].setText(this.calcResults[1]);
        this.textView_values[2].setText(this.calcResults[2]);
        this.textView_values[3].setText(this.calcResults[3]);
        this.textView_values[4].setText(this.calcResults[4]);
        this.helper.hideKeyboard();
        this.helper.scrollViewSmoothly(this.nested_scroll, this.card_results);
        // The report reads the texts just set, so it must come after them.
        fixedRegulatorReport(mode);
    }

    /**
     * Builds strReport for the fixed modes. Inputs are the selected spinner item texts, and
     * results are the labels now shown in the five value views.
     */
    private void fixedRegulatorReport(int mode) {
        this.strReport = getString(R.string.string_Voltage_Regulator);
        if (mode == 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.strReport);
            builder.append(" - 78XX");
            this.strReport = builder.toString();
        } else if (mode == 1) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.strReport);
            builder.append(" - 79XX");
            this.strReport = builder.toString();
        }
        // The input section uses the spinner item text, not its position.
        this.strReport += "\n\n" + getString(R.string.string_Inputs);
        this.strReport += "\n" + getString(R.string.string_Voltage) + " : ";
        this.strReport += this.spinner_spinners[0].getSelectedItem().toString();
        this.strReport += "\n" + getString(R.string.string_Current) + " : ";
        this.strReport += this.spinner_spinners[1].getSelectedItem().toString();
        this.strReport += "\n\n" + getString(R.string.string_Results);
        this.strReport += "\n" + getString(R.string.string_Component_Model);
        this.strReport += " : " + this.textView_values[0].getText().toString();
        // The V(in) label is on its own line because its value text starts on the next line.
        this.strReport += "\nV[IN] : ";
        this.strReport += "\n" + this.textView_values[1].getText().toString();
        this.strReport += "\nC1 : " + this.textView_values[2].getText().toString();
        this.strReport += "\nC2 : " + this.textView_values[3].getText().toString();
        this.strReport += "\nC3 : " + this.textView_values[4].getText().toString();
    }

    /**
     * The host reference taken in onAttach is dropped when the fragment detaches.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    /**
     * Only passes through to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inflates the shared calculator layout, wires the toolbar and action buttons, and runs the
     * setup that matches mParam1. The setup must come before the calculate, reset and share
     * listeners exist, since they work on the arrays that setup creates.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.layout_fragment_calculator, viewGroup, false);
        // activity and context are stored before the checks below; each early return gives back
        // the bare layout with no setup and no button listeners.
        this.activity = getActivity();
        this.context = getContext();
        if (!isAdded()) {
            return rootView;
        }
        if (this.activity == null) {
            return rootView;
        }
        // The helper needs a non-null activity, which the check above ensures.
        this.helper = new ActivityHelper(this.activity);
        ((Toolbar) this.activity.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);
        this.nested_scroll = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
        this.card_results = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
        rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new BackPressListener(this));
        rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new MainTheoryOpenListener(this));
        this.lyt_spinners_container = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
        this.lyt_results_container = rootView.findViewById(R.id.lyt_results_frag_calculator);
        this.imageView_circuit = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
        this.textView_title = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
        this.textView_description = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
        this.textView_toolbar = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
        this.textView_toolbar.setText(getString(R.string.string_Voltage_Regulator));
        // The popup menu is built once here and handed to the listener that opens it when the
        // toolbar area is clicked.
        View lyt_spinner_toolbar = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
        PopupMenu popupMenu = new PopupMenu(this.activity, lyt_spinner_toolbar);
        popupMenu.getMenuInflater().inflate(R.menu.menu_v_reg_sub_calculator, popupMenu.getMenu());
        lyt_spinner_toolbar.setOnClickListener(new PinoutMenuPopupOpener(this, popupMenu));
        // The type string is mapped to 0 to 3. An unknown value keeps -1, so no setup runs and the
        // input and result containers stay as inflated.
        int mode = -1;
        switch (this.mParam1) {
            case "78XX":
                mode = 0;
                break;
            case "79XX":
                mode = 1;
                break;
            case "LM317":
                mode = 2;
                break;
            case "LM337":
                mode = 3;
                break;
            default:
                break;
        }
        // 0 and 1 go to the fixed setup as 78XX and 79XX; 2 and 3 go to the adjustable setup as
        // LM317 and LM337.
        if (mode == 0) {
            setupFixedVoltageRegulator(0);
        } else if (mode == 1) {
            setupFixedVoltageRegulator(1);
        } else if (mode == 2) {
            setupAdjustableVoltageRegulator(0);
        } else if (mode == 3) {
            setupAdjustableVoltageRegulator(1);
        }
        // The calculate, reset and share buttons each get their own listener class.
        rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new ModeSelectionClickListener(this));
        rootView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new RegulatorResetClickListener(this));
        rootView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new VoltageRegulatorCalcClickListener(this));
        return rootView;
    }

    /**
     * The host context must implement OnFragmentInteractionListener; if it does not, attaching
     * fails at once with a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    /**
     * Reads the regulator type passed through newInstance; without arguments mParam1 stays null.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            this.mParam1 = getArguments().getString(ARG_PARAM1_TYPE);
        }
    }
}
