/*
 * Runs an impedance calculator for resistor, inductor and capacitor branches in series or
 * parallel, chosen by the string stored through newInstance and read in onCreate. onCreateView
 * finds the shared views and calls setupSeriesLayout or setupParallelLayout, which inflate four
 * input rows and four result cards and allocate the arrays the calculate methods fill. A calculate
 * method scales each typed value, rejects zeros in the fields the selected circuit (RLC, RL, RC or
 * LC) uses, combines the branches through calcMath and formats strings. A show method then fills
 * the views and rebuilds reportText. The clear methods act only once a setup method has set
 * circuitMode.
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
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.calc.units.UnitConverter2;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import androidx.fragment.app.Fragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

/**
 * All calculator state lives in fields rather than locals, because setup, calculate, show, report
 * and clear run as separate calls from listeners. Each setup method replaces the arrays wholesale.
 */
public class RlcCalculatorFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes it, and onCreate, which reads it. The stored
     * value is matched against "Series" and "Parallel" in onCreateView.
     */
    private static final String ARG_PARAM1 = "param1_type";
    private final LocaleManager paramHelper = new LocaleManager();
    /**
     * Turns each EditText plus a scale factor into the Double stored in inputValues. Both clear
     * methods also use it to reset arrays, texts and spinner selections.
     */
    final InputFormUtils valueHelper = new InputFormUtils();
    /**
     * Source of unit scaling, reactance, rectangular and polar conversion, reciprocals and string
     * formatting for both calculate methods. Its complex results are Double arrays read at indices
     * 0 and 1.
     */
    private final UnitConverter2 calcMath = new UnitConverter2();
    /**
     * Set to "Series" or "Parallel" by the setup methods. The empty default makes clearInputs and
     * clearResults do nothing until a layout has been built.
     */
    String circuitMode = "";
    /**
     * Plain-text summary rebuilt from scratch by buildSeriesReport or buildParallelReport after
     * each accepted calculation. The rejection path never touches it, so it keeps the last
     * accepted report.
     */
    String reportText = "";
    /**
     * Host activity captured in onCreateView. It is the context for every spinner adapter, the
     * popup menu and the ActivityHelper.
     */
    Activity activity;
    /**
     * Captured in onCreateView and used by every LayoutInflater call in the setup methods.
     */
    private Context context;
    /**
     * Read from the arguments in onCreate and used once in onCreateView to choose the setup
     * method. It stays null when no arguments were supplied.
     */
    private String circuitType;
    /**
     * Four scaled inputs in row order: 0 resistance, 1 inductance, 2 capacitance, 3 frequency. The
     * same indices address valueEditTexts, unitSpinners and inputLayouts.
     */
    private Double[] inputValues;
    /**
     * Resistor branch pair from toRectangular, replaced by a new array on each calculation.
     * Formatted with the Ω suffix into resultStringR[0].
     */
    private Double[] impedanceR;
    /**
     * Inductor branch pair, built from inductance and frequency through reactance and then
     * toRectangular.
     */
    private Double[] impedanceL;
    /**
     * Capacitor branch pair, built from capacitance and frequency the same way as the inductor
     * pair.
     */
    private Double[] impedanceC;
    /**
     * In series mode it holds the sum of the branch pairs; in parallel mode, the sum of the
     * partial pairs. Unlike the branch arrays it is written element by element, so a setup method
     * must have allocated it.
     */
    private Double[] impedanceTotal;
    /**
     * Parallel only: calcMath.reciprocal of the matching branch pair. setupSeriesLayout does not
     * allocate partialR, partialL, partialC or sumPartial, and clearResults resets them only in
     * Parallel mode.
     */
    private Double[] partialR;
    private Double[] partialL;
    private Double[] partialC;
    /**
     * Parallel only: reciprocal of impedanceTotal. This pair is shown and reported as the total in
     * parallel mode.
     */
    private Double[] sumPartial;
    /**
     * toPolar result of impedanceR, formatted into resultStringR[1]. phaseL does the same for the
     * inductor pair.
     */
    private Double[] phaseR;
    private Double[] phaseL;
    /**
     * Holds the toPolar result of impedanceC, which feeds resultStringC[1].
     */
    private Double[] admittanceC;
    /**
     * toPolar result of the total: of impedanceTotal in series mode, of sumPartial in parallel
     * mode. It feeds resultStringTotal[1].
     */
    private Double[] admittanceTotal;
    /**
     * Index 0 is the rectangular string shown beside the Rectangular Form label, index 1 the polar
     * string beside the Polar Form label. The L, C and Total arrays use the same layout.
     */
    private String[] resultStringR;
    private String[] resultStringL;
    private String[] resultStringC;
    private String[] resultStringTotal;
    /**
     * Its positions 0 to 3 mean RLC, RL, RC and LC, in the order of inputOptions. The calculate,
     * show and report methods all switch on this position, so their four cases must stay in step.
     */
    private Spinner circuitSpinner;
    /**
     * One unit spinner per input row, indexed like inputValues. The selected position goes to
     * calcMath.prefixScale, and the selected item's label goes into the report.
     */
    private Spinner[] unitSpinners;
    /**
     * EditTexts in row order. Their text is read for calculation and copied as typed into the
     * report.
     */
    private AppCompatEditText[] valueEditTexts;
    private TextInputLayout[] inputLayouts;
    /**
     * Eight value views, two per result card: 0–1 resistor, 2–3 inductor, 4–5 capacitor, 6–7
     * total, each pair holding rectangular then polar.
     */
    private TextView[] resultValues;
    /**
     * Twelve label views, three per card in the same card order as resultValues: heading,
     * rectangular label, polar label.
     */
    private TextView[] resultLabels;
    /**
     * Scroll target after each accepted calculation.
     */
    private View resultsCard;
    /**
     * Host callback set in onAttach, which throws if the host lacks the interface, and cleared in
     * onDetach.
     */
    private OnFragmentInteractionListener listener;
    private NestedScrollView scrollView;
    /**
     * Created in onCreateView from the activity. It receives the calls for the empty-input alert,
     * hiding the keyboard and scrolling to resultsCard, and stays null if onCreateView returned
     * early.
     */
    private ActivityHelper resultsPanel;
    TextView titleView;
    TextView descriptionView;
    private TextView toolbarTitle;
    /**
     * Parent of the selector row and the four input rows. Each setup method empties and refills
     * it.
     */
    private ViewGroup inputsContainer;
    /**
     * Parent of the four result cards. Each setup method empties and refills it.
     */
    private ViewGroup resultsContainer;
    ImageView circuitImage;

    /**
     * Creates the fragment with the circuit type stored under ARG_PARAM1. onCreateView builds a
     * calculator only for the exact strings "Series" and "Parallel"; for example,
     * newInstance("Parallel") leads to setupParallelLayout.
     */
    public static RlcCalculatorFragment newInstance(String param1) {
        RlcCalculatorFragment fragment = new RlcCalculatorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /*
     * Setup layout of calculator - parallel
     * Builds calculator layout for the parallel circuit
     */

    final void setupParallelLayout() {
        // Must run after onCreateView has found titleView, descriptionView, circuitImage and both
        // containers, since it writes to all of them. circuitMode is set first, and it selects
        // which branch clearInputs and clearResults take.
        circuitMode = "Parallel";
        // Inputs start at zero in row order R, L, C, f. Every array is replaced rather than
        // cleared, so running setup again leaves no earlier values behind.
        inputValues = new Double[4];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0; //Initialize values
        inputValues[3] = 0.0;

        impedanceR = new Double[2];
        impedanceR[0] = 0.0;
        impedanceR[1] = 0.0;
        impedanceL = new Double[2];
        impedanceL[0] = 0.0;
        impedanceL[1] = 0.0;
        impedanceC = new Double[2];
        impedanceC[0] = 0.0;
        impedanceC[1] = 0.0;
        // impedanceTotal must exist before calculateParallel, which fills it element by element
        // instead of replacing it.
        impedanceTotal = new Double[2];
        impedanceTotal[0] = 0.0;
        impedanceTotal[1] = 0.0;
        // These partial arrays are allocated here and not in setupSeriesLayout, so only parallel
        // mode has them.
        partialR = new Double[2];
        partialR[0] = 0.0;
        partialR[1] = 0.0;
        partialL = new Double[2];
        partialL[0] = 0.0;
        partialL[1] = 0.0;
        partialC = new Double[2];
        partialC[0] = 0.0;
        partialC[1] = 0.0;
        sumPartial = new Double[2];
        sumPartial[0] = 0.0;
        sumPartial[1] = 0.0;
        phaseR = new Double[2];
        phaseR[0] = 0.0;
        phaseR[1] = 0.0;
        phaseL = new Double[2];
        phaseL[0] = 0.0;
        phaseL[1] = 0.0;
        admittanceC = new Double[2];
        admittanceC[0] = 0.0;
        admittanceC[1] = 0.0;
        admittanceTotal = new Double[2];
        admittanceTotal[0] = 0.0;
        admittanceTotal[1] = 0.0; //Initialize values

        // Empty strings keep each slot non-null until the first accepted calculation fills it.
        resultStringR = new String[2];
        resultStringR[0] = "";
        resultStringR[1] = "";
        resultStringL = new String[2];
        resultStringL[0] = "";
        resultStringL[1] = "";
        resultStringC = new String[2];
        resultStringC[0] = "";
        resultStringC[1] = "";
        resultStringTotal = new String[2];
        resultStringTotal[0] = "";
        resultStringTotal[1] = "";

        //Initialize values

        titleView.setText(String.format("%s - %s", getString(R.string.string_Impedance_RLC), getString(R.string.string_Parallel)));
        descriptionView.setText(String.format(getString(R.string.instructions_RLCSeriesParallel), "RLC", getString(R.string.string_Parallel)));
        circuitImage.setImageDrawable(this.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcparallelrlc));

        // Emptying first keeps repeated setup calls from stacking duplicate rows.
        inputsContainer.removeAllViews();
        // Rows are inflated with attachToRoot false, so they take layout params from
        // inputsContainer, and are then added one by one. The add order fixes the on-screen order:
        // selector row, then R, L, C and frequency.
        View layoutInputSub = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View layoutInput1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        inputsContainer.addView(layoutInputSub);
        inputsContainer.addView(layoutInput1);
        inputsContainer.addView(layoutInput2);
        inputsContainer.addView(layoutInput3);
        inputsContainer.addView(layoutInput4); //Add layouts

        // The selector row's own text view is hidden; only its spinner is used.
        layoutInputSub.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        // Each value row hides its sub-label, checkbox and side text view, leaving the spinner,
        // EditText and TextInputLayout that the arrays below point to.
        layoutInput1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        //Set/hide default elements

        String[] inputOptions = {"RLC", "RL", "RC", "LC"};
        // The option order fixes the meaning of circuitSpinner positions in every switch in this
        // class: 0 RLC, 1 RL, 2 RC, 3 LC.
        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, inputOptions);
        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        circuitSpinner = layoutInputSub.findViewById(R.id.spinner_calc_inputs_type_b);
        circuitSpinner.setAdapter(optionsAdapter);

        // Each unit adapter reads a string array resource. Its positions are what prefixScale
        // later receives.
        ArrayAdapter<CharSequence> inductanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
        inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> capacitanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> frequencyAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Spinner order matches inputValues: resistance, inductance, capacitance, frequency.
        unitSpinners = new Spinner[4];
        unitSpinners[0] = layoutInput1.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = layoutInput2.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = layoutInput3.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[3] = layoutInput4.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(resistanceAdapter);
        unitSpinners[1].setAdapter(inductanceAdapter);
        unitSpinners[2].setAdapter(capacitanceAdapter);
        unitSpinners[3].setAdapter(frequencyAdapter); //Set spinner options

        // Default unit positions are 2 for resistance and frequency and 4 for inductance and
        // capacitance. clearInputs later moves all four to 2, so these defaults hold only until
        // the first reset.
        unitSpinners[0].setSelection(2);
        unitSpinners[1].setSelection(4);
        unitSpinners[2].setSelection(4);
        unitSpinners[3].setSelection(2);
        //Set spinner defaults

        valueEditTexts = new AppCompatEditText[4];
        valueEditTexts[0] = layoutInput1.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[1] = layoutInput2.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[2] = layoutInput3.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[3] = layoutInput4.findViewById(R.id.editText_calc_inputs_type_a);

        // The keyboard offers digits and a decimal point, but no sign.
        valueEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // TextInputLayouts carry the field hints, with indices matching valueEditTexts.
        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = layoutInput1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = layoutInput2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = layoutInput3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = layoutInput4.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        // Hints pass through Html.fromHtml, so any markup inside the localised strings is
        // rendered.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
        //Set EditText elements

        resultsContainer.removeAllViews();
        // Four result cards from one layout, added in the order resistor, inductor, capacitor,
        // total. resultValues and resultLabels index into them in this order.
        View layoutResults1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        resultsContainer.addView(layoutResults1);
        resultsContainer.addView(layoutResults2);
        resultsContainer.addView(layoutResults3);
        resultsContainer.addView(layoutResults4); //Add layouts

        // Index 3k is the heading of card k, 3k+1 its rectangular label and 3k+2 its polar label.
        // For example, the total card uses 9, 10 and 11.
        resultLabels = new TextView[12];
        resultLabels[0] = layoutResults1.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[1] = layoutResults1.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[2] = layoutResults1.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[3] = layoutResults2.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[4] = layoutResults2.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[5] = layoutResults2.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[6] = layoutResults3.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[7] = layoutResults3.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[8] = layoutResults3.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[9] = layoutResults4.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[10] = layoutResults4.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[11] = layoutResults4.findViewById(R.id.textView_sub_2_calc_results_type_d);
        //Set results layout

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (Zr)"));
        // Every card pairs its heading with the same Rectangular Form and Polar Form labels, each
        // followed by " : ".
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Xl)));
        resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[5].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        resultLabels[6].setText(Html.fromHtml(getString(R.string.string_Xc)));
        resultLabels[7].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[8].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        // The fourth card is the total impedance Z.
        resultLabels[9].setText(Html.fromHtml(getString(R.string.string_Impedance) + " (Z)"));
        resultLabels[10].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[11].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        //Set result labels

        resultValues = new TextView[8];
        // Slot 2k is the rectangular value and 2k+1 the polar value of card k, so the total uses 6
        // and 7.
        resultValues[0] = layoutResults1.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[1] = layoutResults1.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[2] = layoutResults2.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[3] = layoutResults2.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[4] = layoutResults3.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[5] = layoutResults3.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[6] = layoutResults4.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[7] = layoutResults4.findViewById(R.id.textView_value_2_calc_results_type_d);
        //Set result view controls

        circuitSpinner.setOnItemSelectedListener(new ParallelCircuitSelectListener(this, layoutInput1, layoutInput2, layoutInput3, layoutInput4, layoutResults1, layoutResults2, layoutResults3, layoutResults4));
    }

    /**
     * Series counterpart of setupParallelLayout with the series title, description and image. It
     * builds the same selector, rows and cards but does not allocate partialR, partialL, partialC
     * or sumPartial, which series calculations never use.
     */
    final void setupSeriesLayout() {
        // The mode is set before anything else so the clear methods take their Series branch,
        // which skips the parallel-only arrays.
        circuitMode = "Series";

        // Inputs restart at zero on every setup, so values from an earlier layout are not carried
        // over.
        inputValues = new Double[4];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0; //Initialize values
        inputValues[3] = 0.0;

        impedanceR = new Double[2];
        impedanceR[0] = 0.0;
        impedanceR[1] = 0.0;
        impedanceL = new Double[2];
        impedanceL[0] = 0.0;
        impedanceL[1] = 0.0;
        impedanceC = new Double[2];
        impedanceC[0] = 0.0;
        impedanceC[1] = 0.0;
        // calculateSeries writes impedanceTotal element by element, so it must be allocated here.
        impedanceTotal = new Double[2];
        impedanceTotal[0] = 0.0;
        impedanceTotal[1] = 0.0;
        phaseR = new Double[2];
        phaseR[0] = 0.0;
        phaseR[1] = 0.0;
        phaseL = new Double[2];
        phaseL[0] = 0.0;
        phaseL[1] = 0.0;
        admittanceC = new Double[2];
        admittanceC[0] = 0.0;
        admittanceC[1] = 0.0;
        admittanceTotal = new Double[2];
        admittanceTotal[0] = 0.0;
        admittanceTotal[1] = 0.0; //Initialize values

        resultStringR = new String[2];
        resultStringR[0] = "";
        resultStringR[1] = "";
        resultStringL = new String[2];
        resultStringL[0] = "";
        resultStringL[1] = "";
        resultStringC = new String[2];
        resultStringC[0] = "";
        resultStringC[1] = "";
        resultStringTotal = new String[2];
        resultStringTotal[0] = "";
        resultStringTotal[1] = "";

        //Initialize values

        titleView.setText(String.format("%s", getString(R.string.string_Impedance_RLC)));
        // The description template gets an empty second argument here, where the parallel layout
        // passes the localised Parallel word.
        descriptionView.setText(String.format(getString(R.string.instructions_RLCSeriesParallel), "RLC", ""));
        circuitImage.setImageDrawable(this.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcseriesrlc));

        // Same rebuild as in parallel mode: empty the container, inflate the rows detached, then
        // add them in the order selector, R, L, C, f.
        inputsContainer.removeAllViews();
        View layoutInputSub = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View layoutInput1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View layoutInput4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        inputsContainer.addView(layoutInputSub);
        inputsContainer.addView(layoutInput1);
        inputsContainer.addView(layoutInput2);
        inputsContainer.addView(layoutInput3);
        inputsContainer.addView(layoutInput4); //Add layouts

        layoutInputSub.findViewById(R.id.textView_calc_inputs_type_b).setVisibility(View.GONE);

        layoutInput1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        layoutInput4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        layoutInput4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        //Set/hide default elements

        String[] inputOptions = {"RLC", "RL", "RC", "LC"};
        // Same four options in the same order, so positions mean the same in both modes.
        ArrayAdapter<String> optionsAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, inputOptions);
        optionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        circuitSpinner = layoutInputSub.findViewById(R.id.spinner_calc_inputs_type_b);
        circuitSpinner.setAdapter(optionsAdapter);

        ArrayAdapter<CharSequence> inductanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_inductance, android.R.layout.simple_spinner_item);
        inductanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> capacitanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_capacitance, android.R.layout.simple_spinner_item);
        capacitanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resistanceAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resistanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> frequencyAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Row order is again resistance, inductance, capacitance, frequency, matching inputValues
        // indices 0 to 3.
        unitSpinners = new Spinner[4];
        unitSpinners[0] = layoutInput1.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = layoutInput2.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = layoutInput3.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[3] = layoutInput4.findViewById(R.id.spinner_calc_inputs_type_a);

        unitSpinners[0].setAdapter(resistanceAdapter);
        unitSpinners[1].setAdapter(inductanceAdapter);
        unitSpinners[2].setAdapter(capacitanceAdapter);
        unitSpinners[3].setAdapter(frequencyAdapter); //Set spinner options

        // Same default unit positions as the parallel layout.
        unitSpinners[0].setSelection(2);
        unitSpinners[1].setSelection(4);
        unitSpinners[2].setSelection(4);
        unitSpinners[3].setSelection(2);
        //Set spinner defaults

        valueEditTexts = new AppCompatEditText[4];
        valueEditTexts[0] = layoutInput1.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[1] = layoutInput2.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[2] = layoutInput3.findViewById(R.id.editText_calc_inputs_type_a);
        valueEditTexts[3] = layoutInput4.findViewById(R.id.editText_calc_inputs_type_a);

        valueEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = layoutInput1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = layoutInput2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = layoutInput3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = layoutInput4.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Capacitance) + " (C)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
        //Set EditText elements

        resultsContainer.removeAllViews();
        // Result cards in the order resistor, inductor, capacitor, total, matching the slots
        // showSeriesResults writes.
        View layoutResults1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        View layoutResults4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_d, resultsContainer, false);
        resultsContainer.addView(layoutResults1);
        resultsContainer.addView(layoutResults2);
        resultsContainer.addView(layoutResults3);
        resultsContainer.addView(layoutResults4); //Add layouts

        // Label indices follow the same three-per-card pattern as the parallel layout.
        resultLabels = new TextView[12];
        resultLabels[0] = layoutResults1.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[1] = layoutResults1.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[2] = layoutResults1.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[3] = layoutResults2.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[4] = layoutResults2.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[5] = layoutResults2.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[6] = layoutResults3.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[7] = layoutResults3.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[8] = layoutResults3.findViewById(R.id.textView_sub_2_calc_results_type_d);

        resultLabels[9] = layoutResults4.findViewById(R.id.textView_sub_calc_results_type_d);
        resultLabels[10] = layoutResults4.findViewById(R.id.textView_sub_1_calc_results_type_d);
        resultLabels[11] = layoutResults4.findViewById(R.id.textView_sub_2_calc_results_type_d);
        //Set results layout

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (Zr)"));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Xl)));
        resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[5].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        resultLabels[6].setText(Html.fromHtml(getString(R.string.string_Xc)));
        resultLabels[7].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[8].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        resultLabels[9].setText(Html.fromHtml(getString(R.string.string_Impedance) + " (Z)"));
        resultLabels[10].setText(Html.fromHtml(getString(R.string.string_Rectangular_Form) + " : "));
        resultLabels[11].setText(Html.fromHtml(getString(R.string.string_Polar_Form) + " : "));
        //Set result labels

        resultValues = new TextView[8];
        // Value views follow the same two-per-card order as the parallel layout.
        resultValues[0] = layoutResults1.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[1] = layoutResults1.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[2] = layoutResults2.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[3] = layoutResults2.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[4] = layoutResults3.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[5] = layoutResults3.findViewById(R.id.textView_value_2_calc_results_type_d);
        resultValues[6] = layoutResults4.findViewById(R.id.textView_value_1_calc_results_type_d);
        resultValues[7] = layoutResults4.findViewById(R.id.textView_value_2_calc_results_type_d);
        //Set result view controls

        circuitSpinner.setOnItemSelectedListener(new SeriesCircuitSelectListener(this, layoutInput1, layoutInput2, layoutInput3, layoutInput4, layoutResults1, layoutResults2, layoutResults3, layoutResults4));
    }

    /*
     * Calculate Parallel
     * Main calculation routine for the parallel circuit
     */

    final void calculateParallel() {

        // Each input is the EditText value combined with the scale that prefixScale gives for that
        // row's unit position. All four are read even when the selected circuit leaves one out.
        inputValues[0] = valueHelper.multiplyInput(valueEditTexts[0], calcMath.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = valueHelper.multiplyInput(valueEditTexts[1], calcMath.prefixScale(unitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = valueHelper.multiplyInput(valueEditTexts[2], calcMath.prefixScale(unitSpinners[2].getSelectedItemPosition()));
        inputValues[3] = valueHelper.multiplyInput(valueEditTexts[3], calcMath.prefixScale(unitSpinners[3].getSelectedItemPosition()));

        // Zero check per circuit: RLC needs all four inputs non-zero, RL needs R, L and f, RC
        // needs R, C and f, and LC needs L, C and f. Frequency is required in every case, and a
        // position outside 0 to 3 skips the check.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                // The loop covers indices 0 to 3, so any single zero aborts RLC.
                for (Double value : inputValues) {
                    if (value == 0.0) {
                        // On rejection the alert is shown, the keyboard hidden and every result
                        // blanked before returning. Results therefore never stay next to inputs
                        // that failed the check, while reportText keeps its earlier content.
                        resultsPanel.showEmptyInputAlertSnackbar();
                        resultsPanel.hideKeyboard();
                        clearResults();
                        return;
                    }
                }
                break;
            case 1:
                // RL does not check capacitance at index 2, so a zero there does not block it.
                if (inputValues[0] == 0.0 || inputValues[1] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
            case 2:
                // RC does not check inductance at index 1.
                if (inputValues[0] == 0.0 || inputValues[2] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
            case 3:
                // LC does not check resistance at index 0.
                if (inputValues[1] == 0.0 || inputValues[2] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
        }

        // All three branch pairs are built whatever the selected circuit. Inductor and capacitor
        // each combine their own input with frequency inputValues[3] through reactance before
        // toRectangular. The returned arrays replace those allocated by setup.
        impedanceR = calcMath.toRectangular(1, inputValues[0], 0.0);
        impedanceL = calcMath.toRectangular(2, (calcMath.reactance(1, inputValues[1], inputValues[3])), 0.0);
        impedanceC = calcMath.toRectangular(3, (calcMath.reactance(2, inputValues[2], inputValues[3])), 0.0);

        // Each branch pair goes through reciprocal into its partial. The partials, not the branch
        // pairs, are what the next switch adds.
        partialR = calcMath.reciprocal(impedanceR[0], impedanceR[1]);
        partialL = calcMath.reciprocal(impedanceL[0], impedanceL[1]);
        partialC = calcMath.reciprocal(impedanceC[0], impedanceC[1]);

        // For the parallel case, impedanceTotal holds the sum of the branch reciprocals, and
        // sumPartial below holds the reciprocal of that sum, the total impedance. The "Ω"
        // rectangular and polar strings for the total are built from sumPartial.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                // Only branches present in the selected circuit are summed. Example: partials R =
                // (0.01, 0), L = (0, -0.02) and C = (0, 0.03) sum to (0.01, 0.01) for RLC and to
                // (0.01, -0.02) for RL.
                impedanceTotal[0] = partialR[0] + partialL[0] + partialC[0];
                impedanceTotal[1] = partialR[1] + partialL[1] + partialC[1];
                break;
            case 1:
                impedanceTotal[0] = partialR[0] + partialL[0];
                impedanceTotal[1] = partialR[1] + partialL[1];
                break;
            case 2:
                impedanceTotal[0] = partialR[0] + partialC[0];
                impedanceTotal[1] = partialR[1] + partialC[1];
                break;
            case 3:
                // LC leaves out the resistor's partial even though impedanceR was computed.
                impedanceTotal[0] = partialL[0] + partialC[0];
                impedanceTotal[1] = partialL[1] + partialC[1];
                break;
        }

        // The total impedance is the reciprocal of the summed branch admittances.
        sumPartial = calcMath.reciprocal(impedanceTotal[0], impedanceTotal[1]);
        // Polar forms come from each branch's own pair, not its partial, so the branch cards show
        // branch values. Only the total uses the reciprocal result sumPartial.
        phaseR = calcMath.toPolar(impedanceR[0], impedanceR[1]);
        phaseL = calcMath.toPolar(impedanceL[0], impedanceL[1]);
        admittanceC = calcMath.toPolar(impedanceC[0], impedanceC[1]);
        admittanceTotal = calcMath.toPolar(sumPartial[0], sumPartial[1]);

        // Rectangular strings take the Ω suffix passed here. The polar strings below come from
        // formatImpedance given the toPolar pairs alone.
        resultStringR[0] = calcMath.formatComplex(impedanceR[0], impedanceR[1], "Ω");
        resultStringL[0] = calcMath.formatComplex(impedanceL[0], impedanceL[1], "Ω");
        resultStringC[0] = calcMath.formatComplex(impedanceC[0], impedanceC[1], "Ω");
        resultStringTotal[0] = calcMath.formatComplex(sumPartial[0], sumPartial[1], "Ω");
        resultStringR[1] = calcMath.formatImpedance(phaseR[0], phaseR[1]);
        resultStringL[1] = calcMath.formatImpedance(phaseL[0], phaseL[1]);
        resultStringC[1] = calcMath.formatImpedance(admittanceC[0], admittanceC[1]);
        resultStringTotal[1] = calcMath.formatImpedance(admittanceTotal[0], admittanceTotal[1]);
        // Display, scrolling and report building all happen inside showParallelResults, so they
        // run only for accepted inputs.
        showParallelResults();
    }

    /**
     * Same read, validation and branch construction as calculateParallel, but the total is the
     * plain element-wise sum of the branch pairs. No reciprocals are taken and the partial arrays
     * are not touched, which is why series mode does not allocate them.
     */
    final void calculateSeries() {

        // Inputs are scaled as in parallel mode, from each EditText and its unit spinner's
        // prefixScale value.
        inputValues[0] = valueHelper.multiplyInput(valueEditTexts[0], calcMath.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = valueHelper.multiplyInput(valueEditTexts[1], calcMath.prefixScale(unitSpinners[1].getSelectedItemPosition()));
        inputValues[2] = valueHelper.multiplyInput(valueEditTexts[2], calcMath.prefixScale(unitSpinners[2].getSelectedItemPosition()));
        inputValues[3] = valueHelper.multiplyInput(valueEditTexts[3], calcMath.prefixScale(unitSpinners[3].getSelectedItemPosition()));

        // The zero rules match calculateParallel: all four inputs for RLC, and the two used
        // components plus frequency for each two-component circuit.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                for (Double value : inputValues) {
                    if (value == 0.0) {
                        // Same abort sequence as parallel mode: alert, hide the keyboard, blank
                        // the results, return.
                        resultsPanel.showEmptyInputAlertSnackbar();
                        resultsPanel.hideKeyboard();
                        clearResults();
                        return;
                    }
                }
                break;
            case 1:
                if (inputValues[0] == 0.0 || inputValues[1] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
            case 2:
                if (inputValues[0] == 0.0 || inputValues[2] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
            case 3:
                if (inputValues[1] == 0.0 || inputValues[2] == 0.0 || inputValues[3] == 0.0) {
                    resultsPanel.showEmptyInputAlertSnackbar();
                    resultsPanel.hideKeyboard();
                    clearResults();
                    return;
                }
                break;
        }

        // Branch pairs are rebuilt on each call. impedanceTotal is then overwritten in place by
        // the switch below.
        impedanceR = calcMath.toRectangular(1, inputValues[0], 0.0);
        impedanceL = calcMath.toRectangular(2, (calcMath.reactance(1, inputValues[1], inputValues[3])), 0.0);
        impedanceC = calcMath.toRectangular(3, (calcMath.reactance(2, inputValues[2], inputValues[3])), 0.0);

        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                // Example: branch pairs R = (100, 0), L = (0, 50) and C = (0, -20) give (100, 30)
                // for RLC, (100, 50) for RL, (100, -20) for RC and (0, 30) for LC.
                impedanceTotal[0] = impedanceR[0] + impedanceL[0] + impedanceC[0];
                impedanceTotal[1] = impedanceR[1] + impedanceL[1] + impedanceC[1];
                break;
            case 1:
                impedanceTotal[0] = impedanceR[0] + impedanceL[0];
                impedanceTotal[1] = impedanceR[1] + impedanceL[1];
                break;
            case 2:
                impedanceTotal[0] = impedanceR[0] + impedanceC[0];
                impedanceTotal[1] = impedanceR[1] + impedanceC[1];
                break;
            case 3:
                impedanceTotal[0] = impedanceL[0] + impedanceC[0];
                impedanceTotal[1] = impedanceL[1] + impedanceC[1];
                break;
        }

        // The total's polar pair comes straight from impedanceTotal, since no reciprocal is
        // involved in series mode.
        phaseR = calcMath.toPolar(impedanceR[0], impedanceR[1]);
        phaseL = calcMath.toPolar(impedanceL[0], impedanceL[1]);
        admittanceC = calcMath.toPolar(impedanceC[0], impedanceC[1]);
        admittanceTotal = calcMath.toPolar(impedanceTotal[0], impedanceTotal[1]);

        resultStringR[0] = calcMath.formatComplex(impedanceR[0], impedanceR[1], "Ω");
        resultStringL[0] = calcMath.formatComplex(impedanceL[0], impedanceL[1], "Ω");
        resultStringC[0] = calcMath.formatComplex(impedanceC[0], impedanceC[1], "Ω");
        // The total's rectangular string is formatted from impedanceTotal itself, where parallel
        // mode uses sumPartial.
        resultStringTotal[0] = calcMath.formatComplex(impedanceTotal[0], impedanceTotal[1], "Ω");
        resultStringR[1] = calcMath.formatImpedance(phaseR[0], phaseR[1]);
        resultStringL[1] = calcMath.formatImpedance(phaseL[0], phaseL[1]);
        resultStringC[1] = calcMath.formatImpedance(admittanceC[0], admittanceC[1]);
        resultStringTotal[1] = calcMath.formatImpedance(admittanceTotal[0], admittanceTotal[1]);
        // Reached only when validation passed. showSeriesResults updates the views and rebuilds
        // reportText.
        showSeriesResults();
    }

    /*
     * Clear input fields
     * Set default input values and selections
     */

    final void clearInputs() {
        // Both modes get the same reset: inputs zeroed, all four EditTexts emptied and every unit
        // spinner moved to position 2, including inductance and capacitance whose setup default is
        // 4. Before any setup circuitMode is empty and nothing happens.
        switch (this.circuitMode) {
            case "Series":
            case "Parallel":
                valueHelper.resetAmounts(inputValues);
                valueHelper.clearAllTexts(valueEditTexts);
                valueHelper.setAllSelections(unitSpinners, 2);
                break;
        }
    }

    /*
     * Clear calculator results
     * Reset result values and result texts
     */

    final void clearResults() {
        // Each mode resets only the arrays its setup allocated; Series skips the partial arrays
        // and sumPartial, which may never have been created. The result strings are left as they
        // are, and only the eight value views are blanked.
        switch (this.circuitMode) {
            case "Series":
                valueHelper.resetAmounts2(impedanceR);
                valueHelper.resetAmounts2(impedanceL);
                valueHelper.resetAmounts2(impedanceC);
                valueHelper.resetAmounts2(impedanceTotal);
                valueHelper.resetAmounts2(phaseR);
                valueHelper.resetAmounts2(phaseL);
                valueHelper.resetAmounts2(admittanceC);
                valueHelper.resetAmounts2(admittanceTotal);
                // All eight value views are blanked, including cards the selected circuit does not
                // use.
                valueHelper.setAllTexts(resultValues, "");
                break;
            case "Parallel":
                valueHelper.resetAmounts2(impedanceR);
                valueHelper.resetAmounts2(impedanceL);
                valueHelper.resetAmounts2(impedanceC);
                valueHelper.resetAmounts2(impedanceTotal);
                // Parallel mode also resets the partial arrays and sumPartial that
                // setupParallelLayout allocated.
                valueHelper.resetAmounts2(partialR);
                valueHelper.resetAmounts2(partialL);
                valueHelper.resetAmounts2(partialC);
                valueHelper.resetAmounts2(sumPartial);
                valueHelper.resetAmounts2(phaseR);
                valueHelper.resetAmounts2(phaseL);
                valueHelper.resetAmounts2(admittanceC);
                valueHelper.resetAmounts2(admittanceTotal);
                valueHelper.setAllTexts(resultValues, "");
                break;
        }
    }

    /*
     * Show Parallel results
     * Display parallel results
     */

    private void showParallelResults() {
        // The total card, slots 6 and 7, is written for every circuit. The switch below writes
        // only the branch cards the selected circuit contains.
        resultValues[6].setText(resultStringTotal[0]);
        resultValues[7].setText(resultStringTotal[1]);

        // Cards for branches outside the selected circuit are not written here, so they keep the
        // text they had before this call.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
            case 1:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);
                break;
            case 2:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
            // LC skips slots 0 and 1, the resistor card.
            case 3:
                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
        }

        // After the views are filled the keyboard is hidden and the scroll view moves to
        // resultsCard. The report is then rebuilt from the same strings just shown.
        resultsPanel.hideKeyboard();
        resultsPanel.scrollViewSmoothly(scrollView, resultsCard);
        buildParallelReport();
    }

    /*
     * Show Series results
     * Display series results
     */

    private void showSeriesResults() {
        // Same slot layout as showParallelResults: total in 6 and 7, branch cards only for the
        // selected circuit.
        resultValues[6].setText(resultStringTotal[0]);
        resultValues[7].setText(resultStringTotal[1]);

        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
            case 1:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);
                break;
            case 2:
                resultValues[0].setText(resultStringR[0]);
                resultValues[1].setText(resultStringR[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
            case 3:
                resultValues[2].setText(resultStringL[0]);
                resultValues[3].setText(resultStringL[1]);

                resultValues[4].setText(resultStringC[0]);
                resultValues[5].setText(resultStringC[1]);
                break;
        }

        // Ends like the parallel version: keyboard hidden, scroll to the results, then
        // buildSeriesReport.
        resultsPanel.hideKeyboard();
        resultsPanel.scrollViewSmoothly(scrollView, resultsCard);
        buildSeriesReport();
    }

    /*
     * Build Parallel report
     * Create a report of parallel inputs and results
     */

    private void buildParallelReport() {
        // The report restarts from the title on each call, so earlier runs never accumulate, and a
        // blank line follows the mode word.
        reportText = getString(R.string.string_Impedance_RLC);
        reportText = reportText + "\n" + getString(R.string.string_Parallel) + "\n";

        // The Inputs section lists only the fields the selected circuit uses, with the EditText
        // text as typed and the unit spinner's displayed label, not the scaled numbers.
        reportText = reportText + "\n" + getString(R.string.string_Inputs);

        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                // Example: a resistance field holding 100 adds a line made of the localised
                // Resistance word, " : ", 100, a space and the selected unit label.
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 1:
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 2:
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 3:
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
        }

        // Results start after a blank line, and each branch block adds another blank line and a
        // Z[R], Z[L] or Z[C] heading.
        reportText = reportText + "\n\n" + getString(R.string.string_Results);

        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                // Each block pairs the rectangular string at index 0 with the polar string at
                // index 1, mirroring the card's two value slots.
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
            case 1:
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                break;
            case 2:
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
            case 3:
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
        }

        // The total block is appended for every circuit from resultStringTotal, which in parallel
        // mode holds the formatted sumPartial.
        reportText = reportText + "\n\nZ : ";
        reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringTotal[0];
        reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringTotal[1];
    }

    /*
     * Build Series report
     * Create a report of series inputs and results
     */

    private void buildSeriesReport() {
        // Shares buildParallelReport's structure line for line, differing only in the Series word.
        reportText = getString(R.string.string_Impedance_RLC);
        reportText = reportText + "\n" + getString(R.string.string_Series) + "\n";

        reportText = reportText + "\n" + getString(R.string.string_Inputs);

        // Input lines follow the circuit position: RL omits capacitance, RC omits inductance and
        // LC omits resistance.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 1:
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 2:
                reportText = reportText + "\n" + getString(R.string.string_Resistance) + " : " + valueEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
            case 3:
                reportText = reportText + "\n" + getString(R.string.string_Inductance) + " : " + valueEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Capacitance) + " : " + valueEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
                reportText = reportText + "\n" + getString(R.string.string_Frequency) + " : " + valueEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
                break;
        }

        reportText = reportText + "\n\n" + getString(R.string.string_Results);

        // Branch blocks follow the same circuit position rules as the input lines.
        switch (circuitSpinner.getSelectedItemPosition()) {
            case 0:
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
            case 1:
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                break;
            case 2:
                reportText = reportText + "\n\nZ[R] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringR[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringR[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
            case 3:
                reportText = reportText + "\n\nZ[L] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringL[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringL[1];
                reportText = reportText + "\n\nZ[C] : ";
                reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringC[0];
                reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringC[1];
                break;
        }

        // The total is appended last for every circuit, from the strings formatted out of the
        // series impedanceTotal.
        reportText = reportText + "\n\nZ : ";
        reportText = reportText + "\n" + getString(R.string.string_Rectangular_Form) + " : " + resultStringTotal[0];
        reportText = reportText + "\n" + getString(R.string.string_Polar_Form) + " : " + resultStringTotal[1];
    }

    //life cycle methods

    @Override
    public void onDetach() {
        // Drops the host callback once the fragment is detached.
        super.onDetach();
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /*
     * Fragment activity launch
     * Initializes all Fragment controls and settings
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first, so even the early return below has a view to give back.
        View view = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        // activity and context are captured here and used by every later setup call.
        activity = this.getActivity();
        context = this.getContext();

        // Without an attached host activity nothing is wired, neither ActivityHelper nor listeners
        // nor calculator layout, and the bare layout is returned.
        if (!this.isAdded() || activity == null) return view;
        // resultsPanel is created before any setup or listener, since the calculate and show
        // methods call it.
        resultsPanel = new ActivityHelper(activity);

        // The host activity's own toolbar is hidden, while this layout supplies the back control,
        // title and menu trigger.
        final Toolbar toolbar = activity.findViewById(R.id.toolbar_MainActivity);
        toolbar.setVisibility(View.GONE);

        scrollView = view.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
        resultsCard = view.findViewById(R.id.card_results_lyt_frag_calculator);

        // Back and theory handlers are each constructed with this fragment.
        view.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new RlcBackPressClickListener(this));
        view.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new WavelengthTheoryListener(this));

        // Both containers must be found before the setup call below, which fills them.
        inputsContainer = view.findViewById(R.id.lyt_inputs_frag_calculator);
        resultsContainer = view.findViewById(R.id.lyt_results_frag_calculator);

        circuitImage = view.findViewById(R.id.imageView_circuit_lyt_frag_calculator);

        titleView = view.findViewById(R.id.textView_title_lyt_frag_calculator);
        descriptionView = view.findViewById(R.id.textView_description_lyt_frag_calculator);

        toolbarTitle = view.findViewById(R.id.lyt_textView_toolbar_calculator);
        toolbarTitle.setText(this.getString(R.string.string_Impedance_RLC));

        // The popup is inflated once from the sub-calculator menu and handed, with this fragment,
        // to the listener on the toolbar's menu view.
        final View customPopUpMenu = view.findViewById(R.id.lyt_spinner_toolbar_calculator);
        final PopupMenu popup = new PopupMenu(activity, customPopUpMenu);
        popup.getMenuInflater().inflate(R.menu.menu_rlc_sub_calculator, popup.getMenu());
        customPopUpMenu.setOnClickListener(new ToolsMenuOpenListener(this, popup));

        // circuitType picks the layout, and any value other than "Series" or "Parallel" builds no
        // inputs. The call must come after every view lookup above, because both setup methods
        // write to titleView, descriptionView, circuitImage and both containers.
        switch (this.circuitType) {
            case "Series":
                setupSeriesLayout();
                break;
            case "Parallel":
                setupParallelLayout();
                break;
        }

        // Calculate, reset and share handlers are wired after the setup call, each built with this
        // fragment.
        view.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new SeriesParallelClickListener(this));
        view.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new SeriesParallelResetListener(this));
        view.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new SeriesParallelCalcListener(this));

        return view;
    }

    /*
     * The host context must implement OnFragmentInteractionListener
     */

    @Override
    public void onAttach(Context context) {
        // Runs before onCreate and onCreateView. A host that does not implement
        // OnFragmentInteractionListener makes attachment fail with a RuntimeException naming the
        // host.
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /*
     * Read arguments passed into calculator fragment
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, before onCreateView uses circuitType. With no arguments
        // circuitType stays null.
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            circuitType = this.getArguments().getString(ARG_PARAM1);
        }
    }
}
