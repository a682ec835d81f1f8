/*
 * Shows a transformer calculator screen: it builds the input and result rows, reads the typed
 * values scaled by their unit spinners, checks which inputs are ticked, and passes all eight
 * inputs to CircuitSolver with the current combination code. newInstance stores the calculator
 * type in the arguments, onCreate reads it into paramType, and onCreateView binds the containers
 * before calling setupIdealView, which fills the shared view arrays. The button and spinner
 * listeners are built with this fragment and call back into calculate, clearInputs and
 * clearResults, which all rely on those arrays. The fields left package-private are readable by
 * those listener classes, which sit in the same package.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.calc.units.CircuitSolver;
import app.calc.units.UnitConverter2;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import androidx.fragment.app.Fragment;

/**
 * Calculator fragment for transformers.
 */
public class TransformerCalcFragment extends Fragment {

    /**
     * Bundle key for the calculator type; newInstance writes it and onCreate reads it back into
     * paramType.
     */
    private static final String ARG_PARAM1 = "param1_type";
    private final LocaleManager inputHelper = new LocaleManager();
    /**
     * Turns the combination code and the eight input values into the six result values; used only
     * in calculate.
     */
    private final CircuitSolver transformerCalculator = new CircuitSolver();
    /**
     * Package-private, like several fields below, so that the listener classes in app.calc.ui that
     * receive this fragment can reach it.
     */
    final UnitConverter2 unitConverter = new UnitConverter2();
    final InputFormUtils viewHelper = new InputFormUtils();
    /**
     * Set in onCreateView; used to build the spinner adapters and to find the coordinator layout
     * for the combination snackbar.
     */
    Activity activity;
    private Context context;
    /**
     * Created in onCreateView before setupIdealView runs; calculate and showResults use it for the
     * alert snackbar, hiding the keyboard and scrolling.
     */
    private ActivityHelper panelHelper;
    /**
     * Toolbar components
     */
    private TextView textViewToolbarTitle;
    private ImageView imageViewArrowToolbar;
    /**
     * Main components
     */
    private TextView textViewTitle;
    private TextView textViewDescription;
    private ImageView imageViewCircuit;
    private ViewGroup linearLayoutInputs;
    private ViewGroup linearLayoutResults;
    /**
     * Seven enable boxes, all on the panel row: indexes 0 to 5 follow the same order as the first
     * six input values, and index 6 enables both turns fields together.
     */
    private CheckBox[] checkBoxEnableInputs;
    /**
     * Eight fields: indexes 0 to 5 are power, voltage and current for primary then secondary, and
     * 6 and 7 are the primary and secondary turns.
     */
    private AppCompatEditText[] editTextInputsValues;
    private TextInputLayout[] textInputLayoutInputsHints;
    private Spinner[] spinnerInputsUnits;
    private TextView[] textViewResultsText;
    /**
     * Holds the eight inputs after unit scaling, in the same index order as editTextInputsValues;
     * calculate overwrites every slot before solving.
     */
    private Double[] InputValues;
    /**
     * Six results in the order of the result rows; calculate replaces the whole array with what
     * the solver returns.
     */
    Double[] outputValues;
    TextView[] textViewResultsValues;
    /**
     * Unit spinners of the six result rows; they share adapters with the input spinners and are
     * reset to position 2 by clearResults.
     */
    Spinner[] spinnerResultsUnits2;
    /**
     * Single label on the panel row; validateCombination turns it green or red and sets the
     * matching message.
     */
    private TextView[] combinationInputsErrorTextView;
    /**
     * Scroll to results
     */
    private View cardResultsView;
    private NestedScrollView nestedScrollView;
    /**
     * Set to "Ideal" by setupIdealView; clearInputs and clearResults do nothing while it holds any
     * other value.
     */
    String paramTransformerType = "";
    /**
     * Fragment variables
     */
    private String paramType;
    private OnFragmentInteractionListener mListener;
    /**
     * Reset to 0 when the ideal layout is built; nothing else in this class reads it.
     */
    private int rotatedDegrees = 0;
    /**
     * Text for the share button; updateShareText replaces it after each successful calculation.
     */
    String shareParam = "";
    /**
     * Identifies which inputs are in use; validateCombination accepts only the listed codes, and
     * the same value is handed to the solver. With its initial value of 0 it falls to the reject
     * branch.
     */
    int combinationCode = 0;

    public TransformerCalcFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment for the given transformer type.
     */
    public static TransformerCalcFragment newInstance(String fragmentType) {

        // Arguments survive the fragment being recreated by the system, so the type comes back in
        // onCreate without any constructor parameters.
        TransformerCalcFragment fragment = new TransformerCalcFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, fragmentType);

        fragment.setArguments(args);

        return fragment;
    }

    private void setupIdealView() {

        // Marks the ideal layout as active so the clear methods take their "Ideal" branch.
        this.paramTransformerType = "Ideal";
        this.rotatedDegrees = 0;

        // Eight inputs (six electrical values plus two turns) but only six unit spinners and six
        // result rows, because the turns fields carry no unit.
        final int transInputsQty = 8;
        final int spinnerQty = 6;
        final int labelsQty = 6;
        final int combinationLabelsQty = 1;

        /**
         * Reset the input and output values
         */
        this.InputValues = new Double[transInputsQty];
        // A Double array starts as nulls, and calculate compares these slots with 0 by unboxing
        // them, so every slot is given a boxed zero first.
        this.InputValues[0] = 0.0;
        this.InputValues[1] = 0.0;
        this.InputValues[2] = 0.0;
        this.InputValues[3] = 0.0;
        this.InputValues[4] = 0.0;
        this.InputValues[5] = 0.0;
        this.InputValues[6] = 0.0;
        this.InputValues[7] = 0.0;
        this.outputValues = new Double[labelsQty];
        this.outputValues[0] = 0.0;
        this.outputValues[1] = 0.0;
        this.outputValues[2] = 0.0;
        this.outputValues[3] = 0.0;
        this.outputValues[4] = 0.0;
        this.outputValues[5] = 0.0;

        /**
         * Set the activity title
         */
        this.textViewTitle.setText(getString(R.string.string_Transformer));

        /**
         * Set the hint title
         */
        this.textViewDescription.setText(getString(R.string.instructions_TransformersIdeal));

        /**
         * Set the circuit image
         */
        this.imageViewCircuit.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_transformer));

        /**
         * Add the View Layout of inputs for Transformer
         */
        this.linearLayoutInputs.removeAllViews();

        /**
         * Inflate
         */
        View inflateInputLayout1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_transformers_ideal, this.linearLayoutInputs, false);
        // One type_f layout holds both turns fields, and the six type_a layouts below each hold
        // one value with its unit spinner.
        View inflateInputLayout2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_f, this.linearLayoutInputs, false);
        View inflateInputLayout3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);
        View inflateInputLayout4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);
        View inflateInputLayout5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);
        View inflateInputLayout6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);
        View inflateInputLayout7 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);
        View inflateInputLayout8 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, this.linearLayoutInputs, false);

        /**
         * Add the Layout to the main LayoutInputs
         */
        this.linearLayoutInputs.addView(inflateInputLayout1);
        // Adding order sets the screen order: panel, turns row, then primary power, voltage and
        // current, then the same three for the secondary.
        this.linearLayoutInputs.addView(inflateInputLayout2);
        this.linearLayoutInputs.addView(inflateInputLayout3);
        this.linearLayoutInputs.addView(inflateInputLayout4);
        this.linearLayoutInputs.addView(inflateInputLayout5);
        this.linearLayoutInputs.addView(inflateInputLayout6);
        this.linearLayoutInputs.addView(inflateInputLayout7);
        this.linearLayoutInputs.addView(inflateInputLayout8);

        /**
         * Hide the unused checkBoxes and labels
         */
        inflateInputLayout3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        // Each type_a row's own checkbox and labels are hidden because the enable boxes for all
        // rows are on the panel row.
        inflateInputLayout3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout5.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout5.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout5.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout6.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout6.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout6.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout7.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout7.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout7.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout8.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout8.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inflateInputLayout8.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        /**
         * Create the ArrayAdapters of units with a default spinner layout
         */
        ArrayAdapter<CharSequence> arrayAdapter1 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power_va, android.R.layout.simple_spinner_item);
        // Each adapter is shared by the input spinner and the result spinner of the same quantity,
        // so both lists show the same units.
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Primary power uses the VA unit list (arrayAdapter1), while secondary power uses this
        // plain power list.
        ArrayAdapter<CharSequence> arrayAdapter2 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> arrayAdapter3 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        arrayAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> arrayAdapter4 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        arrayAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        /**
         * Spinner unit inputs
         */
        this.spinnerInputsUnits = new Spinner[spinnerQty];
        // Spinner indexes 0 to 5 match the value indexes 0 to 5, which is what calculate and
        // updateShareText assume when they pair them.
        this.spinnerInputsUnits[0] = inflateInputLayout3.findViewById(R.id.spinner_calc_inputs_type_a); // Power PRI
        this.spinnerInputsUnits[1] = inflateInputLayout4.findViewById(R.id.spinner_calc_inputs_type_a); // Voltage PRI
        this.spinnerInputsUnits[2] = inflateInputLayout5.findViewById(R.id.spinner_calc_inputs_type_a); // Current PRI
        this.spinnerInputsUnits[3] = inflateInputLayout6.findViewById(R.id.spinner_calc_inputs_type_a); // Power SEC
        this.spinnerInputsUnits[4] = inflateInputLayout7.findViewById(R.id.spinner_calc_inputs_type_a); // Voltage SEC
        this.spinnerInputsUnits[5] = inflateInputLayout8.findViewById(R.id.spinner_calc_inputs_type_a); // Current SEC
        /**
         * Set the adapters created above to spinnerInputsUnits
         */
        spinnerInputsUnits[0].setAdapter(arrayAdapter1);
        spinnerInputsUnits[1].setAdapter(arrayAdapter3);
        spinnerInputsUnits[2].setAdapter(arrayAdapter4);
        spinnerInputsUnits[3].setAdapter(arrayAdapter2);
        spinnerInputsUnits[4].setAdapter(arrayAdapter3);
        spinnerInputsUnits[5].setAdapter(arrayAdapter4);
        /**
         * Set the default
         */
        spinnerInputsUnits[0].setSelection(2);
        // Every input spinner starts at position 2, and clearResults moves the result spinners
        // back to that same position; the unit this means depends on each array and on
        // prefixScale.
        spinnerInputsUnits[1].setSelection(2);
        spinnerInputsUnits[2].setSelection(2);
        spinnerInputsUnits[3].setSelection(2);
        spinnerInputsUnits[4].setSelection(2);
        spinnerInputsUnits[5].setSelection(2);

        /**
         * checkBox inputs
         */
        this.checkBoxEnableInputs = new CheckBox[7];
        // Only seven boxes for eight fields: box 6 covers both N fields, and calculate checks both
        // against zero when it is ticked.
        this.checkBoxEnableInputs[0] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_1_type_transformers); // Power PRI
        this.checkBoxEnableInputs[1] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_2_type_transformers); // Voltage PRI
        this.checkBoxEnableInputs[2] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_3_type_transformers); // Current PRI
        this.checkBoxEnableInputs[3] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_4_type_transformers); // Power SEC
        this.checkBoxEnableInputs[4] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_5_type_transformers); // Voltage SEC
        this.checkBoxEnableInputs[5] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_6_type_transformers); // Current SEC
        this.checkBoxEnableInputs[6] = inflateInputLayout1.findViewById(R.id.checkBox_sub_calc_inputs_7_type_transformers); // Turns (N)

        /**
         * EditText inputs values
         */
        this.editTextInputsValues = new AppCompatEditText[transInputsQty];
        this.editTextInputsValues[0] = inflateInputLayout3.findViewById(R.id.editText_calc_inputs_type_a); // Power PRI
        this.editTextInputsValues[1] = inflateInputLayout4.findViewById(R.id.editText_calc_inputs_type_a); // Voltage PRI
        this.editTextInputsValues[2] = inflateInputLayout5.findViewById(R.id.editText_calc_inputs_type_a); // Current PRI
        this.editTextInputsValues[3] = inflateInputLayout6.findViewById(R.id.editText_calc_inputs_type_a); // Power SEC
        this.editTextInputsValues[4] = inflateInputLayout7.findViewById(R.id.editText_calc_inputs_type_a); // Voltage SEC
        this.editTextInputsValues[5] = inflateInputLayout8.findViewById(R.id.editText_calc_inputs_type_a); // Current SEC
        // Both turns fields come from the one type_f row, so they are shown or hidden together.
        this.editTextInputsValues[6] = inflateInputLayout2.findViewById(R.id.editText_calc_inputs_1_type_f); // N PRI
        this.editTextInputsValues[7] = inflateInputLayout2.findViewById(R.id.editText_calc_inputs_2_type_f); // N SEC
        /**
         * Definitions
         */
        this.editTextInputsValues[0].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        // Number class with the decimal flag and no signed flag, so these fields take decimals but
        // no minus sign.
        this.editTextInputsValues[1].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[2].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[3].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[4].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[5].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[6].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        this.editTextInputsValues[7].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);

        /**
         * Get the textInputLayout
         */
        this.textInputLayoutInputsHints = new TextInputLayout[transInputsQty];
        // Hint indexes match the value fields; updateShareText reads the hints of indexes 0 to 5
        // as the input labels.
        this.textInputLayoutInputsHints[0] = inflateInputLayout3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[1] = inflateInputLayout4.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[2] = inflateInputLayout5.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[3] = inflateInputLayout6.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[4] = inflateInputLayout7.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[5] = inflateInputLayout8.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.textInputLayoutInputsHints[6] = inflateInputLayout2.findViewById(R.id.textInputLayout_calc_inputs_1_type_f);
        this.textInputLayoutInputsHints[7] = inflateInputLayout2.findViewById(R.id.textInputLayout_calc_inputs_2_type_f);
        // Each hint is built from a localized string plus a fixed side tag, and passed through
        // Html.fromHtml so the result is styled text.
        this.textInputLayoutInputsHints[0].setHint(Html.fromHtml(getString(R.string.string_Power) + " (PRI)"));
        this.textInputLayoutInputsHints[1].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (PRI-RMS)"));
        this.textInputLayoutInputsHints[2].setHint(Html.fromHtml(getString(R.string.string_Current) + " (PRI)"));
        this.textInputLayoutInputsHints[3].setHint(Html.fromHtml(getString(R.string.string_Power) + " (SEC)"));
        this.textInputLayoutInputsHints[4].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (SEC-RMS)"));
        this.textInputLayoutInputsHints[5].setHint(Html.fromHtml(getString(R.string.string_Current) + " (SEC)"));
        this.textInputLayoutInputsHints[6].setHint(Html.fromHtml("N (PRI)"));
        this.textInputLayoutInputsHints[7].setHint(Html.fromHtml("N (SEC)"));

        /**
         * Get error textviews
         */
        this.combinationInputsErrorTextView = new TextView[combinationLabelsQty];
        // This label sits on the panel row, so it stays visible while the rows below are hidden.
        this.combinationInputsErrorTextView[0] = inflateInputLayout1.findViewById(R.id.textView_combination_transIdeal);

        /**
         * Hide others views
         */
        inflateInputLayout2.setVisibility(View.GONE);
        // Only the panel stays visible at first; the checkbox listeners receive these rows so they
        // can show them.
        inflateInputLayout3.setVisibility(View.GONE);
        inflateInputLayout4.setVisibility(View.GONE);
        inflateInputLayout5.setVisibility(View.GONE);
        inflateInputLayout6.setVisibility(View.GONE);
        inflateInputLayout7.setVisibility(View.GONE);
        inflateInputLayout8.setVisibility(View.GONE);

        /**
         * Add the View Layout of results for Transformer
         */
        this.linearLayoutResults.removeAllViews();

        /**
         * Inflate
         */
        View inflateResultLayout3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);
        // Six result rows and none for the turns, matching the six values the solver returns.
        View inflateResultLayout4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);
        View inflateResultLayout5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);
        View inflateResultLayout6 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);
        View inflateResultLayout7 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);
        View inflateResultLayout8 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, this.linearLayoutResults, false);

        /**
         * Add the Layout to the main LayoutResults
         */
        this.linearLayoutResults.addView(inflateResultLayout3);
        this.linearLayoutResults.addView(inflateResultLayout4);
        this.linearLayoutResults.addView(inflateResultLayout5);
        this.linearLayoutResults.addView(inflateResultLayout6);
        this.linearLayoutResults.addView(inflateResultLayout7);
        this.linearLayoutResults.addView(inflateResultLayout8);

        /**
         * Results name labels
         */
        this.textViewResultsText = new TextView[labelsQty];
        // These labels also become the result lines of the share text, so changing them changes
        // what is shared.
        this.textViewResultsText[0] = inflateResultLayout3.findViewById(R.id.textView_sub_calc_results_type_a); // Power PRI
        this.textViewResultsText[1] = inflateResultLayout4.findViewById(R.id.textView_sub_calc_results_type_a); // Voltage PRI
        this.textViewResultsText[2] = inflateResultLayout5.findViewById(R.id.textView_sub_calc_results_type_a); // Current PRI
        this.textViewResultsText[3] = inflateResultLayout6.findViewById(R.id.textView_sub_calc_results_type_a); // Power SEC
        this.textViewResultsText[4] = inflateResultLayout7.findViewById(R.id.textView_sub_calc_results_type_a); // Voltage SEC
        this.textViewResultsText[5] = inflateResultLayout8.findViewById(R.id.textView_sub_calc_results_type_a); // Current SEC
        this.textViewResultsText[0].setText(Html.fromHtml(getString(R.string.string_Power) + " (PRI)"));
        this.textViewResultsText[1].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (PRI-RMS)"));
        this.textViewResultsText[2].setText(Html.fromHtml(getString(R.string.string_Current) + " (PRI)"));
        this.textViewResultsText[3].setText(Html.fromHtml(getString(R.string.string_Power) + " (SEC)"));
        this.textViewResultsText[4].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (SEC-RMS)"));
        this.textViewResultsText[5].setText(Html.fromHtml(getString(R.string.string_Current) + " (SEC)"));

        /**
         * Results values labels
         */
        this.textViewResultsValues = new TextView[labelsQty];
        this.textViewResultsValues[0] = inflateResultLayout3.findViewById(R.id.textView_value_calc_results_type_a);
        this.textViewResultsValues[1] = inflateResultLayout4.findViewById(R.id.textView_value_calc_results_type_a);
        this.textViewResultsValues[2] = inflateResultLayout5.findViewById(R.id.textView_value_calc_results_type_a);
        this.textViewResultsValues[3] = inflateResultLayout6.findViewById(R.id.textView_value_calc_results_type_a);
        this.textViewResultsValues[4] = inflateResultLayout7.findViewById(R.id.textView_value_calc_results_type_a);
        this.textViewResultsValues[5] = inflateResultLayout8.findViewById(R.id.textView_value_calc_results_type_a);

        /**
         * Results unit spinners
         */
        this.spinnerResultsUnits2 = new Spinner[spinnerQty];
        // Result spinner indexes match outputValues, which showResults passes in pairs with the
        // value labels.
        this.spinnerResultsUnits2[0] = inflateResultLayout3.findViewById(R.id.spinner_value_calc_results_type_a);
        this.spinnerResultsUnits2[1] = inflateResultLayout4.findViewById(R.id.spinner_value_calc_results_type_a);
        this.spinnerResultsUnits2[2] = inflateResultLayout5.findViewById(R.id.spinner_value_calc_results_type_a);
        this.spinnerResultsUnits2[3] = inflateResultLayout6.findViewById(R.id.spinner_value_calc_results_type_a);
        this.spinnerResultsUnits2[4] = inflateResultLayout7.findViewById(R.id.spinner_value_calc_results_type_a);
        this.spinnerResultsUnits2[5] = inflateResultLayout8.findViewById(R.id.spinner_value_calc_results_type_a);

        /**
         * Set the adapters created above to spinnerResultsUnits2
         */
        spinnerResultsUnits2[0].setAdapter(arrayAdapter1);
        spinnerResultsUnits2[1].setAdapter(arrayAdapter3);
        spinnerResultsUnits2[2].setAdapter(arrayAdapter4);
        spinnerResultsUnits2[3].setAdapter(arrayAdapter2);
        spinnerResultsUnits2[4].setAdapter(arrayAdapter3);
        spinnerResultsUnits2[5].setAdapter(arrayAdapter4);
        /**
         * Set the default
         */
        spinnerResultsUnits2[0].setSelection(2);
        spinnerResultsUnits2[1].setSelection(2);
        spinnerResultsUnits2[2].setSelection(2);
        spinnerResultsUnits2[3].setSelection(2);
        spinnerResultsUnits2[4].setSelection(2);
        spinnerResultsUnits2[5].setSelection(2);

        // Each result unit spinner gets its own listener built with this fragment; they are
        // attached after the default selection is set.
        spinnerResultsUnits2[0].setOnItemSelectedListener(new TransformerParamSpinnerListener(this));

        spinnerResultsUnits2[1].setOnItemSelectedListener(new TransformerParamSpinnerListener2(this));

        spinnerResultsUnits2[2].setOnItemSelectedListener(new TransformerParamSpinnerListener3(this));

        spinnerResultsUnits2[3].setOnItemSelectedListener(new TransformerParamSpinnerListener4(this));

        spinnerResultsUnits2[4].setOnItemSelectedListener(new ThirdResultSelectedListener(this));

        spinnerResultsUnits2[5].setOnItemSelectedListener(new RefreshFifthRowListener(this));

        /**
         * Show or hide the input views when their checkBox changes
         */
        this.checkBoxEnableInputs[0].setOnCheckedChangeListener(new ToggleRowVisibilityListener(this, inflateInputLayout3));
        // Each listener is given the row it controls; box 6 gets the turns row
        // (inflateInputLayout2), and boxes 0 to 5 get the value rows in order.
        this.checkBoxEnableInputs[1].setOnCheckedChangeListener(new InputRowCheckListener1(this, inflateInputLayout4));
        this.checkBoxEnableInputs[2].setOnCheckedChangeListener(new InputRowCheckListener2(this, inflateInputLayout5));
        this.checkBoxEnableInputs[3].setOnCheckedChangeListener(new ToggleVisibility1000Listener(this, inflateInputLayout6));
        this.checkBoxEnableInputs[4].setOnCheckedChangeListener(new ToggleVisibility100Listener(this, inflateInputLayout7));
        this.checkBoxEnableInputs[5].setOnCheckedChangeListener(new ToggleVisibility10Listener(this, inflateInputLayout8));
        this.checkBoxEnableInputs[6].setOnCheckedChangeListener(new ToggleVisibility1Listener(this, inflateInputLayout2));
    }

    /**
     * CALCULATOR FUNCTION MANAGER
     */

    /**
     * Calculate the values based on choice.
     */
    final void calculate() {

        /**
         * INPUTS
         */
        InputValues[0] = viewHelper.multiplyInput(editTextInputsValues[0], unitConverter.prefixScale(spinnerInputsUnits[0].getSelectedItemPosition())); // Power Pri
        // Each electrical value goes through multiplyInput with the edit text and the factor that
        // prefixScale gives for the chosen unit position, so the stored values already include the
        // unit choice. Unticked rows are read the same way.
        InputValues[1] = viewHelper.multiplyInput(editTextInputsValues[1], unitConverter.prefixScale(spinnerInputsUnits[1].getSelectedItemPosition())); // Voltage Pri
        InputValues[2] = viewHelper.multiplyInput(editTextInputsValues[2], unitConverter.prefixScale(spinnerInputsUnits[2].getSelectedItemPosition())); // Current Pri
        InputValues[3] = viewHelper.multiplyInput(editTextInputsValues[3], unitConverter.prefixScale(spinnerInputsUnits[3].getSelectedItemPosition())); // Power Sec
        InputValues[4] = viewHelper.multiplyInput(editTextInputsValues[4], unitConverter.prefixScale(spinnerInputsUnits[4].getSelectedItemPosition())); // Voltage Sec
        InputValues[5] = viewHelper.multiplyInput(editTextInputsValues[5], unitConverter.prefixScale(spinnerInputsUnits[5].getSelectedItemPosition())); // Current Sec
        // Turns counts have no unit spinner, so they are parsed directly with no scale factor.
        InputValues[6] = viewHelper.parseInput(editTextInputsValues[6], false);
        InputValues[7] = viewHelper.parseInput(editTextInputsValues[7], false);

        // The combination is checked first, so a code that is not accepted shows its error even if
        // the ticked fields are empty.
        if (validateCombination()) {
            // When turns mode is ticked, a zero in either N field clears the results.
            if (checkBoxEnableInputs[6].isChecked()) { // Verify if the turns input is enabled
                /**
                 * For turns mode
                 */
                if (InputValues[6] == 0 || InputValues[7] == 0) {
                    // Turns mode is not a valid input if either count is zero: an alert is shown,
                    // the keyboard is closed and the old results are cleared before returning.
                    panelHelper.showEmptyInputAlertSnackbar();
                    panelHelper.hideKeyboard();
                    clearResults();
                    return;
                }
            }
                // Only ticked rows must be nonzero; for example, a ticked secondary current
                // holding 0 stops the calculation, while an unticked row holding 0 is ignored.
                for (int index = 0; index <= 5; index++) {
                    if (checkBoxEnableInputs[index].isChecked()) {
                        if (InputValues[index] == 0) {
                            panelHelper.showEmptyInputAlertSnackbar();
                            panelHelper.hideKeyboard();
                            clearResults();
                            return;
                        }
                    }
                }
                /**
                 * Calculate
                 */
                outputValues = transformerCalculator.solve(combinationCode, InputValues);
                // The solver gets the code and all eight slots, including unticked ones.
                // showResults reads indexes 0 to 5, so the returned array needs at least six
                // entries.
                showResults();
        } else {
            // A rejected combination does not clear the results, so earlier results stay on screen
            // while the snackbar explains the problem.
            Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.string_combination_nok), Snackbar.LENGTH_LONG).show();
            panelHelper.hideKeyboard();
        }
    }

    /**
     * Clear all input values.
     */
    final void clearInputs() {
        // Resets the stored values to zero, empties every field and unticks every enable box; it
        // only does so once the ideal layout exists.
        switch (this.paramTransformerType) {
            case "Ideal":
                viewHelper.resetAmounts(InputValues);
                viewHelper.clearAllTexts(editTextInputsValues);
                viewHelper.setAllChecked(checkBoxEnableInputs, false);
                break;
            default:
                break;
        }
    }

    /**
     * Clear all results.
     */
    final void clearResults() {
        // Empties the result labels and puts every result spinner back to position 2, the same
        // default setupIdealView chose.
        switch (this.paramTransformerType) {
            case "Ideal":
                viewHelper.resetAmounts(outputValues);
                viewHelper.setAllTexts(textViewResultsValues, "");
                viewHelper.setAllSelections(spinnerResultsUnits2, 2);
                break;
            default:
                break;
        }
    }

    /**
     * Check input combination and fix panel colors.
     */
    final boolean validateCombination() {

        int validateCombination_local = this.combinationCode;

        // Every accepted code, written as seven digits with leading zeros, has exactly three 1
        // digits and all the rest 0, for example 111 is 0000111. Not every such code is listed:
        // 1110000 also has three ones but falls to default and is rejected.
        switch (validateCombination_local) {
            case 1100100:
            case 1010010:
            case 1010001:
            case 1100010:
            case 1100001:
            case 1010100:
            case 1000101:
            case 1000011:
            case 110100:
            case 110010:
            case 110001:
            case 101100:
            case 101001:
            case 100110:
            case 101010:
            case 11010:
            case 11100:
            case 10110:
            case 11001:
            case 1101:
            case 1011:
            case 111:
                break;
            default:
                // The panel label turns red and shows the same message that calculate uses in its
                // snackbar.
                combinationInputsErrorTextView[0].setTextColor(Color.parseColor("#CC0000"));
                combinationInputsErrorTextView[0].setText(R.string.string_combination_nok);
                return false;
        }
        // Reached only after a listed code has left the switch; the label turns green before
        // returning true.
        combinationInputsErrorTextView[0].setTextColor(Color.parseColor("#009900"));
        combinationInputsErrorTextView[0].setText(R.string.string_combination_ok);
        return true;
    }

    /* Show the results.
     *
     */
    private void showResults() {

        /**
         * Show results
         */
        unitConverter.showPrefixUnit(0, outputValues[0], spinnerResultsUnits2[0], textViewResultsValues[0]);
        // Each result goes out with its spinner and label, using mode 0 for all six rows.
        unitConverter.showPrefixUnit(0, outputValues[1], spinnerResultsUnits2[1], textViewResultsValues[1]);
        unitConverter.showPrefixUnit(0, outputValues[2], spinnerResultsUnits2[2], textViewResultsValues[2]);
        unitConverter.showPrefixUnit(0, outputValues[3], spinnerResultsUnits2[3], textViewResultsValues[3]);
        unitConverter.showPrefixUnit(0, outputValues[4], spinnerResultsUnits2[4], textViewResultsValues[4]);
        unitConverter.showPrefixUnit(0, outputValues[5], spinnerResultsUnits2[5], textViewResultsValues[5]);

        // The keyboard is closed before scrolling so the results card is not scrolled to under a
        // keyboard that is about to disappear.
        this.panelHelper.hideKeyboard();
        this.panelHelper.scrollViewSmoothly(this.nestedScrollView, this.cardResultsView);

        // The share text is rebuilt only here, after a successful calculation, so it always
        // describes the results on screen.
        updateShareText();
    }

    /*
     * Update the share text.
     */
    private void updateShareText() {

        // Rebuilt from scratch on each call, so the text never accumulates across calculations.
        // Only the ticked inputs are listed, followed by every result.
        this.shareParam = getString(R.string.string_Transformer);

        /**
         * Update the text
         */
        shareParam = shareParam + "\n" + getString(R.string.string_Inputs);
        // For example, with primary power and voltage ticked, two lines follow the Inputs header,
        // each holding the hint, the typed text and the selected unit label.
        for (int index = 0; index <= 5; index++) {
            if (checkBoxEnableInputs[index].isChecked()) {
                shareParam = shareParam + "\n" + textInputLayoutInputsHints[index].getHint() + " : " + editTextInputsValues[index].getText().toString() + " " + spinnerInputsUnits[index].getSelectedItem().toString();
            }
        }
        if (checkBoxEnableInputs[6].isChecked()) {
            // The two turns counts are shared only when box 6 is ticked, and they have no unit
            // suffix.
            shareParam = shareParam + "\nN (PRI) : " + editTextInputsValues[6].getText().toString() + "\nN (SEC) : " + editTextInputsValues[7].getText().toString();
        }
        shareParam = shareParam + "\n\n" + getString(R.string.string_Results);
        // All six result rows are always added after a blank line, each with its label, the shown
        // value and the selected unit.
        for (int index = 0; index <= 5; index++) {
            shareParam = shareParam + "\n" + textViewResultsText[index].getText() + " : " + textViewResultsValues[index].getText().toString() + " " + spinnerResultsUnits2[index].getSelectedItem().toString();
        }
    }

    /**
     * EXTERNAL INTERACTIONS
     */

    @Override
    public void onAttach(Context context) {
        // The host activity must implement OnFragmentInteractionListener; otherwise attaching
        // throws, so this fragment cannot be placed in any other host.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The reference to the host is dropped here so the detached fragment does not hold on to
        // the activity.
        mListener = null;
    }

    /**
     * ACTIVITY LIFECYCLE FUNCTIONS
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No arguments leaves paramType null.
        if (this.getArguments() != null) {
            paramType = this.getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);


        // Both are read before setupIdealView, which uses context to inflate rows and activity to
        // build the adapters.
        this.activity = getActivity();
        this.context = getContext();

        /**
         * Get the toolbar views
         */
        View toobarLayout = view.findViewById(R.id.lyt_back_toolbar_calculator);
        View fabTheoryLayout = view.findViewById(R.id.fab_theory_lyt_frag_calculator);

        /**
         * UI
         */
        if (isAdded()) {
            // If the fragment is not added or has no activity, the view is returned with nothing
            // bound and no listeners set.
            if (this.activity != null) {
                /**
                 * Instantiate the Helper panel.
                 */
                this.panelHelper = new ActivityHelper(this.activity);

                /**
                 * Hide the main toolbar
                 */
                Toolbar toolbar = this.activity.findViewById(R.id.toolbar_MainActivity);
                // The activity's own toolbar is hidden because this layout brings its own back
                // toolbar.
                toolbar.setVisibility(View.GONE);
                this.nestedScrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
                this.cardResultsView = view.findViewById(R.id.card_results_lyt_frag_calculator);

                /**
                 * Manage the toolbar buttons actions
                 */
                toobarLayout.setOnClickListener(new IdealBackClickListener(this));
                // The back toolbar and the theory button each get a listener built with this
                // fragment.
                fabTheoryLayout.setOnClickListener(new IdealTheoryClickListener(this));

                /**
                 * Toolbar components
                 */
                this.imageViewArrowToolbar = view.findViewById(R.id.imageView_arrow_toolbar_calculator);
                // The toolbar arrow image is hidden on this screen.
                this.imageViewArrowToolbar.setVisibility(View.GONE);

                // The input and result containers must be bound before setupIdealView, which
                // clears them and fills them.
                this.linearLayoutInputs = view.findViewById(R.id.lyt_inputs_frag_calculator);
                this.linearLayoutResults = view.findViewById(R.id.lyt_results_frag_calculator);

                /**
                 * Main components
                 */
                this.imageViewCircuit = view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
                this.textViewTitle = view.findViewById(R.id.textView_title_lyt_frag_calculator);
                this.textViewDescription = view.findViewById(R.id.textView_description_lyt_frag_calculator);
                this.textViewToolbarTitle = view.findViewById(R.id.lyt_textView_toolbar_calculator);

                /**
                 * Set the selected calculator.
                 */
                this.textViewToolbarTitle.setText(getString(R.string.string_Transformer));

                /**
                 * Set the selected values for display.
                 */
                switch (this.paramType) {
                    // Only the ideal type builds rows and view arrays; any other type leaves the
                    // containers unfilled and the arrays unset.
                    case "Ideal":
                        this.setupIdealView();
                        break;
                    default:
                        break;
                }

                /**
                 * Buttons of the Card results
                 */
                View btCalcButton = view.findViewById(R.id.bt_calculate_lyt_frag_calculator);
                // The calculate, reset and share buttons get their listeners after setup, so the
                // view arrays are filled before any of them can be pressed.
                View btResetButton = view.findViewById(R.id.bt_reset_lyt_frag_calculator);
                View btShareButton = view.findViewById(R.id.bt_share_lyt_frag_calculator);

                /**
                 * Calculate button click.
                 */
                btCalcButton.setOnClickListener(new IdealModeClickListener(this));

                /**
                 * Reset button click.
                 */
                btResetButton.setOnClickListener(new ClearClickListener2(this));

                /**
                 * Share button click.
                 */
                btShareButton.setOnClickListener(new TransformerShowResultClickListener(this));
            }
        }
        // The same view is returned whether or not the UI setup above ran.
        return view;
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the base class; no resources are released here.
        super.onDestroy();
    }
}
