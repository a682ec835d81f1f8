/*
 * Runs an operational-amplifier calculator screen in one of four modes, chosen by the string
 * passed to newInstance: Differential, NonInverting, Summing or Inverting. onCreateView wires the
 * fragment's own toolbar and buttons, then calls one setup method. That method inflates the input
 * and result rows and fills parallel arrays of fields, unit spinners, layouts and labels, whose
 * indexes line up with inputValues and outputValues. A calculate method reads each field through
 * multiplyInput with its spinner's prefixScale, rejects zero entries, and passes the array to
 * CalcSolver. A display method writes the returned array into the result rows, and a summary
 * builder then reads those views back into summaryText, so display must always come first.
 * clearResults and saveInputs act only once circuitName holds one of the four mode names.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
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

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.calc.core.units.CalcSolver;
import app.calc.units.UnitConverter2;
import androidx.fragment.app.Fragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

/**
 * Fragment that presents the Op-Amp calculator flow and delegates the
 * numeric work to the domain solver.
 */
public class OpAmpCalculatorFragment extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the mode string, and onCreate, which reads it
     * back. Renaming one side alone would leave calcType null.
     */
    private static final String CALC_TYPE_PARAM = "param1_type";

    /**
     * Host activity, cast in onAttach and set back to null in onDetach, so it is only non-null
     * while the fragment is attached.
     */
    private OnFragmentInteractionListener listener;

    /**
     * Captured in onCreateView. Every setup method builds its adapters from activity and inflates
     * rows with context, so the setup methods depend on onCreateView having set these first.
     */
    Activity activity;
    private Context context;
    /**
     * Created in onCreateView after the attachment check. The calculate, display and validation
     * paths call it, so they need that check to have passed.
     */
    private ActivityHelper activityHelper;

    /**
     * Emptied and refilled by whichever setup method runs, so their children always belong to a
     * single mode.
     */
    private ViewGroup inputsContainer, resultsContainer;
    private ImageView circuitImage;
    private TextView toolbarTitle, titleView, descriptionView;
    private View cardResults;
    private NestedScrollView scrollView;
    /**
     * Index i in inputRows, inputLayouts, inputFields and unitSpinners refers to the same inflated
     * input row, and to inputValues[i] in the calculate methods. The arrays hold 6 entries for
     * Differential, 5 for Summing and 4 for the inverting stages.
     */
    LinearLayout[] inputRows;
    TextInputLayout[] inputLayouts;
    AppCompatEditText[] inputFields;
    Spinner[] unitSpinners;
    /**
     * resultLabels and resultValues have one entry per result row. resultUnitSpinners is shorter
     * because the gain row, always the last one, has no unit spinner.
     */
    private TextView[] resultLabels;
    TextView[] resultValues;
    Spinner[] resultUnitSpinners;
    /**
     * Mode string from the arguments, read once in onCreate and switched on in onCreateView.
     */
    private String calcType;
    /**
     * Solver input array. It holds 6 slots for Differential and Summing (Summing leaves slot 5 at
     * zero) and 4 for the inverting stages, in the same order as the input rows.
     */
    private Double[] inputValues;
    /**
     * Replaced by whatever array the solver returns, and read index by index by the display
     * methods. clearResults resets it through resetAmounts.
     */
    Double[] outputValues;
    /**
     * circuitName starts as "" and is set only by the setup methods; until then clearResults and
     * saveInputs do nothing. summaryText is rebuilt from the beginning after each successful
     * display, so it always describes the latest run.
     */
    String circuitName = "", summaryText = "";
    /**
     * Created only by setupInvertingStage, so onCalculate and buildInvertingSummary must not run
     * in the Differential or Summing modes, where this stays null.
     */
    CheckBox[] bypassChecks;
    private final LocaleManager calcCore = new LocaleManager();
    final InputFormUtils inputManager = new InputFormUtils();
    final UnitConverter2 valueFormatter = new UnitConverter2();
    private final CalcSolver solver = new CalcSolver();

    /**
     * Row index passed to the solver as the row to solve for. onCalculate overwrites it with each
     * checked row it meets. If no box is checked in a run, it keeps its previous value, which is
     * 99 before the first run.
     */
    private int selectedIndex = 99;
    /**
     * Gate for onCalculate. Only the value 1 lets a run reach the solver. setupInvertingStage
     * resets it to 0.
     */
    int variant;

    /**
     * Factory that stores the mode string in the arguments Bundle, so it is kept when the system
     * recreates the fragment. The string must match one of the four case labels in onCreateView to
     * build any rows.
     */
    public static OpAmpCalculatorFragment newInstance(String CalcType) {
        OpAmpCalculatorFragment fragment = new OpAmpCalculatorFragment();
        Bundle args = new Bundle();
        args.putString(CALC_TYPE_PARAM, CalcType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the mode once. Without arguments, calcType stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            calcType = getArguments().getString(CALC_TYPE_PARAM);
        }
    }

    /**
     * Inflates the shared calculator layout, then finds the shared views before calling a setup
     * method, because the setup methods write into titleView, descriptionView, circuitImage and
     * both containers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        activity = getActivity();
        context = getContext();
        // When the fragment is not added or has no activity, the bare inflated view is returned
        // with no rows, no listeners and activityHelper left null.
        if (!isAdded() || activity == null) {
            return v;
        }
        activityHelper = new ActivityHelper(activity);
        // Hides the activity's own toolbar; the fragment layout supplies its own back button and
        // title row instead.
        Toolbar toolbar = activity.findViewById(R.id.toolbar_MainActivity);
        toolbar.setVisibility(View.GONE);
        scrollView = v.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
        cardResults = v.findViewById(R.id.card_results_lyt_frag_calculator);
        v.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(
                new OpAmpBackPressClickListener(this));
        v.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(
                new OpAmpTheoryListener(this));
        inputsContainer = v.findViewById(R.id.lyt_inputs_frag_calculator);
        resultsContainer = v.findViewById(R.id.lyt_results_frag_calculator);
        circuitImage = v.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
        titleView = v.findViewById(R.id.textView_title_lyt_frag_calculator);
        descriptionView = v.findViewById(R.id.textView_description_lyt_frag_calculator);
        toolbarTitle = v.findViewById(R.id.lyt_textView_toolbar_calculator);
        toolbarTitle.setText(getString(R.string.string_Operational_Amplifier));
        View spinnerAnchor = v.findViewById(R.id.lyt_spinner_toolbar_calculator);
        // The popup menu is anchored to the toolbar's spinner-like view and handed to that view's
        // click listener, which shows it.
        PopupMenu popupMenu = new PopupMenu(activity, spinnerAnchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_op_amp_sub_calculator, popupMenu.getMenu());
        spinnerAnchor.setOnClickListener(new InductorMenuOpenListener(this, popupMenu));
        // calcType must not be null here, because switching on a null String throws
        // NullPointerException. A value that matches no case leaves both containers empty, and
        // circuitName stays "".
        switch (calcType) {
            case "Differential":
                setupDifferential();
                break;
            case "NonInverting":
                setupInvertingStage(1);
                break;
            case "Summing":
                setupSumming();
                break;
            case "Inverting":
                setupInvertingStage(0);
                break;
        }
        // The button listeners are attached after the setup call and receive this fragment, so
        // they work with whatever arrays the setup method just built.
        v.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(
                new OpAmpModeClickListener(this));
        v.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(
                new OpAmpResetListener(this));
        v.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(
                new OpAmpCalcListener(this));
        return v;
    }

    /**
     * The host context must implement OnFragmentInteractionListener; any other host fails at
     * attach time with a RuntimeException naming the context.
     */
    @Override
    public void onAttach(Context attachedContext) {
        super.onAttach(attachedContext);
        if (attachedContext instanceof OnFragmentInteractionListener) {
            this.listener = (OnFragmentInteractionListener) attachedContext;
            return;
        }
        throw new RuntimeException(attachedContext.toString() + " must implement OnFragmentInteractionListener");
    }

    /**
     * Drops the host reference so the detached fragment does not keep the activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the differential layout: six input rows (V1, R1, V2, R2, Rf, R4) and two result rows
     * (V(out) and gain). It resets both value arrays to zeros before building the views.
     */
    final void setupDifferential() {
        this.circuitName = "Differential";
        this.titleView.setText(getString(R.string.string_Differential));
        this.descriptionView.setText(getString(R.string.instructions_OpAmpDifferential));
        this.circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_opampdifferential));
        this.inputValues = new Double[6];
        this.inputValues[0] = Double.valueOf(0.0d);
        this.inputValues[1] = Double.valueOf(0.0d);
        this.inputValues[2] = Double.valueOf(0.0d);
        this.inputValues[3] = Double.valueOf(0.0d);
        this.inputValues[4] = Double.valueOf(0.0d);
        this.inputValues[5] = Double.valueOf(0.0d);
        // Three output slots. The display reads slot 0 as V(out), and slots 1 and 2 as the two
        // gain figures shown on one line.
        this.outputValues = new Double[3];
        this.outputValues[0] = Double.valueOf(0.0d);
        this.outputValues[1] = Double.valueOf(0.0d);
        this.outputValues[2] = Double.valueOf(0.0d);
        // Clearing first means a second setup call replaces the rows instead of adding more under
        // the old ones.
        this.inputsContainer.removeAllViews();
        // Each row is inflated with attachToRoot false so it takes the container's layout params,
        // then added explicitly in order; that order is the index order used by every array below.
        View inputsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow4 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow5 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        this.inputsContainer.addView(inputsRow0);
        this.inputsContainer.addView(inputsRow1);
        this.inputsContainer.addView(inputsRow2);
        this.inputsContainer.addView(inputsRow3);
        this.inputsContainer.addView(inputsRow4);
        this.inputsContainer.addView(inputsRow5);
        // Differential rows hide the sub label, the checkbox and the side label, so this mode has
        // no bypass checkboxes and bypassChecks is never set.
        inputsRow0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow0.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow5.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow5.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow5.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // One adapter per unit type is shared by every spinner of that type. Voltage units go to
        // rows 0 and 2 and resistance units to rows 1, 3, 4 and 5, matching the hints set below.
        ArrayAdapter<CharSequence> voltUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.unitSpinners = new Spinner[6];
        this.unitSpinners[0] = inputsRow0.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[1] = inputsRow1.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[2] = inputsRow2.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[3] = inputsRow3.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[4] = inputsRow4.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[5] = inputsRow5.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[0].setAdapter(voltUnitsAdapter);
        this.unitSpinners[1].setAdapter(resUnitsAdapter);
        this.unitSpinners[2].setAdapter(voltUnitsAdapter);
        this.unitSpinners[3].setAdapter(resUnitsAdapter);
        this.unitSpinners[4].setAdapter(resUnitsAdapter);
        this.unitSpinners[5].setAdapter(resUnitsAdapter);
        // Every input spinner starts at position 2, the same position that clearResults and
        // saveInputs pass when they reset spinners.
        this.unitSpinners[0].setSelection(2);
        this.unitSpinners[1].setSelection(2);
        this.unitSpinners[2].setSelection(2);
        this.unitSpinners[3].setSelection(2);
        this.unitSpinners[4].setSelection(2);
        this.unitSpinners[5].setSelection(2);
        this.inputRows = new LinearLayout[6];
        this.inputRows[0] = inputsRow0.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[1] = inputsRow1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[2] = inputsRow2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[3] = inputsRow3.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[4] = inputsRow4.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[5] = inputsRow5.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputFields = new AppCompatEditText[6];
        this.inputFields[0] = inputsRow0.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[1] = inputsRow1.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[2] = inputsRow2.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[3] = inputsRow3.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[4] = inputsRow4.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[5] = inputsRow5.findViewById(R.id.editText_calc_inputs_type_a);
        // Only V1 (field 0) accepts a minus sign. V2 and the four resistances accept unsigned
        // decimals only.
        this.inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[4].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[5].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputLayouts = new TextInputLayout[6];
        this.inputLayouts[0] = inputsRow0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[1] = inputsRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[2] = inputsRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[3] = inputsRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[4] = inputsRow4.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[5] = inputsRow5.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        // Hints go through Html.fromHtml, so markup in the string resources is rendered, not shown
        // as raw text.
        this.inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V1)"));
        this.inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V2)"));
        this.inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.inputLayouts[4].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (Rf)"));
        this.inputLayouts[5].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R4)"));
        this.resultsContainer.removeAllViews();
        View resultsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        this.resultsContainer.addView(resultsRow0);
        this.resultsContainer.addView(resultsRow1);
        // The second result row shows the unitless gain, so its unit spinner is hidden and only
        // one result spinner is kept.
        resultsRow1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        this.resultLabels = new TextView[2];
        this.resultLabels[0] = resultsRow0.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[1] = resultsRow1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        this.resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Gain)));
        this.resultValues = new TextView[2];
        this.resultValues[0] = resultsRow0.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[1] = resultsRow1.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultUnitSpinners = new Spinner[1];
        this.resultUnitSpinners[0] = resultsRow0.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(voltUnitsAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        // Only the V(out) spinner gets a listener; the gain row has no spinner to listen to.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new ItemSelectedListenerOption0Alt(this));
    }

    /**
     * Builds the summing layout, which is the differential layout minus the R4 row: five input
     * rows and two result rows. inputValues is still six long, because calculateSumming fills slot
     * 5 with zero before calling the solver.
     */
    final void setupSumming() {
        this.circuitName = "Summing";
        this.titleView.setText(getString(R.string.string_Summing_Inverting));
        this.descriptionView.setText(getString(R.string.instructions_OpAmpSumming));
        this.circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_opampsumming));
        this.inputValues = new Double[6];
        this.inputValues[0] = Double.valueOf(0.0d);
        this.inputValues[1] = Double.valueOf(0.0d);
        this.inputValues[2] = Double.valueOf(0.0d);
        this.inputValues[3] = Double.valueOf(0.0d);
        this.inputValues[4] = Double.valueOf(0.0d);
        this.inputValues[5] = Double.valueOf(0.0d);
        this.outputValues = new Double[3];
        this.outputValues[0] = Double.valueOf(0.0d);
        this.outputValues[1] = Double.valueOf(0.0d);
        this.outputValues[2] = Double.valueOf(0.0d);
        this.inputsContainer.removeAllViews();
        View inputsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow4 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        this.inputsContainer.addView(inputsRow0);
        this.inputsContainer.addView(inputsRow1);
        this.inputsContainer.addView(inputsRow2);
        this.inputsContainer.addView(inputsRow3);
        this.inputsContainer.addView(inputsRow4);
        inputsRow0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow0.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        ArrayAdapter<CharSequence> voltUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Five spinners: voltage units at rows 0 and 2 (V1, V2), resistance units at rows 1, 3 and
        // 4 (R1, R2, Rf).
        this.unitSpinners = new Spinner[5];
        this.unitSpinners[0] = inputsRow0.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[1] = inputsRow1.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[2] = inputsRow2.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[3] = inputsRow3.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[4] = inputsRow4.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[0].setAdapter(voltUnitsAdapter);
        this.unitSpinners[1].setAdapter(resUnitsAdapter);
        this.unitSpinners[2].setAdapter(voltUnitsAdapter);
        this.unitSpinners[3].setAdapter(resUnitsAdapter);
        this.unitSpinners[4].setAdapter(resUnitsAdapter);
        this.unitSpinners[0].setSelection(2);
        this.unitSpinners[1].setSelection(2);
        this.unitSpinners[2].setSelection(2);
        this.unitSpinners[3].setSelection(2);
        this.unitSpinners[4].setSelection(2);
        this.inputRows = new LinearLayout[5];
        this.inputRows[0] = inputsRow0.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[1] = inputsRow1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[2] = inputsRow2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[3] = inputsRow3.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[4] = inputsRow4.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputFields = new AppCompatEditText[5];
        this.inputFields[0] = inputsRow0.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[1] = inputsRow1.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[2] = inputsRow2.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[3] = inputsRow3.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[4] = inputsRow4.findViewById(R.id.editText_calc_inputs_type_a);
        // No summing field accepts a minus sign, unlike V1 in the differential mode.
        this.inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[4].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputLayouts = new TextInputLayout[5];
        this.inputLayouts[0] = inputsRow0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[1] = inputsRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[2] = inputsRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[3] = inputsRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[4] = inputsRow4.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V1)"));
        this.inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V2)"));
        this.inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.inputLayouts[4].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (Rf)"));
        this.resultsContainer.removeAllViews();
        View resultsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        this.resultsContainer.addView(resultsRow0);
        this.resultsContainer.addView(resultsRow1);
        // As in the differential mode, the gain row hides its spinner and resultUnitSpinners holds
        // only the V(out) spinner.
        resultsRow1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        this.resultLabels = new TextView[2];
        this.resultLabels[0] = resultsRow0.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[1] = resultsRow1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        this.resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Gain)));
        this.resultValues = new TextView[2];
        this.resultValues[0] = resultsRow0.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[1] = resultsRow1.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultUnitSpinners = new Spinner[1];
        this.resultUnitSpinners[0] = resultsRow0.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(voltUnitsAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        // A different listener class is attached here than in setupDifferential, although the
        // single spinner plays the same role in both modes.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new OpAmpItemSelectedListenerOption0(this));
    }

    /**
     * Shared setup for both single-input stages. 0 gives Inverting and 1 gives NonInverting. Any
     * other value skips the name, title and image but still builds the rows, leaving circuitName
     * as it was.
     */
    void setupInvertingStage(int isNonInverting) {
        if (isNonInverting == 0) {
            this.circuitName = "Inverting";
            this.titleView.setText(getString(R.string.string_Inverting));
            this.descriptionView.setText(getString(R.string.instructions_select_parameter_to_solve_for_input_others));
            this.circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_opampinverting));
        } else if (isNonInverting == 1) {
            this.circuitName = "NonInverting";
            this.titleView.setText(getString(R.string.string_Non_Inverting));
            this.descriptionView.setText(getString(R.string.instructions_select_parameter_to_solve_for_input_others));
            this.circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_opampnoninverting));
        }
        // Resets the gate so onCalculate does not reach the solver until variant is set to 1
        // again.
        this.variant = 0;
        // Four inputs (V(in), R1, R2, V(out)) and six outputs. Outputs 0 to 3 mirror the inputs,
        // and outputs 4 and 5 are the two gain figures.
        this.inputValues = new Double[4];
        this.inputValues[0] = Double.valueOf(0.0d);
        this.inputValues[1] = Double.valueOf(0.0d);
        this.inputValues[2] = Double.valueOf(0.0d);
        this.inputValues[3] = Double.valueOf(0.0d);
        this.outputValues = new Double[6];
        this.outputValues[0] = Double.valueOf(0.0d);
        this.outputValues[1] = Double.valueOf(0.0d);
        this.outputValues[2] = Double.valueOf(0.0d);
        this.outputValues[3] = Double.valueOf(0.0d);
        this.outputValues[4] = Double.valueOf(0.0d);
        this.outputValues[5] = Double.valueOf(0.0d);
        this.inputsContainer.removeAllViews();
        View inputsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        View inputsRow3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_inputs_type_a, this.inputsContainer, false);
        this.inputsContainer.addView(inputsRow0);
        this.inputsContainer.addView(inputsRow1);
        this.inputsContainer.addView(inputsRow2);
        this.inputsContainer.addView(inputsRow3);
        // Unlike the other modes, the checkbox stays visible here; it marks a row as the unknown
        // to solve for.
        inputsRow0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputsRow3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        ArrayAdapter<CharSequence> voltUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> resUnitsAdapter = ArrayAdapter.createFromResource(this.activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        resUnitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.unitSpinners = new Spinner[4];
        this.unitSpinners[0] = inputsRow0.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[1] = inputsRow1.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[2] = inputsRow2.findViewById(R.id.spinner_calc_inputs_type_a);
        this.unitSpinners[3] = inputsRow3.findViewById(R.id.spinner_calc_inputs_type_a);
        // Voltage units at rows 0 and 3 (V(in), V(out)) and resistance units at rows 1 and 2,
        // mirrored by the result spinners below.
        this.unitSpinners[0].setAdapter(voltUnitsAdapter);
        this.unitSpinners[1].setAdapter(resUnitsAdapter);
        this.unitSpinners[2].setAdapter(resUnitsAdapter);
        this.unitSpinners[3].setAdapter(voltUnitsAdapter);
        this.unitSpinners[0].setSelection(2);
        this.unitSpinners[1].setSelection(2);
        this.unitSpinners[2].setSelection(2);
        this.unitSpinners[3].setSelection(2);
        this.inputRows = new LinearLayout[4];
        this.inputRows[0] = inputsRow0.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[1] = inputsRow1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[2] = inputsRow2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        this.inputRows[3] = inputsRow3.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
        // One checkbox per input row, at the same index as inputFields and inputValues, so
        // onCalculate can pair each box with its value.
        this.bypassChecks = new CheckBox[4];
        this.bypassChecks[0] = inputsRow0.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.bypassChecks[1] = inputsRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.bypassChecks[2] = inputsRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.bypassChecks[3] = inputsRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        this.inputFields = new AppCompatEditText[4];
        this.inputFields[0] = inputsRow0.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[1] = inputsRow1.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[2] = inputsRow2.findViewById(R.id.editText_calc_inputs_type_a);
        this.inputFields[3] = inputsRow3.findViewById(R.id.editText_calc_inputs_type_a);
        // Both voltage fields, V(in) and V(out), accept a minus sign; the resistances accept
        // unsigned decimals only.
        this.inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.inputFields[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        this.inputLayouts = new TextInputLayout[4];
        this.inputLayouts[0] = inputsRow0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[1] = inputsRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[2] = inputsRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[3] = inputsRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        this.inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        this.inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        // Every row starts in the "ENABLE" style, so a reused fragment does not keep a disabled
        // look from an earlier run.
        this.inputManager.applyToggleStyle(this.activity, "ENABLE", this.inputFields[0], this.inputLayouts[0], this.unitSpinners[0], this.inputRows[0]);
        this.inputManager.applyToggleStyle(this.activity, "ENABLE", this.inputFields[1], this.inputLayouts[1], this.unitSpinners[1], this.inputRows[1]);
        this.inputManager.applyToggleStyle(this.activity, "ENABLE", this.inputFields[2], this.inputLayouts[2], this.unitSpinners[2], this.inputRows[2]);
        this.inputManager.applyToggleStyle(this.activity, "ENABLE", this.inputFields[3], this.inputLayouts[3], this.unitSpinners[3], this.inputRows[3]);
        // Five result rows: the four quantities in input order, then the gain.
        this.resultsContainer.removeAllViews();
        View resultsRow0 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow1 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow2 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow3 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        View resultsRow4 = LayoutInflater.from(this.context).inflate(R.layout.layout_calc_results_type_a, this.resultsContainer, false);
        this.resultsContainer.addView(resultsRow0);
        this.resultsContainer.addView(resultsRow1);
        this.resultsContainer.addView(resultsRow2);
        this.resultsContainer.addView(resultsRow3);
        this.resultsContainer.addView(resultsRow4);
        // Only the gain row loses its spinner, so resultUnitSpinners has four entries while
        // resultValues has five.
        resultsRow4.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        this.resultLabels = new TextView[5];
        this.resultLabels[0] = resultsRow0.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[1] = resultsRow1.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[2] = resultsRow2.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[3] = resultsRow3.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[4] = resultsRow4.findViewById(R.id.textView_sub_calc_results_type_a);
        this.resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(in)"));
        this.resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R1)"));
        this.resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R2)"));
        this.resultLabels[3].setText(Html.fromHtml(getString(R.string.string_Voltage) + " V(out)"));
        this.resultLabels[4].setText(Html.fromHtml(getString(R.string.string_Gain)));
        this.resultValues = new TextView[5];
        this.resultValues[0] = resultsRow0.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[1] = resultsRow1.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[2] = resultsRow2.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[3] = resultsRow3.findViewById(R.id.textView_value_calc_results_type_a);
        this.resultValues[4] = resultsRow4.findViewById(R.id.textView_value_calc_results_type_a);
        // The gain row text is aligned to the start, because it shows the combined "x ~ y dB"
        // string and has no unit beside it.
        this.resultValues[4].setGravity(Gravity.START);
        this.resultUnitSpinners = new Spinner[4];
        this.resultUnitSpinners[0] = resultsRow0.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[1] = resultsRow1.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[2] = resultsRow2.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[3] = resultsRow3.findViewById(R.id.spinner_value_calc_results_type_a);
        this.resultUnitSpinners[0].setAdapter(voltUnitsAdapter);
        this.resultUnitSpinners[1].setAdapter(resUnitsAdapter);
        this.resultUnitSpinners[2].setAdapter(resUnitsAdapter);
        this.resultUnitSpinners[3].setAdapter(voltUnitsAdapter);
        this.resultUnitSpinners[0].setSelection(2);
        this.resultUnitSpinners[1].setSelection(2);
        this.resultUnitSpinners[2].setSelection(2);
        this.resultUnitSpinners[3].setSelection(2);
        // Each result spinner and each checkbox gets its own listener object, bound to this
        // fragment.
        this.resultUnitSpinners[0].setOnItemSelectedListener(new OpAmpSpinnerListener(this));
        this.resultUnitSpinners[1].setOnItemSelectedListener(new OpAmpSelector1Listener(this));
        this.resultUnitSpinners[2].setOnItemSelectedListener(new OpAmpSelector2Listener(this));
        this.resultUnitSpinners[3].setOnItemSelectedListener(new RecalcOnSelectListenerThree(this));
        this.bypassChecks[0].setOnCheckedChangeListener(new ToggleDisableListenerTwo(this));
        this.bypassChecks[1].setOnCheckedChangeListener(new SwitchCheckedListenerDisable3(this));
        this.bypassChecks[2].setOnCheckedChangeListener(new SwitchCheckedListenerDisable2(this));
        this.bypassChecks[3].setOnCheckedChangeListener(new OpAmpSwitchCheckedListenerDisable3(this));
    }

    /**
     * Solves one inverting or non-inverting stage. It reads all four fields, then checks every
     * unchecked row for a zero before calling the solver. Each failure path shows the empty-input
     * alert, hides the keyboard and clears the result rows.
     */
    void onCalculate(int isNonInverting) {
        Double[] values = this.inputValues;
        // Each value comes from multiplyInput on the field, together with prefixScale for that
        // row's spinner position, so a changed prefix changes the stored number.
        values[0] = this.inputManager.multiplyInput(this.inputFields[0], this.valueFormatter.prefixScale(this.unitSpinners[0].getSelectedItemPosition()));
        this.inputValues[1] = this.inputManager.multiplyInput(this.inputFields[1], this.valueFormatter.prefixScale(this.unitSpinners[1].getSelectedItemPosition()));
        this.inputValues[2] = this.inputManager.multiplyInput(this.inputFields[2], this.valueFormatter.prefixScale(this.unitSpinners[2].getSelectedItemPosition()));
        this.inputValues[3] = this.inputManager.multiplyInput(this.inputFields[3], this.valueFormatter.prefixScale(this.unitSpinners[3].getSelectedItemPosition()));
        // With variant 0, as setupInvertingStage leaves it, a press takes the path at the end: the
        // alert is shown and results are cleared, even when every field is filled.
        if (this.variant == 1) {
            int i = 0;
            // Rows are walked in order, 0 to 3. Any unchecked zero aborts the run before the
            // solver is reached.
            while (i < this.bypassChecks.length) {
                // When several boxes are checked, the last one wins: with rows 1 and 2 checked,
                // selectedIndex ends at 2. Example: V(in)=1, R1=1000, R2 checked with an empty
                // field, V(out)=-10 gives selectedIndex 2 and a solver call. If R1 were left at 0
                // and unchecked instead, the run stops at row 1.
                if (this.bypassChecks[i].isChecked()) {
                    this.selectedIndex = i;
                } else if (this.inputValues[i].doubleValue() == 0.0d) {
                    // A required value is missing.
                    activityHelper.showEmptyInputAlertSnackbar();
                    activityHelper.hideKeyboard();
                    clearResults();
                    return;
                }
                i++;
            }
            // The solver is called once, after every row has passed, with the checked row.
            this.outputValues = this.solver.calculateInverting(this.selectedIndex, isNonInverting, this.inputValues);
            // The display call receives the same flag as the solver, so the summary header matches
            // the stage that was solved.
            displayInvertingResults(isNonInverting);
            return;
        }
        activityHelper.showEmptyInputAlertSnackbar();
        activityHelper.hideKeyboard();
        clearResults();
    }

    /**
     * Reads all six differential fields in row order, rejects any zero among the first five, then
     * solves in mode 1 and displays the result.
     */
    final void calculateDifferential() {
        Double[] values = this.inputValues;
        values[0] = this.inputManager.multiplyInput(this.inputFields[0], this.valueFormatter.prefixScale(this.unitSpinners[0].getSelectedItemPosition()));
        this.inputValues[1] = this.inputManager.multiplyInput(this.inputFields[1], this.valueFormatter.prefixScale(this.unitSpinners[1].getSelectedItemPosition()));
        this.inputValues[2] = this.inputManager.multiplyInput(this.inputFields[2], this.valueFormatter.prefixScale(this.unitSpinners[2].getSelectedItemPosition()));
        this.inputValues[3] = this.inputManager.multiplyInput(this.inputFields[3], this.valueFormatter.prefixScale(this.unitSpinners[3].getSelectedItemPosition()));
        this.inputValues[4] = this.inputManager.multiplyInput(this.inputFields[4], this.valueFormatter.prefixScale(this.unitSpinners[4].getSelectedItemPosition()));
        this.inputValues[5] = this.inputManager.multiplyInput(this.inputFields[5], this.valueFormatter.prefixScale(this.unitSpinners[5].getSelectedItemPosition()));
        // R4 (index 5) is not part of this check, so an empty R4 field still reaches the solver
        // with the value 0.
        if (this.inputValues[0].doubleValue() == 0.0d || this.inputValues[1].doubleValue() == 0.0d || this.inputValues[2].doubleValue() == 0.0d || this.inputValues[3].doubleValue() == 0.0d || this.inputValues[4].doubleValue() == 0.0d) {
            activityHelper.showEmptyInputAlertSnackbar();
            activityHelper.hideKeyboard();
            clearResults();
            return;
        }
        // The first argument selects the circuit in CalcSolver.calculate: 1 here for differential,
        // 0 in calculateSumming.
        this.outputValues = this.solver.calculate(1, this.inputValues);
        displayDifferentialResults();
    }

    /**
     * Reads the five summing fields, forces slot 5 to zero, rejects any zero entry, then solves in
     * mode 0 and displays the result.
     */
    final void calculateSumming() {
        Double[] values = this.inputValues;
        values[0] = this.inputManager.multiplyInput(this.inputFields[0], this.valueFormatter.prefixScale(this.unitSpinners[0].getSelectedItemPosition()));
        this.inputValues[1] = this.inputManager.multiplyInput(this.inputFields[1], this.valueFormatter.prefixScale(this.unitSpinners[1].getSelectedItemPosition()));
        this.inputValues[2] = this.inputManager.multiplyInput(this.inputFields[2], this.valueFormatter.prefixScale(this.unitSpinners[2].getSelectedItemPosition()));
        this.inputValues[3] = this.inputManager.multiplyInput(this.inputFields[3], this.valueFormatter.prefixScale(this.unitSpinners[3].getSelectedItemPosition()));
        this.inputValues[4] = this.inputManager.multiplyInput(this.inputFields[4], this.valueFormatter.prefixScale(this.unitSpinners[4].getSelectedItemPosition()));
        // There is no sixth field in this mode, so slot 5 is set explicitly; otherwise the solver
        // array would keep whatever slot 5 last held.
        this.inputValues[5] = Double.valueOf(0.0d);
        if (this.inputValues[0].doubleValue() == 0.0d || this.inputValues[1].doubleValue() == 0.0d || this.inputValues[2].doubleValue() == 0.0d || this.inputValues[3].doubleValue() == 0.0d || this.inputValues[4].doubleValue() == 0.0d) {
            activityHelper.showEmptyInputAlertSnackbar();
            activityHelper.hideKeyboard();
            clearResults();
            return;
        }
        this.outputValues = this.solver.calculate(0, this.inputValues);
        displaySummingResults();
    }

    /**
     * Despite its name, this resets the input side. It maps circuitName to a code, and for any of
     * the four modes it resets inputValues and clears every input row, passing 2 as the spinner
     * position. Before a setup method runs, circuitName is "" and nothing happens.
     */
    final void saveInputs() {
        String name = this.circuitName;
        int type;
        switch (name) {
            case "Differential":
                type = 3;
                break;
            case "NonInverting":
                type = 1;
                break;
            case "Summing":
                type = 2;
                break;
            case "Inverting":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        // The four codes are treated the same way; the mapping only separates the known mode names
        // from anything else.
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            this.inputManager.resetAmounts(this.inputValues);
            this.inputManager.clearRows(this.inputFields, this.unitSpinners, 2);
        }
    }

    /**
     * Resets the result side: outputValues through resetAmounts, every result spinner back to
     * position 2, and every result text to "". It uses the same name-to-code gate as saveInputs,
     * so it does nothing until a setup method has run.
     */
    final void clearResults() {
        String name = this.circuitName;
        int type;
        switch (name) {
            case "Differential":
                type = 3;
                break;
            case "NonInverting":
                type = 1;
                break;
            case "Summing":
                type = 2;
                break;
            case "Inverting":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        if (type == 0 || type == 1 || type == 2 || type == 3) {
            this.inputManager.resetAmounts(this.outputValues);
            this.inputManager.setAllSelections(this.resultUnitSpinners, 2);
            this.inputManager.setAllTexts(this.resultValues, "");
        }
    }

    /**
     * Writes outputs 0 to 3 into the four unit rows through showPrefixUnit, passing each row's
     * spinner and text view, then writes outputs 4 and 5 into the gain row.
     */
    private void displayInvertingResults(int isNonInverting) {
        this.valueFormatter.showPrefixUnit(0, this.outputValues[0], this.resultUnitSpinners[0], this.resultValues[0]);
        this.valueFormatter.showPrefixUnit(0, this.outputValues[1], this.resultUnitSpinners[1], this.resultValues[1]);
        this.valueFormatter.showPrefixUnit(0, this.outputValues[2], this.resultUnitSpinners[2], this.resultValues[2]);
        this.valueFormatter.showPrefixUnit(0, this.outputValues[3], this.resultUnitSpinners[3], this.resultValues[3]);
        // Both gain figures share one line. If formatValue renders outputValues[4] as 10 and
        // outputValues[5] as 20, the row reads "10 ~ 20 dB".
        this.resultValues[4].setText(String.format("%s ~ %s dB", this.valueFormatter.formatValue(this.outputValues[4]), this.valueFormatter.formatValue(this.outputValues[5])));
        this.activityHelper.hideKeyboard();
        // Scrolls the results card into view after the keyboard is hidden, so the new values are
        // visible.
        this.activityHelper.scrollViewSmoothly(this.scrollView, this.cardResults);
        // The summary is built last because it reads the result texts and spinner selections that
        // the showPrefixUnit calls above have just set.
        buildInvertingSummary(isNonInverting);
    }

    /**
     * Same pattern as the inverting display with one unit row: V(out) from output 0, and the gain
     * line from outputs 1 and 2.
     */
    private void displayDifferentialResults() {
        this.valueFormatter.showPrefixUnit(0, this.outputValues[0], this.resultUnitSpinners[0], this.resultValues[0]);
        this.resultValues[1].setText(String.format("%s ~ %s dB", this.valueFormatter.formatValue(this.outputValues[1]), this.valueFormatter.formatValue(this.outputValues[2])));
        this.activityHelper.hideKeyboard();
        this.activityHelper.scrollViewSmoothly(this.scrollView, this.cardResults);
        buildDifferentialSummary();
    }

    /**
     * Same output layout as the differential display. Summing and differential differ only in the
     * summary text built afterwards.
     */
    private void displaySummingResults() {
        this.valueFormatter.showPrefixUnit(0, this.outputValues[0], this.resultUnitSpinners[0], this.resultValues[0]);
        this.resultValues[1].setText(String.format("%s ~ %s dB", this.valueFormatter.formatValue(this.outputValues[1]), this.valueFormatter.formatValue(this.outputValues[2])));
        this.activityHelper.hideKeyboard();
        this.activityHelper.scrollViewSmoothly(this.scrollView, this.cardResults);
        buildSummingSummary();
    }

    /**
     * Rebuilds summaryText from scratch: header, stage name, then each input row whose checkbox is
     * not checked, in raw field text with the spinner's unit label. All five result rows are
     * always listed. bypassChecks must exist, so this only works after setupInvertingStage.
     */
    private void buildInvertingSummary(int isNonInverting) {
        this.summaryText = getString(R.string.string_Operational_Amplifier);
        if (isNonInverting == 0) {
            this.summaryText += "\n" + getString(R.string.string_Inverting);
        } else if (isNonInverting == 1) {
            this.summaryText += "\n" + getString(R.string.string_Non_Inverting);
        }
        this.summaryText += "\n" + getString(R.string.string_Inputs);
        // A checked row is the unknown, so its field text is left out of the inputs section; its
        // solved value still appears under results.
        if (!this.bypassChecks[0].isChecked()) {
            this.summaryText += "\nV[in] : ";
            this.summaryText += this.inputFields[0].getText().toString() + " " + this.unitSpinners[0].getSelectedItem().toString();
        }
        if (!this.bypassChecks[1].isChecked()) {
            this.summaryText += "\nR1 : ";
            this.summaryText += this.inputFields[1].getText().toString() + " " + this.unitSpinners[1].getSelectedItem().toString();
        }
        if (!this.bypassChecks[2].isChecked()) {
            this.summaryText += "\nR2 : ";
            this.summaryText += this.inputFields[2].getText().toString() + " " + this.unitSpinners[2].getSelectedItem().toString();
        }
        if (!this.bypassChecks[3].isChecked()) {
            this.summaryText += "\nV[out] : ";
            this.summaryText += this.inputFields[3].getText().toString() + " " + this.unitSpinners[3].getSelectedItem().toString();
        }
        // The results section is read from the result views, not from outputValues, so it shows
        // the same rounded text and units the user sees.
        String beforeResults = this.summaryText;
        this.summaryText = beforeResults + "\n\n" + getString(R.string.string_Results);
        String beforeVin = this.summaryText;
        this.summaryText = beforeVin + "\nV[in] : " + this.resultValues[0].getText().toString() + " " + this.resultUnitSpinners[0].getSelectedItem().toString();
        String beforeR1 = this.summaryText;
        this.summaryText = beforeR1 + "\nR1 : " + this.resultValues[1].getText().toString() + " " + this.resultUnitSpinners[1].getSelectedItem().toString();
        String beforeR2 = this.summaryText;
        this.summaryText = beforeR2 + "\nR2 : " + this.resultValues[2].getText().toString() + " " + this.resultUnitSpinners[2].getSelectedItem().toString();
        String beforeVout = this.summaryText;
        this.summaryText = beforeVout + "\nV[out] : " + this.resultValues[3].getText().toString() + " " + this.resultUnitSpinners[3].getSelectedItem().toString();
        // The gain line has no unit label, because the gain row has no spinner.
        this.summaryText += "\n" + getString(R.string.string_Gain) + " : " + this.resultValues[4].getText().toString();
    }

    /**
     * Lists all six differential inputs as raw field text with the spinner unit labels, then
     * V(out) and gain from the result views. Appending "\n" after the mode name and again before
     * the inputs heading leaves a blank line between them.
     */
    private void buildDifferentialSummary() {
        this.summaryText = getString(R.string.string_Operational_Amplifier);
        this.summaryText += "\n" + getString(R.string.string_Differential) + "\n";
        this.summaryText += "\n" + getString(R.string.string_Inputs);
        this.summaryText += "\nV1 : ";
        this.summaryText += this.inputFields[0].getText().toString() + " " + this.unitSpinners[0].getSelectedItem().toString();
        this.summaryText += "\nR1 : ";
        this.summaryText += this.inputFields[1].getText().toString() + " " + this.unitSpinners[1].getSelectedItem().toString();
        this.summaryText += "\nV2 : ";
        this.summaryText += this.inputFields[2].getText().toString() + " " + this.unitSpinners[2].getSelectedItem().toString();
        this.summaryText += "\nR2 : ";
        this.summaryText += this.inputFields[3].getText().toString() + " " + this.unitSpinners[3].getSelectedItem().toString();
        this.summaryText += "\nRf : ";
        this.summaryText += this.inputFields[4].getText().toString() + " " + this.unitSpinners[4].getSelectedItem().toString();
        this.summaryText += "\nR4 : ";
        this.summaryText += this.inputFields[5].getText().toString() + " " + this.unitSpinners[5].getSelectedItem().toString();
        // Results come from resultValues and resultUnitSpinners, so this must run after
        // displayDifferentialResults has filled them.
        String beforeResults = this.summaryText;
        this.summaryText = beforeResults + "\n\n" + getString(R.string.string_Results);
        String beforeVout = this.summaryText;
        this.summaryText = beforeVout + "\nV[out] : " + this.resultValues[0].getText().toString() + " " + this.resultUnitSpinners[0].getSelectedItem().toString();
        this.summaryText += "\n" + getString(R.string.string_Gain) + " : " + this.resultValues[1].getText().toString();
    }

    /**
     * Same shape as the differential summary without the R4 line. It reads only field indexes 0 to
     * 4, which are all that setupSumming creates.
     */
    private void buildSummingSummary() {
        this.summaryText = getString(R.string.string_Operational_Amplifier);
        this.summaryText += "\n" + getString(R.string.string_Summing_Inverting) + "\n";
        this.summaryText += "\n" + getString(R.string.string_Inputs);
        this.summaryText += "\nV1 : ";
        this.summaryText += this.inputFields[0].getText().toString() + " " + this.unitSpinners[0].getSelectedItem().toString();
        this.summaryText += "\nR1 : ";
        this.summaryText += this.inputFields[1].getText().toString() + " " + this.unitSpinners[1].getSelectedItem().toString();
        this.summaryText += "\nV2 : ";
        this.summaryText += this.inputFields[2].getText().toString() + " " + this.unitSpinners[2].getSelectedItem().toString();
        this.summaryText += "\nR2 : ";
        this.summaryText += this.inputFields[3].getText().toString() + " " + this.unitSpinners[3].getSelectedItem().toString();
        this.summaryText += "\nRf : ";
        this.summaryText += this.inputFields[4].getText().toString() + " " + this.unitSpinners[4].getSelectedItem().toString();
        String beforeResults = this.summaryText;
        this.summaryText = beforeResults + "\n\n" + getString(R.string.string_Results);
        // V(out) pairs the result text with the selected result-unit label, so changing the result
        // spinner before a later rebuild changes the unit shown here.
        String beforeVout = this.summaryText;
        this.summaryText = beforeVout + "\nV[out] : " + this.resultValues[0].getText().toString() + " " + this.resultUnitSpinners[0].getSelectedItem().toString();
        this.summaryText += "\n" + getString(R.string.string_Gain) + " : " + this.resultValues[1].getText().toString();
    }
}
