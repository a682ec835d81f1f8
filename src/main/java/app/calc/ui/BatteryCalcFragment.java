/*
 * Runs a battery calculator screen with two modes, chosen once from the fragment argument.
 * Capacity mode relates watt-hours, amp-hours and voltage, and lifetime mode passes a capacity in
 * mAh and a consumption in mA to a divide helper. onCreate stores the argument, then onCreateView
 * wires the shared layout and calls one of the two setup methods. Each setup method rebuilds the
 * input and result rows and refills the view arrays and value arrays that every later method
 * indexes. A successful calculation writes its results into the views and then rebuilds shareText
 * from those visible fields and results.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import app.calc.units.RatioCalculator;
import app.calc.units.UnitConverter2;
import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

/**
 * Fragmento para la Calculadora de Baterías.
 * Calcula la capacidad en Amperios-Hora (A/h) o Watios-Hora (W/h)
 * y el tiempo de vida útil de la batería para un consumo específico.
 */
public class BatteryCalcFragment extends Fragment {

    // -- Componentes de Vista --
    private ImageView circuitImage;
    private ViewGroup inputsLayout;
    private ViewGroup resultsLayout;
    private TextView titleView;
    private TextView descriptionView;
    private TextView toolbarTitle;
    private NestedScrollView scrollView;
    /**
     * Target that the scroll view moves to after a result is shown, so the results card comes into
     * view.
     */
    private View resultsCard;

    // -- Arrays de Vistas Genéricas --
    TextInputLayout[] inputLayouts;
    private TextView[] inputDescriptions;
    AppCompatEditText[] inputFields;
    private TextView[] inputUnits;
    CheckBox[] checkBoxes;

    /**
     * Label and value views for each result row. Their count follows the mode: three for capacity
     * and one for lifetime. The report builders read both back as text.
     */
    private TextView[] resultLabels;
    private TextView[] resultValues;

    // -- Arrays de Datos --
    private Double[] inputValues;
    /**
     * Numbers parsed from the input fields and numbers produced by the calculation. Each setup
     * method reallocates them at the size its mode needs and fills them with 0.0.
     * calculateCapacity replaces outputValues with whatever array solveRatio returns.
     */
    private Double[] outputValues;

    // -- Contexto y Helpers --
    private Context context;
    /**
     * Host activity and context are captured in onCreateView and used to build helpers, popups and
     * inflated rows.
     */
    Activity activity;
    private ActivityHelper viewHelper;
    private OnFragmentInteractionListener listener;

    private final LocaleManager calcState = new LocaleManager();
    final InputFormUtils inputHelper = new InputFormUtils();
    /**
     * Does the capacity ratio and the lifetime division; formatter turns the results into text
     * with units or into hour, minute and second parts.
     */
    private final RatioCalculator batteryMath = new RatioCalculator();
    private final UnitConverter2 formatter = new UnitConverter2();

    /**
     * Mode string from the fragment arguments, read in onCreate; onCreateView switches on it to
     * pick a setup method.
     */
    private String batteryType;
    /**
     * Mode that was actually set up, either "BatteryCapacity" or "BatteryLife". The clear methods
     * do nothing while it is still empty.
     */
    String currentType;
    /**
     * Plain-text report of the last calculation, rebuilt after each result is shown. It is
     * package-visible, so listener classes in this package can read or reset it.
     */
    String shareText;
    /**
     * Count of parameter boxes ticked in capacity mode; calculateCapacity refuses to compute while
     * it is below one. In this class only setupCapacityView writes it, resetting it to zero.
     */
    int checkedCount;

    /**
     * Starts with an empty mode and an empty report, so the clear methods and report readers see
     * defined values before any setup runs.
     */
    public BatteryCalcFragment() {
        currentType = "";
        shareText = "";
        checkedCount = 0;
    }

    /**
     * Builds the fragment with its mode stored under "param1_type", the same key onCreate reads
     * back. Pass "BatteryCapacity" or "BatteryLife" to get a matching screen.
     */
    public static BatteryCalcFragment newInstance(String param1) {
        BatteryCalcFragment fragment = new BatteryCalcFragment();
        Bundle args = new Bundle();
        args.putString("param1_type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    // ========================================================================
    // CONFIGURACIÓN DE VISTAS
    // ========================================================================

    /** 0 = Capacidad en W/h.  1 = Capacidad en A/h.  2 = Voltaje. */
    final void setupCapacityView() {
        // Capacity mode builds three input rows. Rows 0 and 1 hold W/h and A/h, each with a tick
        // box that marks it as the known value. Row 2 holds voltage, which is always needed.
        currentType = "BatteryCapacity";

        titleView.setText(getString(R.string.string_Battery_Capacity));
        descriptionView.setText(getString(R.string.instructions_BatteryCapacity));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_battery));
        // Reset here because the rows below are inflated anew each time this method runs.
        checkedCount = 0;

        // Three inputs and three outputs, all starting at 0.0, which the calculation treats as an
        // empty field.
        inputValues = new Double[3];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        inputValues[2] = 0.0;
        outputValues = new Double[3];
        outputValues[0] = 0.0;
        outputValues[1] = 0.0;
        outputValues[2] = 0.0;

        // Clearing first keeps repeated setup calls from stacking rows. Rows are inflated with
        // attachToRoot false and added in order, so child order matches array index.
        inputsLayout.removeAllViews();
        View row0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        View row1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        View row2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        inputsLayout.addView(row0);
        inputsLayout.addView(row1);
        inputsLayout.addView(row2);

        // Rows 0 and 1 hide the unit text and spinner but keep the tick box. Row 2 keeps the unit
        // text and hides the tick box, since voltage is not a choice.
        row0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        row0.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);
        row1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        row1.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);
        row2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        row2.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);

        // Only two tick boxes exist, so checkBoxes indexes 0 and 1 line up with inputFields and
        // inputValues 0 and 1; index 2 is voltage.
        checkBoxes = new CheckBox[2];
        checkBoxes[0] = row0.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
        checkBoxes[1] = row1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

        inputFields = new AppCompatEditText[3];
        inputFields[0] = row0.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[1] = row1.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[2] = row2.findViewById(R.id.editText_calc_inputs_type_a);
        // Each field gets a decimal number keyboard; parseInput still reads the text later.
        inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[3];
        inputLayouts[0] = row0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = row1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = row2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_watt_hour)));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_amp_hour)));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));

        inputDescriptions = new TextView[3];
        inputDescriptions[0] = row0.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputDescriptions[1] = row1.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputDescriptions[2] = row2.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputDescriptions[0].setText(getString(R.string.string_batterycapacity_watt_info));
        inputDescriptions[1].setText(getString(R.string.string_batterycapacity_amp_info));
        inputDescriptions[2].setText(getString(R.string.string_batterycapacity_voltage_info));

        // Only the voltage row shows a unit label, so this array has a single element.
        inputUnits = new TextView[1];
        inputUnits[0] = row2.findViewById(R.id.textView_calc_inputs_type_a);
        inputUnits[0].setText("V");

        // Both energy fields start with the "DISABLE" style applied; the voltage field keeps its
        // default state.
        inputHelper.applyToggleStyle(activity, "DISABLE", inputFields[0], inputLayouts[0]);
        inputHelper.applyToggleStyle(activity, "DISABLE", inputFields[1], inputLayouts[1]);

        // Three result rows are cleared and rebuilt like the inputs, with their spinners hidden so
        // each row shows just a label and a value.
        resultsLayout.removeAllViews();
        View res0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        View res1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        View res2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        resultsLayout.addView(res0);
        resultsLayout.addView(res1);
        resultsLayout.addView(res2);

        res0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        res1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
        res2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        resultLabels = new TextView[3];
        resultLabels[0] = res0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = res1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = res2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_watt_hour)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_amp_hour)));
        // buildCapacityReport reads these label texts back, so changing them also changes the
        // shared report.
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_batterycapacity_amp_result_info)));

        resultValues = new TextView[3];
        resultValues[0] = res0.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = res1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = res2.findViewById(R.id.textView_value_calc_results_type_a);

        // Toggle Logic for Inputs
        checkBoxes[0].setOnCheckedChangeListener(new EnableFirstToggleListener(this));
        // Listeners are attached last, once every array they could reach through this fragment is
        // filled.
        checkBoxes[1].setOnCheckedChangeListener(new EnableSecondToggleListener(this));
    }

    /** 0 = Capacidad (mAh).  1 = Consumo del dispositivo (mA). */
    final void setupLifeView() {
        // Lifetime mode has two plain input rows, capacity in mAh and consumption in mA, with no
        // tick boxes, and a single result row.
        currentType = "BatteryLife";

        titleView.setText(getString(R.string.string_Battery_Lifetime));
        descriptionView.setText(getString(R.string.instructions_BatteryLife));
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_battery));

        // Two inputs and one output, all starting at 0.0.
        inputValues = new Double[2];
        inputValues[0] = 0.0;
        inputValues[1] = 0.0;
        outputValues = new Double[1];
        outputValues[0] = 0.0;

        inputsLayout.removeAllViews();
        View row0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        View row1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsLayout, false);
        inputsLayout.addView(row0);
        inputsLayout.addView(row1);

        // Both rows hide the description, tick box and spinner, leaving only the field and its
        // unit label.
        row0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        row0.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        row0.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);
        row1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        row1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        row1.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);

        inputFields = new AppCompatEditText[2];
        inputFields[0] = row0.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[1] = row1.findViewById(R.id.editText_calc_inputs_type_a);
        inputFields[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputFields[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[2];
        inputLayouts[0] = row0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = row1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Battery_Capacity)));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Device_Consumption)));

        // These unit labels match the units that buildLifeReport appends to the inputs.
        inputUnits = new TextView[2];
        inputUnits[0] = row0.findViewById(R.id.textView_calc_inputs_type_a);
        inputUnits[1] = row1.findViewById(R.id.textView_calc_inputs_type_a);
        inputUnits[0].setText("mAh");
        inputUnits[1].setText("mA");

        // One result row, with its spinner hidden like the capacity rows.
        resultsLayout.removeAllViews();
        View res0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsLayout, false);
        resultsLayout.addView(res0);

        res0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        resultLabels = new TextView[1];
        resultLabels[0] = res0.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Battery_Lifetime)));

        resultValues = new TextView[1];
        resultValues[0] = res0.findViewById(R.id.textView_value_calc_results_type_a);
    }

    // ========================================================================
    // LÓGICA DE CALCULADORA
    // ========================================================================

    private void buildCapacityReport() {
        // Builds the capacity share text line by line: header lines, the chosen energy input, the
        // voltage, then the three result rows.
        shareText = getString(R.string.string_Battery);
        shareText += "\n" + getString(R.string.string_Battery_Capacity);
        shareText += "\n" + getString(R.string.string_Inputs);

        // The else-if means only one energy input is written. If both boxes are ticked, the W/h
        // value is the one reported.
        if (checkBoxes[0].isChecked()) {
            shareText += "\n" + getString(R.string.string_watt_hour) + " : " + inputFields[0].getText().toString();
        } else if (checkBoxes[1].isChecked()) {
            shareText += "\n" + getString(R.string.string_amp_hour) + " : " + inputFields[1].getText().toString();
        }
        // Voltage is written whether or not a box is ticked.
        shareText += "\n" + getString(R.string.string_Voltage) + " (V) : " + inputFields[2].getText().toString() + " V";

        shareText += "\n\n" + getString(R.string.string_Results);
        // Results are copied from the label and value views as displayed, so the report shows the
        // formatted strings with their units.
        shareText += "\n" + resultLabels[0].getText().toString() + " : " + resultValues[0].getText().toString();
        shareText += "\n" + resultLabels[1].getText().toString() + " : " + resultValues[1].getText().toString();
        shareText += "\n" + resultLabels[2].getText().toString() + " : " + resultValues[2].getText().toString();
    }

    private void buildLifeReport() {
        // Builds the lifetime share text: both inputs with their mAh and mA units, then the single
        // formatted result.
        shareText = getString(R.string.string_Battery);
        shareText += "\n" + getString(R.string.string_Battery_Lifetime);

        shareText += "\n\n" + getString(R.string.string_Inputs);
        shareText += "\n" + getString(R.string.string_Battery_Capacity) + " : " + inputFields[0].getText().toString() + " mAh";
        shareText += "\n" + getString(R.string.string_Device_Consumption) + " : " + inputFields[1].getText().toString() + " mA";

        shareText += "\n\n" + getString(R.string.string_Results);
        shareText += "\n" + resultLabels[0].getText().toString() + " : " + resultValues[0].getText().toString();
    }

    final void calculateCapacity() {
        // All three fields are parsed on every run, including any field whose box is unticked, so
        // inputValues holds fresh values for indexes 0 to 2.
        inputValues[0] = inputHelper.parseInput(inputFields[0], false);
        inputValues[1] = inputHelper.parseInput(inputFields[1], false);
        inputValues[2] = inputHelper.parseInput(inputFields[2], false);

        // With no box ticked, no known value is chosen. The user gets a prompt, the keyboard
        // closes and old results are cleared.
        if (checkedCount >= 1) {
            // Each ticked box is handled in turn. For example, with box 1 ticked, A/h 12 and
            // voltage 0, the voltage check fails: an alert shows, the results are cleared and the
            // method returns before any solve.
            for (int i = 0; i < checkBoxes.length; i++) {
                if (checkBoxes[i].isChecked()) {
                    // Zero in the ticked input or in the voltage counts as missing. Comparing the
                    // Double with 0.0 unboxes it, so this is a numeric test.
                    if (inputValues[i] == 0.0 || inputValues[2] == 0.0) {
                        viewHelper.showEmptyInputAlertSnackbar();
                        viewHelper.hideKeyboard();
                        clearResults();
                        return;
                    }
                    // The ticked index tells solveRatio which value is known. Its returned array
                    // replaces outputValues outright before the results are written.
                    outputValues = batteryMath.solveRatio(i, inputValues);
                    showCapacityResults();
                }
            }
        } else {
            // Same cleanup as the empty-input case: prompt, close the keyboard, clear the results.
            viewHelper.showSelectInputParameterSnackbar();
            viewHelper.hideKeyboard();
            clearResults();
        }
    }

    final void calculateLife() {
        // Both fields are parsed again on each run, so edits made since the last calculation are
        // picked up.
        inputValues[0] = inputHelper.parseInput(inputFields[0], false);
        inputValues[1] = inputHelper.parseInput(inputFields[1], false);

        // Either value at 0.0 counts as empty, which also keeps a zero consumption from reaching
        // the division.
        if (inputValues[0] != 0.0 && inputValues[1] != 0.0) {
            // Capacity in mAh and consumption in mA go to divide. showLifeResults turns the result
            // into three integers shown as hours, minutes and seconds.
            outputValues[0] = batteryMath.divide(inputValues[0], inputValues[1]);
            showLifeResults();
        } else {
            viewHelper.showEmptyInputAlertSnackbar();
            viewHelper.hideKeyboard();
            clearResults();
        }
    }

    final void clearInputs() {
        // Both modes reset the same way. While currentType is still empty, as the constructor
        // leaves it, nothing happens, so the arrays are not touched before a setup method has
        // allocated them.
        switch (currentType) {
            case "BatteryCapacity":
            case "BatteryLife":
                inputHelper.resetAmounts(inputValues);
                inputHelper.clearAllTexts(inputFields);
                break;
            default:
                break;
        }
    }

    final void clearResults() {
        // Resets outputValues and blanks every result value view, while the result labels keep
        // their text. Like clearInputs, it does nothing before a mode is set up.
        switch (currentType) {
            case "BatteryCapacity":
            case "BatteryLife":
                inputHelper.resetAmounts2(outputValues);
                inputHelper.setAllTexts(resultValues, "");
                break;
            default:
                break;
        }
    }

    private void showCapacityResults() {
        // Results are written through formatter with W/h or A/h attached as the unit suffix.
        resultValues[0].setText(formatter.formatWithUnit(outputValues[0], "W/h"));
        resultValues[1].setText(formatter.formatWithUnit(outputValues[1], "A/h"));
        resultValues[2].setText(formatter.formatWithUnit(outputValues[3], "A/h"));

        // Once the views are filled, the keyboard closes and the results card scrolls into view.
        // The report is built last so that it reads the new text.
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildCapacityReport();
    }

    private void showLifeResults() {
        // The lifetime value becomes an int array whose first three elements are shown with hour,
        // minute and second unit strings.
        int[] time = formatter.toDegreesMinutesSeconds(outputValues[0]);
        String hoursString = ((Integer) time[0]).toString() + getResources().getString(R.string.string_unit_hour);
        String minutesString = ((Integer) time[1]).toString() + getResources().getString(R.string.string_unit_min);
        String secondsString = ((Integer) time[2]).toString() + getResources().getString(R.string.string_unit_sec);

        // The three parts are joined with single spaces into one line in the only result row.
        resultValues[0].setText(String.format("%s %s %s", hoursString, minutesString, secondsString));
        viewHelper.hideKeyboard();
        viewHelper.scrollViewSmoothly(scrollView, resultsCard);
        buildLifeReport();
    }

    // ========================================================================
    // CICLO DE VIDA DEL FRAGMENTO
    // ========================================================================

    @Override
    public void onDetach() {
        // Drops the host reference set in onAttach once the fragment leaves its activity.
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared calculator layout without attaching it, since the fragment's
        // container adds the returned view.
        View root = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        // Activity and context are stored for the setup methods, which inflate rows and build
        // helpers from them.
        activity = getActivity();
        context = getContext();

        // All wiring runs only when the fragment is added and has an activity. Otherwise the bare
        // layout is returned with no listeners and no mode set up.
        if (isAdded() && activity != null) {
            viewHelper = new ActivityHelper(activity);

            // Setup custom UI sub-toolbar
            ((Toolbar) activity.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);
            // The scroll view and results card are kept for scrollViewSmoothly after each
            // calculation.
            scrollView = root.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = root.findViewById(R.id.card_results_lyt_frag_calculator);
            // The back and theory buttons each get a listener object that holds this fragment.
            root.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new BatteryBackClickListener(this));
            root.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new BatteryTheoryFragmentClickListener(this));

            inputsLayout = root.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsLayout = root.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = root.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = root.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = root.findViewById(R.id.textView_description_lyt_frag_calculator);

            // Define Calculator Title
            toolbarTitle = root.findViewById(R.id.lyt_textView_toolbar_calculator);
            toolbarTitle.setText(getString(R.string.string_Battery));

            View toolbarMenu = root.findViewById(R.id.lyt_spinner_toolbar_calculator);
            // The mode menu is a popup anchored to the toolbar spinner area and handed to the
            // listener set on that area.
            PopupMenu popup = new PopupMenu(activity, toolbarMenu);
            MenuInflater menuInflater = popup.getMenuInflater();
            Menu menu = popup.getMenu();
            menuInflater.inflate(R.menu.menu_battery_sub_calculator, menu);
            toolbarMenu.setOnClickListener(new PopupMenuShowListener(this, popup));

            // batteryType comes from onCreate, which runs before this method. A value other than
            // the two modes leaves the rows empty and currentType blank.
            switch (batteryType) {
                case "BatteryCapacity":
                    setupCapacityView();
                    break;
                case "BatteryLife":
                    setupLifeView();
                    break;
            }

            // Action Listeners
            root.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new BatteryModeClickListener(this));
            // The reset and share buttons get their own listener objects holding this fragment,
            // beside the calculate button.
            root.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ResetClickListener(this));
            root.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new SaveClickListener(this));
        }
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; otherwise attaching fails at once
        // with a RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, batteryType stays null; with them, it is whatever newInstance stored
        // under "param1_type".
        if (getArguments() != null) {
            batteryType = getArguments().getString("param1_type");
        }
    }
}
