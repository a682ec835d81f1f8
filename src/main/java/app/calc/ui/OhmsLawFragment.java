/*
 * Drives an Ohm's law calculator screen in either direct-current or alternating-current form,
 * chosen by the string given to newInstance and read back in onCreate. onCreateView wires the
 * shared calculator layout, then setupDcMode or setupAcMode inflates four input rows and the
 * result rows and stores their widgets in parallel arrays indexed 0 voltage, 1 current, 2
 * resistance or impedance, 3 power. calculateDc or calculateAc reads the checked rows, scales them
 * by unit and asks OhmsLawSolver for the rest, and the show methods format the answers and rebuild
 * summaryText. The mode string each setup method stores picks which branch clearInputs and
 * clearResults take.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.calc.units.OhmsLawSolver;
import app.calc.units.UnitConverter2;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;

public class OhmsLawFragment extends androidx.fragment.app.Fragment {

    private final LocaleManager valueStore = new LocaleManager();
    /**
     * Shared helpers: inputHelper reads, resets and styles input rows, formatter turns
     * unit-spinner positions into scale factors and writes prefixed values back, and solver does
     * the circuit arithmetic from the selected pair of parameters.
     */
    final InputFormUtils inputHelper = new InputFormUtils();
    final UnitConverter2 formatter = new UnitConverter2();
    private final OhmsLawSolver solver = new OhmsLawSolver();

    private TextView titleView;
    private TextView descriptionView;
    private ImageView circuitImage;
    private AppCompatButton actionButton;
    private NestedScrollView scrollView;
    /**
     * Both context and activity are captured in onCreateView and stay null until then, so the
     * setup and calculate methods must only run after the view has been created.
     */
    private Context context;
    Activity activity;
    private ActivityHelper uiHelper;
    /**
     * Assigned in onAttach, which throws instead if the host does not implement the interface, and
     * set back to null in onDetach.
     */
    private OnFragmentInteractionListener listener;

    /**
     * Target of the smooth scroll that follows a successful calculation, so the user lands on the
     * results after pressing calculate.
     */
    private View resultsCard;

    private ViewGroup inputsContainer;
    private ViewGroup resultsContainer;

    /**
     * These widget arrays are rebuilt with fresh instances by every setup call, so a reference to
     * an old array taken before a mode change points at views that were removed from the
     * containers.
     */
    CheckBox[] checkBoxes;
    Spinner[] inputUnitSpinners;
    Spinner[] resultUnitSpinners;
    LinearLayout[] spinnerLayouts;
    AppCompatEditText[] valueInputs;
    AppCompatEditText[] secondaryInputs;
    TextInputLayout[] inputLayouts;
    /**
     * Holds solver output; DC mode sizes it to 4 (V, I, R, P) and AC mode to 11, where 0 to 3 are
     * magnitudes, 4 to 7 their phase angles, 8 feeds the power-factor row and 9 and 10 the active
     * and reactive power rows.
     */
    Double[] resultValues;
    TextView[] resultValueViews;
    TextView[] extraResultViews;

    /**
     * Copied from the fragment arguments in onCreate and switched on in onCreateView to choose
     * between the DC and AC setup.
     */
    private String paramType;
    private Double[] inputValues;
    /**
     * AC only: the second field of each AC input row, parsed without unit scaling and paired with
     * the value in inputValues at the same index.
     */
    private Double[] secondaryValues;
    /**
     * AC only: the two parts of the impedance magnitude and angle after conversion by
     * formatter.toRectangular, shown after "Z = ".
     */
    private Double[] impedanceValues;
    /**
     * AC only: the same conversion applied to the apparent power magnitude and angle, shown after
     * "S = ".
     */
    private Double[] powerValues;
    private TextView[] inputLabelViews;
    private TextView[] resultLabelViews;
    /**
     * AC only: the angle text beside each of the four magnitude results, reset to the phi symbol
     * when results are cleared.
     */
    private TextView[] resultPhaseViews;
    private TextView toolbarTitleView;

    /**
     * Set to "DC" or "AC" by the setup methods; clearInputs and clearResults switch on it, and an
     * empty value makes both of them do nothing.
     */
    String mode = "";
    /**
     * Rebuilt as plain multi-line text after each successful calculation; it keeps the last
     * summary until the next one overwrites it.
     */
    String summaryText = "";

    /**
     * Row indexes of the two checked parameters found during a calculation, with 9 left in any
     * slot that was not filled.
     */
    private int[] selectedIndices = new int[2];
    /**
     * Reset to 0 whenever a mode is set up; the calculate methods refuse to solve unless it
     * reaches 2.
     */
    int selectedCount = 0;

    /**
     * The framework recreates fragments through this no-argument constructor, so all configuration
     * travels through the arguments bundle set in newInstance.
     */
    public OhmsLawFragment() {
    }

    /**
     * Stores the type under "param1_type"; onCreateView only builds the screen for "DC" or "AC",
     * so other values leave the input and result areas empty.
     */
    public static OhmsLawFragment newInstance(String param1) {
        OhmsLawFragment fragment = new OhmsLawFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the AC share text from what is on screen, not from resultValues: the two checked
     * inputs with their unit and second field, then all four results with unit and phase text.
     * With i1 = 1 and i2 = 3 the input lines read Current (I) then Power (P), each followed by the
     * typed value, the unit item, the degrees string and the second field.
     */
    private void buildAcSummary(int i1, int i2) {
        this.summaryText = getString(R.string.string_Ohms_Law);
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Alternating_Current) + "\n";
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Inputs);
        // An index outside 0 to 3 matches no case, so no label is appended but the value text for
        // that index is still read on the next step.
        switch (i1) {
            case 0:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : ";
                break;
            case 1:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : ";
                break;
            case 2:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Impedance) + " (Z) : ";
                break;
            case 3:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : ";
                break;
        }
        // Index i1 is used directly on the widget arrays, so it must be a real row index; the 9
        // marker would throw here, which is why this only runs after both slots were filled.
        this.summaryText = this.summaryText + valueInputs[i1].getText().toString() + " " + inputUnitSpinners[i1].getSelectedItem().toString() + " " + getString(R.string.string_degrees) + " " + secondaryInputs[i1].getText().toString();
        switch (i2) {
            case 0:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : ";
                break;
            case 1:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : ";
                break;
            case 2:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Impedance) + " (Z) : ";
                break;
            case 3:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : ";
                break;
        }
        this.summaryText = this.summaryText + valueInputs[i2].getText().toString() + " " + inputUnitSpinners[i2].getSelectedItem().toString() + " " + getString(R.string.string_degrees) + " " + secondaryInputs[i2].getText().toString();
        // The result lines always list all four quantities in row order, regardless of which two
        // were entered.
        this.summaryText = this.summaryText + "\n\n" + getString(R.string.string_Results);
        // The unit item and the degrees string are concatenated without a space between them,
        // unlike the input lines above.
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : " + resultValueViews[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString() + getString(R.string.string_degrees) + " " + resultPhaseViews[0].getText().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : " + resultValueViews[1].getText().toString() + " " + resultUnitSpinners[1].getSelectedItem().toString() + getString(R.string.string_degrees) + " " + resultPhaseViews[1].getText().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Impedance) + " (Z) : " + resultValueViews[2].getText().toString() + " " + resultUnitSpinners[2].getSelectedItem().toString() + getString(R.string.string_degrees) + " " + resultPhaseViews[2].getText().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : " + resultValueViews[3].getText().toString() + " " + resultUnitSpinners[3].getSelectedItem().toString() + getString(R.string.string_degrees) + " " + resultPhaseViews[3].getText().toString();
    }

    /**
     * DC version of the share text: the two checked inputs with their unit item, then all four
     * results, each read from the on-screen TextView and unit spinner rather than recomputed. For
     * inputs 0 and 2 it lists Voltage (V) and Resistance (R) first, then V, I, R and P under the
     * results heading.
     */
    private void buildDcSummary(int i1, int i2) {
        this.summaryText = getString(R.string.string_Ohms_Law);
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Direct_Current) + "\n";
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Inputs);
        switch (i1) {
            case 0:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : ";
                break;
            case 1:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : ";
                break;
            case 2:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Resistance) + " (R) : ";
                break;
            case 3:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : ";
                break;
        }
        // DC rows carry no second field, so only value and unit are written here.
        this.summaryText = this.summaryText + valueInputs[i1].getText().toString() + " " + inputUnitSpinners[i1].getSelectedItem().toString();
        switch (i2) {
            case 0:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : ";
                break;
            case 1:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : ";
                break;
            case 2:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Resistance) + " (R) : ";
                break;
            case 3:
                this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : ";
                break;
        }
        this.summaryText = this.summaryText + valueInputs[i2].getText().toString() + " " + inputUnitSpinners[i2].getSelectedItem().toString();
        this.summaryText = this.summaryText + "\n\n" + getString(R.string.string_Results);
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Voltage) + " (V) : " + resultValueViews[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Current) + " (I) : " + resultValueViews[1].getText().toString() + " " + resultUnitSpinners[1].getSelectedItem().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Resistance) + " (R) : " + resultValueViews[2].getText().toString() + " " + resultUnitSpinners[2].getSelectedItem().toString();
        this.summaryText = this.summaryText + "\n" + getString(R.string.string_Power) + " (P) : " + resultValueViews[3].getText().toString() + " " + resultUnitSpinners[3].getSelectedItem().toString();
    }

    /**
     * Rebuilds the whole AC screen: it resets the numeric state, swaps the header texts and
     * circuit picture, inflates four two-field input rows and seven result rows, stores their
     * widgets in the shared arrays and attaches the listeners. Each call replaces every array and
     * view, so entered values and results from the earlier screen are discarded.
     */
    final void setupAcMode() {
        this.mode = "AC";
        // The four rows start unchecked in fresh layouts, so the selection count restarts from 0
        // to match.
        this.selectedCount = 0;

        // The numeric arrays start at 0.0 because calculateAc unboxes inputValues for the zero
        // check and clearResults writes into fixed indexes of the others.
        this.inputValues = new Double[4];
        this.inputValues[0] = 0.0;
        this.inputValues[1] = 0.0;
        this.inputValues[2] = 0.0;
        this.inputValues[3] = 0.0;

        this.secondaryValues = new Double[4];
        this.secondaryValues[0] = 0.0;
        this.secondaryValues[1] = 0.0;
        this.secondaryValues[2] = 0.0;
        this.secondaryValues[3] = 0.0;

        // Eleven slots because clearResults and showAcResults address resultValues up to index 10.
        this.resultValues = new Double[11];
        for (int i = 0; i < this.resultValues.length; ++i) {
            this.resultValues[i] = 0.0;
        }

        this.impedanceValues = new Double[2];
        this.impedanceValues[0] = 0.0;
        this.impedanceValues[1] = 0.0;

        this.powerValues = new Double[2];
        this.powerValues[0] = 0.0;
        this.powerValues[1] = 0.0;

        titleView.setText(getString(R.string.string_Alternating_Current));
        descriptionView.setText(getString(R.string.instructions_select_2_params_solve_the_rest));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_ohmslawac));

        // Removing old rows first keeps the container at exactly four inputs when the mode is set
        // up again.
        inputsContainer.removeAllViews();
        final View inflatedInput0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_c, inputsContainer, false);
        final View inflatedInput1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_c, inputsContainer, false);
        final View inflatedInput2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_c, inputsContainer, false);
        final View inflatedInput3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_c, inputsContainer, false);
        inputsContainer.addView(inflatedInput0);
        inputsContainer.addView(inflatedInput1);
        inputsContainer.addView(inflatedInput2);
        inputsContainer.addView(inflatedInput3);

        // Only the third input row keeps this button; it becomes actionButton further down and
        // gets its own click listener.
        inflatedInput0.findViewById(R.id.btn_calc_inputs_sub_type_c).setVisibility(View.GONE);
        inflatedInput1.findViewById(R.id.btn_calc_inputs_sub_type_c).setVisibility(View.GONE);
        inflatedInput3.findViewById(R.id.btn_calc_inputs_sub_type_c).setVisibility(View.GONE);

        // Each adapter is shared by an input spinner and the matching result spinner, so both
        // offer the same unit list.
        ArrayAdapter<CharSequence> voltageAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> currentAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> powerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> apparentPowerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power_va, android.R.layout.simple_spinner_item);
        apparentPowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> reactivePowerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power_var, android.R.layout.simple_spinner_item);
        reactivePowerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        this.inputUnitSpinners = new Spinner[4];
        this.inputUnitSpinners[0] = inflatedInput0.findViewById(R.id.spinner_calc_inputs_1_type_c);
        this.inputUnitSpinners[1] = inflatedInput1.findViewById(R.id.spinner_calc_inputs_1_type_c);
        this.inputUnitSpinners[2] = inflatedInput2.findViewById(R.id.spinner_calc_inputs_1_type_c);
        this.inputUnitSpinners[3] = inflatedInput3.findViewById(R.id.spinner_calc_inputs_1_type_c);
        this.inputUnitSpinners[0].setAdapter(voltageAdapter);
        this.inputUnitSpinners[1].setAdapter(currentAdapter);
        this.inputUnitSpinners[2].setAdapter(resistanceAdapter);
        // The AC power input uses the apparent-power unit list instead of the plain power list
        // used in DC mode.
        this.inputUnitSpinners[3].setAdapter(apparentPowerAdapter);
        // Every unit spinner starts at position 2, and the clear methods pass 2 again, so a reset
        // returns each row to its initial unit.
        this.inputUnitSpinners[0].setSelection(2);
        this.inputUnitSpinners[1].setSelection(2);
        this.inputUnitSpinners[2].setSelection(2);
        this.inputUnitSpinners[3].setSelection(2);

        this.spinnerLayouts = new LinearLayout[4];
        this.spinnerLayouts[0] = inflatedInput0.findViewById(R.id.lyt_spinner_calc_inputs_1_type_c);
        this.spinnerLayouts[1] = inflatedInput1.findViewById(R.id.lyt_spinner_calc_inputs_1_type_c);
        this.spinnerLayouts[2] = inflatedInput2.findViewById(R.id.lyt_spinner_calc_inputs_1_type_c);
        this.spinnerLayouts[3] = inflatedInput3.findViewById(R.id.lyt_spinner_calc_inputs_1_type_c);

        this.checkBoxes = new CheckBox[4];
        this.checkBoxes[0] = inflatedInput0.findViewById(R.id.checkBox_sub_calc_inputs_type_c);
        this.checkBoxes[1] = inflatedInput1.findViewById(R.id.checkBox_sub_calc_inputs_type_c);
        this.checkBoxes[2] = inflatedInput2.findViewById(R.id.checkBox_sub_calc_inputs_type_c);
        this.checkBoxes[3] = inflatedInput3.findViewById(R.id.checkBox_sub_calc_inputs_type_c);

        this.inputLabelViews = new TextView[4];
        this.inputLabelViews[0] = inflatedInput0.findViewById(R.id.textView_calc_inputs_sub_type_c);
        this.inputLabelViews[1] = inflatedInput1.findViewById(R.id.textView_calc_inputs_sub_type_c);
        this.inputLabelViews[2] = inflatedInput2.findViewById(R.id.textView_calc_inputs_sub_type_c);
        this.inputLabelViews[3] = inflatedInput3.findViewById(R.id.textView_calc_inputs_sub_type_c);
        // Labels go through Html.fromHtml so markup inside the string resources is rendered
        // instead of shown as text.
        this.inputLabelViews[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (V) - " + getString(R.string.string_rms_sub)));
        this.inputLabelViews[1].setText(Html.fromHtml(getString(R.string.string_Current) + " (I) - " + getString(R.string.string_rms_sub)));
        this.inputLabelViews[2].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        this.inputLabelViews[3].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));

        this.valueInputs = new AppCompatEditText[4];
        this.valueInputs[0] = inflatedInput0.findViewById(R.id.editText_calc_inputs_1_type_c);
        this.valueInputs[1] = inflatedInput1.findViewById(R.id.editText_calc_inputs_1_type_c);
        this.valueInputs[2] = inflatedInput2.findViewById(R.id.editText_calc_inputs_1_type_c);
        this.valueInputs[3] = inflatedInput3.findViewById(R.id.editText_calc_inputs_1_type_c);
        this.valueInputs[0].setHint(getString(R.string.string_Value));
        this.valueInputs[1].setHint(getString(R.string.string_Value));
        this.valueInputs[2].setHint(getString(R.string.string_Value));
        this.valueInputs[3].setHint(getString(R.string.string_Value));

        this.secondaryInputs = new AppCompatEditText[4];
        this.secondaryInputs[0] = inflatedInput0.findViewById(R.id.editText_calc_inputs_2_type_c);
        this.secondaryInputs[1] = inflatedInput1.findViewById(R.id.editText_calc_inputs_2_type_c);
        this.secondaryInputs[2] = inflatedInput2.findViewById(R.id.editText_calc_inputs_2_type_c);
        this.secondaryInputs[3] = inflatedInput3.findViewById(R.id.editText_calc_inputs_2_type_c);

        // Every row starts in the DISABLE style; the argument order here (value, spinner, spinner
        // layout, second field) differs from the DC call, which passes a TextInputLayout instead
        // of a second field.
        inputHelper.applyToggleStyle(activity, "DISABLE", this.valueInputs[0], this.inputUnitSpinners[0], this.spinnerLayouts[0], this.secondaryInputs[0]);
        inputHelper.applyToggleStyle(activity, "DISABLE", this.valueInputs[1], this.inputUnitSpinners[1], this.spinnerLayouts[1], this.secondaryInputs[1]);
        inputHelper.applyToggleStyle(activity, "DISABLE", this.valueInputs[2], this.inputUnitSpinners[2], this.spinnerLayouts[2], this.secondaryInputs[2]);
        inputHelper.applyToggleStyle(activity, "DISABLE", this.valueInputs[3], this.inputUnitSpinners[3], this.spinnerLayouts[3], this.secondaryInputs[3]);

        resultsContainer.removeAllViews();
        // Layout order fixes the result row order: two type_b rows for V and I, two type_c rows
        // for Z and S that add a rectangular-form line, and three type_a rows for the power
        // factor, active and reactive power.
        final View inflatedResult0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_b, resultsContainer, false);
        final View inflatedResult1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_b, resultsContainer, false);
        final View inflatedResult2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_c, resultsContainer, false);
        final View inflatedResult3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_c, resultsContainer, false);
        final View inflatedResult4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        final View inflatedResult5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        final View inflatedResult6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(inflatedResult0);
        resultsContainer.addView(inflatedResult1);
        resultsContainer.addView(inflatedResult2);
        resultsContainer.addView(inflatedResult3);
        resultsContainer.addView(inflatedResult4);
        resultsContainer.addView(inflatedResult5);
        resultsContainer.addView(inflatedResult6);

        // The power-factor row has no unit, so its spinner is hidden and is never put into
        // resultUnitSpinners.
        inflatedResult4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        // Nine labels because the two type_c rows each carry a second label for the rectangular
        // form next to their magnitude label.
        this.resultLabelViews = new TextView[9];
        this.resultLabelViews[0] = inflatedResult0.findViewById(R.id.textView_sub_calc_results_type_b);
        this.resultLabelViews[1] = inflatedResult1.findViewById(R.id.textView_sub_calc_results_type_b);
        this.resultLabelViews[2] = inflatedResult2.findViewById(R.id.textView_sub_calc_results_1_type_c);
        this.resultLabelViews[3] = inflatedResult2.findViewById(R.id.textView_sub_calc_results_2_type_c);
        this.resultLabelViews[4] = inflatedResult3.findViewById(R.id.textView_sub_calc_results_1_type_c);
        this.resultLabelViews[5] = inflatedResult3.findViewById(R.id.textView_sub_calc_results_2_type_c);
        this.resultLabelViews[6] = inflatedResult4.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[7] = inflatedResult5.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[8] = inflatedResult6.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
        this.resultLabelViews[1].setText(Html.fromHtml(getString(R.string.string_Current) + " (I)"));
        this.resultLabelViews[2].setText(Html.fromHtml(getString(R.string.string_Impedance) + " (Z)"));
        this.resultLabelViews[3].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form)));
        this.resultLabelViews[4].setText(Html.fromHtml(getString(R.string.string_Power_Apparent) + " (VA)"));
        this.resultLabelViews[5].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form)));
        this.resultLabelViews[6].setText(Html.fromHtml(getString(R.string.string_Power_Factor)));
        this.resultLabelViews[7].setText(Html.fromHtml(getString(R.string.string_Power_Active) + " (W)"));
        this.resultLabelViews[8].setText(Html.fromHtml(getString(R.string.string_Power_Reactive) + " (VAR)"));

        this.resultValueViews = new TextView[4];
        this.resultValueViews[0] = inflatedResult0.findViewById(R.id.textView_value_calc_results_1_type_b);
        this.resultValueViews[1] = inflatedResult1.findViewById(R.id.textView_value_calc_results_1_type_b);
        this.resultValueViews[2] = inflatedResult2.findViewById(R.id.textView_value_calc_results_1_type_c);
        this.resultValueViews[3] = inflatedResult3.findViewById(R.id.textView_value_calc_results_1_type_c);

        this.resultPhaseViews = new TextView[4];
        this.resultPhaseViews[0] = inflatedResult0.findViewById(R.id.textView_value_calc_results_2_type_b);
        this.resultPhaseViews[1] = inflatedResult1.findViewById(R.id.textView_value_calc_results_2_type_b);
        this.resultPhaseViews[2] = inflatedResult2.findViewById(R.id.textView_value_calc_results_2_type_c);
        this.resultPhaseViews[3] = inflatedResult3.findViewById(R.id.textView_value_calc_results_2_type_c);

        // Index 0 and 1 hold the rectangular-form lines of the Z and S rows, 2 the power factor
        // and 3 and 4 the active and reactive power values.
        this.extraResultViews = new TextView[5];
        this.extraResultViews[0] = inflatedResult2.findViewById(R.id.textView_value_calc_results_3_type_c);
        this.extraResultViews[1] = inflatedResult3.findViewById(R.id.textView_value_calc_results_3_type_c);
        this.extraResultViews[2] = inflatedResult4.findViewById(R.id.textView_value_calc_results_type_a);
        this.extraResultViews[3] = inflatedResult5.findViewById(R.id.textView_value_calc_results_type_a);
        this.extraResultViews[4] = inflatedResult6.findViewById(R.id.textView_value_calc_results_type_a);
        // Six result spinners: four for the magnitudes and two for active and reactive power;
        // index 4 comes from the sixth row because the power-factor row has none.
        this.resultUnitSpinners = new Spinner[6];
        this.resultUnitSpinners[0] = inflatedResult0.findViewById(R.id.spinner_value_calc_results_1_type_b);
        this.resultUnitSpinners[1] = inflatedResult1.findViewById(R.id.spinner_value_calc_results_1_type_b);
        this.resultUnitSpinners[2] = inflatedResult2.findViewById(R.id.spinner_value_calc_results_1_type_c);
        this.resultUnitSpinners[3] = inflatedResult3.findViewById(R.id.spinner_value_calc_results_1_type_c);
        this.resultUnitSpinners[4] = inflatedResult5.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[5] = inflatedResult6.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(voltageAdapter);
        this.resultUnitSpinners[1].setAdapter(currentAdapter);
        this.resultUnitSpinners[2].setAdapter(resistanceAdapter);
        this.resultUnitSpinners[3].setAdapter(apparentPowerAdapter);
        this.resultUnitSpinners[4].setAdapter(powerAdapter);
        this.resultUnitSpinners[5].setAdapter(reactivePowerAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        this.resultUnitSpinners[1].setSelection(2);
        this.resultUnitSpinners[2].setSelection(2);
        this.resultUnitSpinners[3].setSelection(2);
        this.resultUnitSpinners[4].setSelection(2);
        this.resultUnitSpinners[5].setSelection(2);

        this.actionButton = inflatedInput2.findViewById(R.id.btn_calc_inputs_sub_type_c);

        // Each listener gets this fragment so it can act on the fields above; the checkbox
        // listeners are attached last, after every array they might touch exists.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new CapacitorSpinnerSelect0Listener(this));
        this.resultUnitSpinners[1].setOnItemSelectedListener(new CapacitorSpinnerSelect1Listener(this));
        this.resultUnitSpinners[2].setOnItemSelectedListener(new CapacitorSpinnerSelect2Listener(this));
        this.resultUnitSpinners[3].setOnItemSelectedListener(new OhmsLawParamSpinnerListener(this));
        this.resultUnitSpinners[4].setOnItemSelectedListener(new OhmsLawParamSpinnerListener2(this));
        this.resultUnitSpinners[5].setOnItemSelectedListener(new OhmsLawParamSpinnerListener3(this));
        this.checkBoxes[0].setOnCheckedChangeListener(new OhmsLawCheckChangeListener(this));
        this.checkBoxes[1].setOnCheckedChangeListener(new OhmsLawCheckChangeListener2(this));
        this.checkBoxes[2].setOnCheckedChangeListener(new OhmsLawCheckChangeListener3(this));
        this.checkBoxes[3].setOnCheckedChangeListener(new OhmsLawCheckChangeListener4(this));
        this.actionButton.setOnClickListener(new OhmsLawTipDialogListener(this));
    }

    /**
     * Rebuilds the DC screen along the same lines as setupAcMode but with single-field input rows
     * and four plain result rows. It allocates only inputValues and resultValues, so the AC-only
     * arrays keep whatever an earlier AC setup left in them.
     */
    final void setupDcMode() {
        this.mode = "DC";
        this.selectedCount = 0;

        this.inputValues = new Double[4];
        this.inputValues[0] = 0.0;
        this.inputValues[1] = 0.0;
        this.inputValues[2] = 0.0;
        this.inputValues[3] = 0.0;

        // Four result slots, V, I, R and P, matching the four result rows built below.
        this.resultValues = new Double[4];
        this.resultValues[0] = 0.0;
        this.resultValues[1] = 0.0;
        this.resultValues[2] = 0.0;
        this.resultValues[3] = 0.0;

        this.titleView.setText(getString(R.string.string_Direct_Current));
        this.descriptionView.setText(getString(R.string.instructions_select_2_params_solve_the_rest));
        this.circuitImage.setImageDrawable(this.getResources().getDrawable(R.drawable.image_calc_circuitimage_ohmslawdc));

        inputsContainer.removeAllViews();
        final View inflatedInput0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        final View inflatedInput1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        final View inflatedInput2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        final View inflatedInput3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        inputsContainer.addView(inflatedInput0);
        inputsContainer.addView(inflatedInput1);
        inputsContainer.addView(inflatedInput2);
        inputsContainer.addView(inflatedInput3);

        // Both text views of each type_a input row are hidden; the floating hint set on the
        // TextInputLayout serves as the label instead.
        inflatedInput0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflatedInput3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        ArrayAdapter<CharSequence> voltageAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> currentAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        currentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> powerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        this.inputUnitSpinners = new Spinner[4];
        this.inputUnitSpinners[0] = inflatedInput0.findViewById(R.id.spinner_calc_inputs_type_a);
        this.inputUnitSpinners[1] = inflatedInput1.findViewById(R.id.spinner_calc_inputs_type_a);
        this.inputUnitSpinners[2] = inflatedInput2.findViewById(R.id.spinner_calc_inputs_type_a);
        this.inputUnitSpinners[3] = inflatedInput3.findViewById(R.id.spinner_calc_inputs_type_a);
        this.inputUnitSpinners[0].setAdapter(voltageAdapter);
        this.inputUnitSpinners[1].setAdapter(currentAdapter);
        this.inputUnitSpinners[2].setAdapter(resistanceAdapter);
        this.inputUnitSpinners[3].setAdapter(powerAdapter);
        this.inputUnitSpinners[0].setSelection(2);
        this.inputUnitSpinners[1].setSelection(2);
        this.inputUnitSpinners[2].setSelection(2);
        this.inputUnitSpinners[3].setSelection(2);

        this.spinnerLayouts = new LinearLayout[4];
        this.spinnerLayouts[0] = inflatedInput0.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.spinnerLayouts[1] = inflatedInput1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.spinnerLayouts[2] = inflatedInput2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.spinnerLayouts[3] = inflatedInput3.findViewById(R.id.lyt_spinner_calc_inputs_type_a);

        this.checkBoxes = new CheckBox[4];
        this.checkBoxes[0] = inflatedInput0.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.checkBoxes[1] = inflatedInput1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.checkBoxes[2] = inflatedInput2.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.checkBoxes[3] = inflatedInput3.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        this.valueInputs = new AppCompatEditText[4];
        this.valueInputs[0] = inflatedInput0.findViewById(R.id.editText_calc_inputs_type_a);
        this.valueInputs[1] = inflatedInput1.findViewById(R.id.editText_calc_inputs_type_a);
        this.valueInputs[2] = inflatedInput2.findViewById(R.id.editText_calc_inputs_type_a);
        this.valueInputs[3] = inflatedInput3.findViewById(R.id.editText_calc_inputs_type_a);
        // DC fields accept decimal and signed numbers; the AC setup leaves the layout's own input
        // type in place.
        this.valueInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.valueInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.valueInputs[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.valueInputs[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

        this.inputLayouts = new TextInputLayout[4];
        this.inputLayouts[0] = inflatedInput0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[1] = inflatedInput1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[2] = inflatedInput2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[3] = inflatedInput3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Hints are set on the TextInputLayout rather than the edit text so they float above the
        // field when text is entered.
        this.inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
        this.inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Current) + " (I)"));
        this.inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        this.inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Power) + " (P)"));

        // Same DISABLE start state as in AC mode; this helper overload takes the TextInputLayout
        // because DC rows have no second field.
        this.inputHelper.applyToggleStyle(this.activity, "DISABLE", this.valueInputs[0], this.inputLayouts[0], this.inputUnitSpinners[0], this.spinnerLayouts[0]);
        this.inputHelper.applyToggleStyle(this.activity, "DISABLE", this.valueInputs[1], this.inputLayouts[1], this.inputUnitSpinners[1], this.spinnerLayouts[1]);
        this.inputHelper.applyToggleStyle(this.activity, "DISABLE", this.valueInputs[2], this.inputLayouts[2], this.inputUnitSpinners[2], this.spinnerLayouts[2]);
        this.inputHelper.applyToggleStyle(this.activity, "DISABLE", this.valueInputs[3], this.inputLayouts[3], this.inputUnitSpinners[3], this.spinnerLayouts[3]);

        // All four DC results use the single-value type_a layout, one per quantity in row order.
        resultsContainer.removeAllViews();
        final View inflatedResult0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        final View inflatedResult1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        final View inflatedResult2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        final View inflatedResult3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(inflatedResult0);
        resultsContainer.addView(inflatedResult1);
        resultsContainer.addView(inflatedResult2);
        resultsContainer.addView(inflatedResult3);

        this.resultLabelViews = new TextView[4];
        this.resultLabelViews[0] = inflatedResult0.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[1] = inflatedResult1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[2] = inflatedResult2.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[3] = inflatedResult3.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabelViews[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
        this.resultLabelViews[1].setText(Html.fromHtml(getString(R.string.string_Current) + " (I)"));
        this.resultLabelViews[2].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        this.resultLabelViews[3].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));

        this.resultValueViews = new TextView[4];
        this.resultValueViews[0] = inflatedResult0.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValueViews[1] = inflatedResult1.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValueViews[2] = inflatedResult2.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValueViews[3] = inflatedResult3.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultUnitSpinners = new Spinner[4];
        this.resultUnitSpinners[0] = inflatedResult0.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[1] = inflatedResult1.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[2] = inflatedResult2.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[3] = inflatedResult3.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(voltageAdapter);
        this.resultUnitSpinners[1].setAdapter(currentAdapter);
        this.resultUnitSpinners[2].setAdapter(resistanceAdapter);
        this.resultUnitSpinners[3].setAdapter(powerAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        this.resultUnitSpinners[1].setSelection(2);
        this.resultUnitSpinners[2].setSelection(2);
        this.resultUnitSpinners[3].setSelection(2);

        // The result spinners and checkboxes each get a listener class holding this fragment; the
        // DC classes differ from the AC ones.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new OhmsLawSpinnerItem0Listener(this));
        this.resultUnitSpinners[1].setOnItemSelectedListener(new OhmsLawSpinnerItem1Listener(this));
        this.resultUnitSpinners[2].setOnItemSelectedListener(new OhmsLawSpinnerItem2Listener(this));
        this.resultUnitSpinners[3].setOnItemSelectedListener(new UnitSpinnerListener2(this));
        this.checkBoxes[0].setOnCheckedChangeListener(new EnableMode0CheckListener(this));
        this.checkBoxes[1].setOnCheckedChangeListener(new EnableMode1CheckListener(this));
        this.checkBoxes[2].setOnCheckedChangeListener(new EnableMode2CheckListener(this));
        this.checkBoxes[3].setOnCheckedChangeListener(new EnableMode3CheckListener(this));
    }

    /**
     * Reads all four rows every time, then solves only when exactly two are selected. Each checked
     * row needs a nonzero scaled value and a non-null second field; the first that fails shows a
     * snackbar, clears the results and stops the scan. With rows 1 and 3 checked and filled,
     * selectedIndices becomes {1, 3} and solveAc gets the current and power values with their
     * second fields.
     */
    final void calculateAc() {
        // The typed value is combined by multiplyInput with the factor prefixScale returns for the
        // chosen unit position, so the solver works in one scale whatever unit is shown.
        this.inputValues[0] = this.inputHelper.multiplyInput(this.valueInputs[0], this.formatter.prefixScale(this.inputUnitSpinners[0].getSelectedItemPosition()));
        this.inputValues[1] = this.inputHelper.multiplyInput(this.valueInputs[1], this.formatter.prefixScale(this.inputUnitSpinners[1].getSelectedItemPosition()));
        this.inputValues[2] = this.inputHelper.multiplyInput(this.valueInputs[2], this.formatter.prefixScale(this.inputUnitSpinners[2].getSelectedItemPosition()));
        this.inputValues[3] = this.inputHelper.multiplyInput(this.valueInputs[3], this.formatter.prefixScale(this.inputUnitSpinners[3].getSelectedItemPosition()));

        // The second fields get no unit factor; parseInput may give null, which the check below
        // treats as missing input.
        this.secondaryValues[0] = this.inputHelper.parseInput(this.secondaryInputs[0], true);
        this.secondaryValues[1] = this.inputHelper.parseInput(this.secondaryInputs[1], true);
        this.secondaryValues[2] = this.inputHelper.parseInput(this.secondaryInputs[2], true);
        this.secondaryValues[3] = this.inputHelper.parseInput(this.secondaryInputs[3], true);

        if (this.selectedCount == 2) {
            // 9 marks a slot with no selected parameter
            this.selectedIndices[0] = 9;
            this.selectedIndices[1] = 9;
            int collected = 0;
            for (int i = 0; i < checkBoxes.length; ++i) {
                if (this.checkBoxes[i].isChecked()) {
                    // With rows 0 and 2 checked and row 2 left at zero, slot 0 holds 0, slot 1
                    // keeps 9, the loop breaks and the check below skips solving.
                    if (this.inputValues[i] == 0.0 || this.secondaryValues[i] == null) {
                        this.uiHelper.showEmptyInputSnackbar();
                        this.clearResults();
                        break;
                    }
                    this.selectedIndices[collected] = i;
                    ++collected;
                }
            }

            // Both slots filled means the scan finished without hitting an empty row, so the
            // solver always gets two real row indexes.
            if (this.selectedIndices[0] != 9 && this.selectedIndices[1] != 9) {
                // resultValues is replaced by the solver's array, and showAcResults then reads
                // indexes up to 10 from it.
                this.resultValues = this.solver.solveAc(this.selectedIndices[0], this.selectedIndices[1], this.inputValues[this.selectedIndices[0]], this.inputValues[this.selectedIndices[1]], this.secondaryValues[this.selectedIndices[0]], this.secondaryValues[this.selectedIndices[1]]);
                this.showAcResults();
            }
        } else {
            // Any count other than 2 lands here, including more than two rows checked.
            this.uiHelper.showSelectTwoParameterSnackbar();
            this.uiHelper.hideKeyboard();
        }
    }

    /**
     * DC counterpart of calculateAc: it scales the four inputs, collects the checked rows in index
     * order and passes the whole inputValues array to solveDc together with the two chosen
     * indexes. Only the scaled value is checked for zero, because DC rows have no second field.
     */
    final void calculateDc() {
        this.inputValues[0] = this.inputHelper.multiplyInput(this.valueInputs[0], this.formatter.prefixScale(this.inputUnitSpinners[0].getSelectedItemPosition()));
        this.inputValues[1] = this.inputHelper.multiplyInput(this.valueInputs[1], this.formatter.prefixScale(this.inputUnitSpinners[1].getSelectedItemPosition()));
        this.inputValues[2] = this.inputHelper.multiplyInput(this.valueInputs[2], this.formatter.prefixScale(this.inputUnitSpinners[2].getSelectedItemPosition()));
        this.inputValues[3] = this.inputHelper.multiplyInput(this.valueInputs[3], this.formatter.prefixScale(this.inputUnitSpinners[3].getSelectedItemPosition()));

        // 9 marks a slot with no selected parameter
        this.selectedIndices[0] = 9;
        this.selectedIndices[1] = 9;
        // This test accepts a count of two or more, unlike the exact match required in AC mode.
        if (this.selectedCount >= 2) {
            int collected = 0;
            for (int i = 0; i < checkBoxes.length; ++i) {
                if (this.checkBoxes[i].isChecked()) {
                    // A zero scaled value, whether typed or from an empty field, stops the scan,
                    // clears the results and leaves slot 1 at 9 so no solve happens.
                    if (this.inputValues[i] == 0.0) {
                        this.uiHelper.showEmptyInputSnackbar();
                        this.clearResults();
                        break;
                    }
                    this.selectedIndices[collected] = i;
                    ++collected;
                }
            }

            if (this.selectedIndices[0] != 9 && this.selectedIndices[1] != 9) {
                // solveDc receives the full input array and picks the two given indexes from it,
                // so values in unchecked rows are passed along too.
                this.resultValues = this.solver.solveDc(this.selectedIndices[0], this.selectedIndices[1], this.inputValues);
                this.showDcResults();
            }
        } else {
            this.uiHelper.showSelectTwoParameterSnackbar();
            this.uiHelper.hideKeyboard();
        }
    }

    /**
     * Resets the numeric inputs and the input widgets for the current mode, returning each unit
     * spinner to position 2; AC mode also resets the second fields and their values. It leaves the
     * checkboxes and the results as they are.
     */
    final void clearInputs() {
        switch (this.mode) {
            case "DC":
                this.inputHelper.resetAmounts(this.inputValues);
                this.inputHelper.clearRows(this.valueInputs, this.inputUnitSpinners, 2);
                break;
            case "AC":
                this.inputHelper.resetAmounts(this.inputValues);
                this.inputHelper.resetAmounts(this.secondaryValues);
                this.inputHelper.clearRows(this.valueInputs, this.secondaryInputs, this.inputUnitSpinners, 2);
                break;
        }
    }

    /**
     * Returns the result area of the current mode to its blank state, writing a reset value back
     * into every resultValues slot the show methods read. It is also called from the calculate
     * methods when a checked row is empty.
     */
    final void clearResults() {
        switch (this.mode) {
            case "DC": {
                // DC resets the four values and spinners in bulk, then blanks the value texts.
                this.inputHelper.resetAmounts2(this.resultValues);
                this.inputHelper.setAllSelections2(this.resultUnitSpinners, 2);
                this.inputHelper.setAllTexts(this.resultValueViews, "");
                break;
            }
            case "AC": {
                // AC resets each row one at a time because the slots map to different widgets: 0
                // to 3 are magnitude rows, 4 to 7 phase texts set to the phi symbol, 8 the power
                // factor text and 9 and 10 the power rows.
                this.resultValues[0] = this.inputHelper.resetRow(this.resultUnitSpinners[0], 2, this.resultValueViews[0]);
                this.resultValues[1] = this.inputHelper.resetRow(this.resultUnitSpinners[1], 2, this.resultValueViews[1]);
                this.resultValues[2] = this.inputHelper.resetRow(this.resultUnitSpinners[2], 2, this.resultValueViews[2]);
                this.resultValues[3] = this.inputHelper.resetRow(this.resultUnitSpinners[3], 2, this.resultValueViews[3]);
                this.resultValues[4] = this.inputHelper.resetView(this.resultPhaseViews[0], "\u03c6");
                this.resultValues[5] = this.inputHelper.resetView(this.resultPhaseViews[1], "\u03c6");
                this.resultValues[6] = this.inputHelper.resetView(this.resultPhaseViews[2], "\u03c6");
                this.resultValues[7] = this.inputHelper.resetView(this.resultPhaseViews[3], "\u03c6");
                this.resultValues[8] = this.inputHelper.resetView(this.extraResultViews[2], "0.0");
                this.resultValues[9] = this.inputHelper.resetRow(this.resultUnitSpinners[4], 2, this.extraResultViews[3]);
                this.resultValues[10] = this.inputHelper.resetRow(this.resultUnitSpinners[5], 2, this.extraResultViews[4]);
                // The rectangular parts are zeroed directly and the two lines get their
                // placeholder text, since neither has a spinner to reset.
                this.impedanceValues[0] = 0.0;
                this.impedanceValues[1] = 0.0;
                this.powerValues[0] = 0.0;
                this.powerValues[1] = 0.0;
                this.extraResultViews[0].setText("Z = x + jy");
                this.extraResultViews[1].setText("S = x + jy");
                break;
            }
            default:
                break;
        }
    }

    /**
     * Writes the AC solver output: magnitudes through their unit spinners, the power factor as
     * plain text, and the four angles with a degree sign, then converts impedance and apparent
     * power to rectangular parts. It ends by hiding the keyboard, scrolling to the results and
     * rebuilding summaryText from the texts just written.
     */
    private void showAcResults() {
        // showPrefixUnit gets the spinner with the value, so the shown number follows the unit the
        // spinner is set to.
        this.formatter.showPrefixUnit(0, this.resultValues[0], this.resultUnitSpinners[0], this.resultValueViews[0]);
        this.formatter.showPrefixUnit(0, this.resultValues[1], this.resultUnitSpinners[1], this.resultValueViews[1]);
        this.formatter.showPrefixUnit(0, this.resultValues[2], this.resultUnitSpinners[2], this.resultValueViews[2]);
        this.formatter.showPrefixUnit(0, this.resultValues[3], this.resultUnitSpinners[3], this.resultValueViews[3]);

        // Slot 8 has no unit spinner, so it is formatted as a plain number.
        this.extraResultViews[2].setText(this.formatter.formatValue(this.resultValues[8]));
        this.formatter.showPrefixUnit(0, this.resultValues[9], this.resultUnitSpinners[4], this.extraResultViews[3]);
        this.formatter.showPrefixUnit(0, this.resultValues[10], this.resultUnitSpinners[5], this.extraResultViews[4]);

        // Angles 4 to 7 pair with magnitudes 0 to 3 in the same order, V, I, Z and S.
        this.resultPhaseViews[0].setText(String.format("%s°", this.formatter.formatValue(this.resultValues[4])));
        this.resultPhaseViews[1].setText(String.format("%s°", this.formatter.formatValue(this.resultValues[5])));
        this.resultPhaseViews[2].setText(String.format("%s°", this.formatter.formatValue(this.resultValues[6])));
        this.resultPhaseViews[3].setText(String.format("%s°", this.formatter.formatValue(this.resultValues[7])));

        // Impedance combines magnitude slot 2 with angle slot 6, and apparent power combines slot
        // 3 with slot 7.
        this.impedanceValues = this.formatter.toRectangular(4, this.resultValues[2], this.resultValues[6]);
        this.powerValues = this.formatter.toRectangular(4, this.resultValues[3], this.resultValues[7]);

        // Both rectangular lines pass their own unit text, ohm for Z and VA for S, to
        // formatComplex.
        this.extraResultViews[0].setText(String.format("Z = %s", this.formatter.formatComplex(this.impedanceValues[0], this.impedanceValues[1], "\u03a9")));
        this.extraResultViews[1].setText(String.format("S = %s", this.formatter.formatComplex(this.powerValues[0], this.powerValues[1], "VA")));

        this.uiHelper.hideKeyboard();
        this.uiHelper.scrollViewSmoothly(scrollView, resultsCard);
        // The summary is built last because it reads the result TextViews that were filled above.
        this.buildAcSummary(this.selectedIndices[0], this.selectedIndices[1]);
    }

    /**
     * Shows the four DC results through their unit spinners, then hides the keyboard, scrolls to
     * the results and rebuilds summaryText from the texts just written.
     */
    private void showDcResults() {
        this.formatter.showPrefixUnit(0, this.resultValues[0], this.resultUnitSpinners[0], this.resultValueViews[0]);
        this.formatter.showPrefixUnit(0, this.resultValues[1], this.resultUnitSpinners[1], this.resultValueViews[1]);
        this.formatter.showPrefixUnit(0, this.resultValues[2], this.resultUnitSpinners[2], this.resultValueViews[2]);
        this.formatter.showPrefixUnit(0, this.resultValues[3], this.resultUnitSpinners[3], this.resultValueViews[3]);

        this.uiHelper.hideKeyboard();
        this.uiHelper.scrollViewSmoothly(scrollView, resultsCard);
        this.buildDcSummary(this.selectedIndices[0], this.selectedIndices[1]);
    }

    /**
     * Drops the host reference taken in onAttach once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Inflates the calculator layout, and only while the fragment is added and has an activity
     * does it wire the toolbar, the back and theory buttons, the sub-menu popup, the mode-specific
     * screen and the calculate, reset and share buttons. Without an activity the view is returned
     * unwired.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        this.activity = this.getActivity();
        this.context = this.getContext();

        if (this.isAdded() && this.activity != null) {
            this.uiHelper = new ActivityHelper(this.activity);

            // Hides the host activity's main toolbar because this layout brings its own back
            // button and title.
            Toolbar mainToolbar = this.activity.findViewById(R.id.toolbar_MainActivity);
            mainToolbar.setVisibility(View.GONE);

            this.scrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            this.resultsCard = view.findViewById(R.id.card_results_lyt_frag_calculator);

            View backButton = view.findViewById(R.id.lyt_back_toolbar_calculator);
            backButton.setOnClickListener(new OhmsLawBackClickListener(this));

            View theoryButton = view.findViewById(R.id.fab_theory_lyt_frag_calculator);
            theoryButton.setOnClickListener(new OhmsLawTheoryOpenListener(this));

            this.inputsContainer = view.findViewById(R.id.lyt_inputs_frag_calculator);
            this.resultsContainer = view.findViewById(R.id.lyt_results_frag_calculator);
            this.circuitImage = view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            this.titleView = view.findViewById(R.id.textView_title_lyt_frag_calculator);
            this.descriptionView = view.findViewById(R.id.textView_description_lyt_frag_calculator);
            this.toolbarTitleView = view.findViewById(R.id.lyt_textView_toolbar_calculator);
            this.toolbarTitleView.setText(getString(R.string.string_Ohms_Law));
            View subWheel = view.findViewById(R.id.lyt_spinner_toolbar_calculator);
            // The popup is built once here and handed with this fragment to the listener on the
            // toolbar spinner area.
            PopupMenu popupMenu = new PopupMenu(this.activity, subWheel);
            popupMenu.getMenuInflater().inflate(R.menu.menu_calculators_sub_ohmslaw, popupMenu.getMenu());
            subWheel.setOnClickListener(new OhmsLawMenuPopupOpener(this, popupMenu));

            // paramType must be set through newInstance: switching on a null String throws
            // NullPointerException, and any other value runs neither setup.
            switch (this.paramType) {
                case "DC":
                    this.setupDcMode();
                    break;
                case "AC":
                    this.setupAcMode();
                    break;
            }

            // The action buttons are wired after setup, so their listeners run against arrays that
            // already exist.
            View calculateButton = view.findViewById(R.id.bt_calculate_lyt_frag_calculator);
            calculateButton.setOnClickListener(new ModeClickListener(this));
            View clearButton = view.findViewById(R.id.bt_reset_lyt_frag_calculator);
            clearButton.setOnClickListener(new OhmsLawClearClickListener(this));
            View shareButton = view.findViewById(R.id.bt_share_lyt_frag_calculator);
            shareButton.setOnClickListener(new OhmsLawCalcClickListener(this));
        }

        return view;
    }

    /**
     * Fails fast with a RuntimeException when the host context does not implement
     * OnFragmentInteractionListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Reads the type stored by newInstance; without arguments paramType stays null, which
     * onCreateView cannot switch on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.paramType = this.getArguments().getString("param1_type");
        }
    }
}
