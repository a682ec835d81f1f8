/*
 * Runs a PCB trace resistance calculator. onCreate reads the calculator type from the arguments,
 * and onCreateView binds the layout; for type "PCB" it calls setupPcbViews, which builds four
 * input rows (width, length, thickness, temperature) and one result row. Pressing calculate leads
 * to calculate(), which parses the inputs into values and asks ResistanceCalculator for the
 * resistance. showResults then formats the result through UnitConverter2 and rebuilds shareText
 * from what is on screen. Index i of values, unitSpinners, inputEditTexts and inputLayouts refers
 * to the same input row, and all these arrays stay null until setupPcbViews has run.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import app.feedback.ui.InputFormUtils;
import app.calc.units.ResistanceCalculator;
import app.calc.units.UnitConverter2;
import app.ui.ToolsMenuFragment;
import androidx.fragment.app.Fragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

public class CalcFragment  extends Fragment {

    private ViewGroup inputsContainer;
    private ViewGroup resultsContainer;
    private Context context;
    private ActivityHelper utilHelper;
    private ImageView circuitImage;
    private NestedScrollView scrollView;
    private ImageView arrowView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView toolbarTitleView;

    /**
     * Parses EditText contents into Doubles and resets input rows; calculate and clearInputs both
     * use it.
     */
    final InputFormUtils inputParser = new InputFormUtils();

    /**
     * Bundle key under which newInstance stores the calculator type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1_type";
    /**
     * Selected calculator type; "PCB" is the only value for which onCreateView builds input and
     * result rows.
     */
    private String calcType;

    /**
     * Set in onAttach from the host context and cleared in onDetach, so the fragment keeps no
     * reference to a detached host.
     */
    private ToolsMenuFragment.OnFragmentInteractionListener interactionListener;

    Activity activity;
    /**
     * Writes a raw result into a text view according to the unit chosen in a result spinner.
     */
    final UnitConverter2 resultCalculator = new UnitConverter2();
    private final ResistanceCalculator calculator = new ResistanceCalculator();

    /**
     * setupPcbViews sets this, and clearInputs and clearResults switch on it; while it holds its
     * empty default, both do nothing.
     */
    String calcKey = "";
    /**
     * Parsed input values, one per input row; index 3 is the temperature.
     */
    private Double[] values;
    /**
     * Raw, unformatted results; showResults renders results[0] with the unit selected in
     * resultSpinners[0].
     */
    Double[] results;
    private Spinner[] unitSpinners;
    private AppCompatEditText[] inputEditTexts;
    private TextInputLayout[] inputLayouts;
    TextView[] resultValues;
    private TextView[] resultLabels;
    Spinner[] resultSpinners;
    private View resultsCard;
    /**
     * Summary built by buildShareText after each successful calculation; it stays empty until the
     * first one.
     */
    String shareText = "";

    public CalcFragment() {
        // Required empty public constructor
    }

    /**
     * The type goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment through the empty constructor.
     */
    public static CalcFragment newInstance(String calcType) {
        CalcFragment fragment = new CalcFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, calcType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        context = getContext();
        // Views are bound only while the fragment is attached to an activity; otherwise the bare
        // layout is returned with no listeners set.
        if (isAdded() && activity != null) {
            utilHelper = new ActivityHelper(activity);
            // Hides the host activity's toolbar, because this layout has its own toolbar row with
            // a back control and a title.
            Toolbar toolbar = activity.findViewById(R.id.toolbar_MainActivity);
            toolbar.setVisibility(View.GONE);
            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
            // The back row and the three buttons below each get a listener object that holds this
            // fragment, so it can reach the fragment's state and package-level methods.
            rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new PcbBackClickListener(this));
            rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setVisibility(View.GONE);
            arrowView = rootView.findViewById(R.id.imageView_arrow_toolbar_calculator);
            arrowView.setVisibility(View.GONE);
            inputsContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
            toolbarTitleView = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
            // The toolbar title is always the PCB string, whatever calcType holds.
            toolbarTitleView.setText(getString(R.string.string_PCB_Traces));
            // "PCB" is the only case here; any other type leaves every input and result array
            // null.
            switch (calcType) {
                case "PCB":
                    setupPcbViews();
                    break;
            }
            rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new PcbCalculateClickListener(this));
            rootView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ResetInputsClickListener(this));
            rootView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new ShareResultClickListener(this));
        }
        return rootView;
    }

    private void setupPcbViews() {

        calcKey = "PCB";
        // The row count sizes every input array below; the four rows are width, length, thickness
        // and temperature, matching the hints set further down.
        int rows = 4;
        values = new Double[rows];

        // These zeros are only starting values; calculate overwrites all four before they are
        // used.
        values[0] = 0d;
        values[1] = 0d;
        values[2] = 0d;
        values[3] = 0d;

        // A single result slot, the trace resistance.
        results = new Double[1];
        results[0] = 0d;
        titleView.setText(getString(R.string.string_PCB_Traces));
        descriptionView.setText(getString(R.string.instructions_PCBTrace));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_pcbtrace));
        // Removing existing views first keeps a repeated setup from stacking duplicate rows.
        inputsContainer.removeAllViews();

        // Each row is inflated with attachToRoot false and then added explicitly; because every
        // row comes from the same layout, each findViewById below is called on one row so the
        // shared ids resolve inside that row only.
        View inputFirstRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputSecondRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputThirdRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputFourthRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

        inputsContainer.addView(inputFirstRow);
        inputsContainer.addView(inputSecondRow);
        inputsContainer.addView(inputThirdRow);
        inputsContainer.addView(inputFourthRow);

        // The sub label, checkbox and row label of the shared row layout are hidden in every row.
        inputFirstRow.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputFirstRow.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputFirstRow.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputSecondRow.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputSecondRow.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputSecondRow.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputThirdRow.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputThirdRow.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputThirdRow.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputFourthRow.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputFourthRow.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputFourthRow.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // Width, length and thickness share adapterA (the width unit list), temperature gets
        // adapterB, and the result spinner uses adapterC (the resistance list).
        ArrayAdapter<CharSequence> adapterA = ArrayAdapter.createFromResource(
                activity, R.array.array_spinner_units_width, android.R.layout.simple_spinner_item);
        adapterA.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> adapterB = ArrayAdapter.createFromResource(
                activity, R.array.array_spinner_units_temperature, android.R.layout.simple_spinner_item);
        adapterB.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> adapterC = ArrayAdapter.createFromResource(
                activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        adapterC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinners = new Spinner[rows];
        unitSpinners[0] = inputFirstRow.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = inputSecondRow.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = inputThirdRow.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[3] = inputFourthRow.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[0].setAdapter(adapterA);
        unitSpinners[1].setAdapter(adapterA);
        unitSpinners[2].setAdapter(adapterA);
        unitSpinners[3].setAdapter(adapterB);
        // Each input starts on the first entry of its unit list.
        unitSpinners[0].setSelection(0);
        unitSpinners[1].setSelection(0);
        unitSpinners[2].setSelection(0);
        unitSpinners[3].setSelection(0);
        inputEditTexts = new AppCompatEditText[rows];
        inputEditTexts[0] = inputFirstRow.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[1] = inputSecondRow.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = inputThirdRow.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[3] = inputFourthRow.findViewById(R.id.editText_calc_inputs_type_a);
        // The first three rows get a numeric keyboard with decimals; only the temperature row also
        // allows a sign, so values below zero can be typed.
        inputEditTexts[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputEditTexts[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        inputLayouts = new TextInputLayout[rows];
        inputLayouts[0] = inputFirstRow.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputSecondRow.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputThirdRow.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputFourthRow.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Hints pass through Html.fromHtml so that markup in the string resources is rendered in
        // the labels.
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Width)));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Length)));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Thickness)));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Temperature)));

        resultsContainer.removeAllViews();

        View firstRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(firstRow);

        resultLabels = new TextView[1];
        resultLabels[0] = firstRow.findViewById(R.id.textView_sub_calc_results_type_a);
        // buildShareText reads this label text back, so a change here also changes the shared
        // summary.
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)"));
        resultValues = new TextView[1];
        resultValues[0] = firstRow.findViewById(R.id.textView_value_calc_results_type_a);

        resultSpinners = new Spinner[1];
        resultSpinners[0] = firstRow.findViewById(R.id.spinner_value_calc_results_type_a);
        resultSpinners[0].setAdapter(adapterC);
        // The result spinner starts on entry 2 of the resistance list rather than entry 0, and its
        // selection listener holds this fragment.
        resultSpinners[0].setSelection(2);
        resultSpinners[0].setOnItemSelectedListener(new RefreshResultFirstLabelListener(this));
    }

    /**
     * Reads all four inputs, passing true to parseInput only for the temperature row to match its
     * signed input type. The first three values must be non-zero, while the temperature only has
     * to be present, so 0 or negative degrees pass. For example, width 0 shows the snackbar and
     * blanks the result, but temperature 0 still calculates.
     */
    final void calculate() {

        values[0] = inputParser.parseInput(inputEditTexts[0], false);
        values[1] = inputParser.parseInput(inputEditTexts[1], false);
        values[2] = inputParser.parseInput(inputEditTexts[2], false);
        values[3] = inputParser.parseInput(inputEditTexts[3], true);
        if (values[0] != 0d && values[1] != 0d && values[2] != 0d && values[3] != null) {
            // The calculator receives the current unit spinners along with the numbers.
            results[0] = calculator.resistanceAtTemperature(values, unitSpinners);
            showResults();
        } else {
            utilHelper.showParameterValuesSnackbar();
            utilHelper.hideKeyboard();
            // After invalid input the old resistance is blanked, so it is not left on screen next
            // to the new inputs.
            clearResults();
        }
    }

    /**
     * Resets the input rows through InputFormUtils; the results are not touched here.
     */
    final void clearInputs() {
        switch (calcKey) {
            case "PCB":
                inputParser.clearRows(inputEditTexts, unitSpinners, 0);
                break;
        }
    }

    /**
     * Only blanks the displayed text; results[0] keeps its last value.
     */
    final void clearResults() {
        switch (calcKey) {
            case "PCB":
                resultValues[0].setText("");
                break;
        }
    }

    /**
     * Order matters: buildShareText reads the formatted text from resultValues[0], so it has to
     * run after showPrefixUnit.
     */
    private void showResults() {
        resultCalculator.showPrefixUnit(0, results[0], resultSpinners[0], resultValues[0]);
        utilHelper.hideKeyboard();
        utilHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildShareText();
    }

    /**
     * Builds a multi-line summary: the title, then each input as label, typed text and selected
     * unit, then the result label and the displayed value. Inputs are copied as typed, not as
     * parsed, and the result unit follows the value with no space between them.
     */
    private void buildShareText() {

        shareText = getString(R.string.string_PCB_Traces);
        shareText += "\n" + getString(R.string.string_Inputs);
        shareText += "\n" + getString(R.string.string_Width) + " : " + inputEditTexts[0].getText().toString() + " " + unitSpinners[0].getSelectedItem().toString();
        shareText += "\n" + getString(R.string.string_Length) + " : " + inputEditTexts[1].getText().toString() + " " + unitSpinners[1].getSelectedItem().toString();
        shareText += "\n" + getString(R.string.string_Thickness) + " : " + inputEditTexts[2].getText().toString() + " " + unitSpinners[2].getSelectedItem().toString();
        shareText += "\n" + getString(R.string.string_Temperature) + " : " + inputEditTexts[3].getText().toString() + " " + unitSpinners[3].getSelectedItem().toString();
        shareText += "\n\n" + getString(R.string.string_Results);
        shareText += "\n" + resultLabels[0].getText().toString() + " : " + resultValues[0].getText().toString() + resultSpinners[0].getSelectedItem().toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            interactionListener = (ToolsMenuFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            calcType = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
