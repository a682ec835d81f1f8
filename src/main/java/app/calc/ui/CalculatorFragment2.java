/*
 * Builds and runs an LED series-resistor calculator screen. onCreate reads the calculation type
 * from the arguments set by newInstance. onCreateView wires the fixed layout and, for LED, calls
 * setupLedViews, which inflates the input and result rows and fills the view arrays that
 * calculate, reset, showResults and buildSummary index into. calculate reads the inputs into
 * values, gets results from ledMath.calculateDivider, then showResults displays them and rebuilds
 * summary; on bad input it alerts and clears the results instead. The listener classes created
 * here receive this fragment and reach its package-private fields.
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
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import app.feedback.ui.InputFormUtils;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import app.calc.units.CodeValueTable;
import app.calc.units.UnitConverter2;

public class CalculatorFragment2 extends Fragment {


    //Calculation types
    static final String LED = "LED";

    /**
     * Starts empty, so reset and updateResultValues do nothing until setupLedViews sets it to LED.
     */
    String calcType ="";
    /**
     * Rebuilt from scratch by buildSummary after each successful display; a failed calculate
     * leaves the previous text in place.
     */
    String summary ="";

    /**
     * Read from the arguments in onCreate; onCreateView switches on it to choose which setup to
     * run.
     */
    private String paramType;

    private TextView toolbarTitle;
    private ImageView arrowImage;

    private TextView titleView;
    private TextView descriptionView;
    private ImageView circuitImage;
    private View resultsCard;

    private ViewGroup inputsContainer;
    private ViewGroup resultsContainer;
    /**
     * Fixed slots: 0 supply voltage, 1 LED voltage, 2 LED current, 3 LED count. The whole array
     * goes to ledMath.calculateDivider, so the order must stay as set in setupLedViews.
     */
    private Double[] values;

    /**
     * Index 0 is resistance and index 1 is power; the array is replaced, not filled, by
     * calculateDivider or solver.resetRows.
     */
    Double[] results;
    /**
     * Index 3 is the LED colour spinner from the info-box row, not a spinner of the LED count row,
     * so it does not pair with inputEditTexts[3].
     */
    Spinner[] inputSpinners;
    AppCompatEditText[] inputEditTexts;
    private TextInputLayout[] inputLayouts;
    private TextView[] inputInfoViews;

    private TextView[] resultLabels;

    TextView[] resultValueViews;
    Spinner[] resultUnitSpinners;
    final InputFormUtils solver = new InputFormUtils();
    final UnitConverter2 formatter = new UnitConverter2();

    private final CodeValueTable ledMath = new CodeValueTable();
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener callback;
    private NestedScrollView scrollView;

    private ActivityHelper viewUtils;
    Activity activity;
    private Context context;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param calcType Type of sub calculation to perform.
     * @return A new instance of fragment CalculatorFragment2.
     */
    public static CalculatorFragment2 newInstance(String calcType) {
        CalculatorFragment2 fragment = new CalculatorFragment2();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate, or paramType stays null.
        args.putString("param1_type", calcType);

        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Needs the view fields set in onCreateView plus activity and context. Both containers are
     * emptied first, so a second call rebuilds the rows instead of adding duplicates, and every
     * array field is replaced.
     */
    private void setupLedViews(){

        calcType = LED;

        values = new Double[4];
        values[0] = 0d; //Supply Voltage
        values[1] = 0d; //LED Voltage
        values[2] = 0d; //LED current
        values[3] = 0d; //Number of leds

        results = new Double[2];
        results[0] = 0d;
        results[1] = 0d;

        //Title information
        titleView.setText(getString(R.string.string_LED));
        //Info description
        descriptionView.setText(getString(R.string.instructions_LED));
        //Picture information
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_led));


        //Input Rows
        inputsContainer.removeAllViews();
        // Rows are inflated with attachToRoot false and added one by one, so screen order is the
        // addView order: supply, LED voltage, info box, current, count.
        View vInput1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View vInput2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View vInput5 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
        View vInput7 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View vInput8 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);


        inputsContainer.addView(vInput1);   //Supply Voltage
        inputsContainer.addView(vInput2);   //LED Voltage
        inputsContainer.addView(vInput5);   //Info Box
        inputsContainer.addView(vInput7);   //LED Current
        inputsContainer.addView(vInput8);   //Number of LEDs


        //Remove unused features
        vInput1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        // Row 1 hides its sub text, checkbox and main text; rows 2 and 7 keep their sub text
        // because inputInfoViews writes hints into it.
        vInput1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        vInput1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        vInput2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        vInput2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        vInput7.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        vInput7.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        vInput8.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        vInput8.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        vInput8.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // The count row also loses its unit spinner, matching the unscaled parse of that field in
        // calculate.
        vInput8.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);


        // voltAdapter is shared by the supply and LED voltage spinners, so both list the same
        // units.
        ArrayAdapter<CharSequence> voltAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
        voltAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> ampAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
        ampAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> rAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
        rAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> powerAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
        powerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> ledColorAdapter = ArrayAdapter.createFromResource(activity, R.array.array_spinner_led_colors, android.R.layout.simple_spinner_item);
        ledColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        inputSpinners = new Spinner[4];
        inputSpinners[0] = vInput1.findViewById(R.id.spinner_calc_inputs_type_a);   //Source Voltage
        inputSpinners[1] = vInput2.findViewById(R.id.spinner_calc_inputs_type_a);   //LED Voltage
        inputSpinners[2] = vInput7.findViewById(R.id.spinner_calc_inputs_type_a);   //LED Current
        inputSpinners[3] = vInput5.findViewById(R.id.spinner_calc_inputs_type_b);   //LED Colors

        inputSpinners[0].setAdapter(voltAdapter);
        inputSpinners[1].setAdapter(voltAdapter);
        inputSpinners[2].setAdapter(ampAdapter);
        inputSpinners[3].setAdapter(ledColorAdapter);


        // Default unit positions; reset restores the same positions 2, 2 and 3 through clearRow,
        // so change both places together.
        inputSpinners[0].setSelection(2);
        inputSpinners[1].setSelection(2);
        inputSpinners[2].setSelection(3);
        inputSpinners[3].setSelection(0);


        inputEditTexts = new AppCompatEditText[4];
        inputEditTexts[0] = vInput1.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[1] = vInput2.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[2] = vInput7.findViewById(R.id.editText_calc_inputs_type_a);
        inputEditTexts[3] = vInput8.findViewById(R.id.editText_calc_inputs_type_a);

        // Decimal numeric keyboard without TYPE_NUMBER_FLAG_SIGNED, so no sign key is offered on
        // any of the four fields.
        inputEditTexts[0].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER );
        inputEditTexts[1].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER );
        inputEditTexts[2].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER );
        inputEditTexts[3].setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER );


        inputLayouts = new TextInputLayout[4];

        inputLayouts[0] = vInput1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = vInput2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = vInput7.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = vInput8.findViewById(R.id.textInputLayout_calc_inputs_type_a);

        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (" + getString(R.string.string_Source) + ")"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (LED)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Current) + " (LED)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Number_of_LEDs) + " (n)"));




        // Index 0 and 2 are the sub texts kept visible on the LED voltage and current rows; index
        // 1 is the info-box label next to the colour spinner.
        inputInfoViews = new TextView[3];
        inputInfoViews[0] = vInput2.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputInfoViews[1] = vInput5.findViewById(R.id.textView_calc_inputs_type_b);
        inputInfoViews[2] = vInput7.findViewById(R.id.textView_sub_calc_inputs_type_a);
        inputInfoViews[0].setText(getText(R.string.string_Vled_info));
        inputInfoViews[1].setText(getText(R.string.string_or));
        inputInfoViews[2].setText(getText(R.string.string_Iled_info));

        //Result Rows
        resultsContainer.removeAllViews();
        // Three result rows: resistance, power, and a notes row whose unit spinner is hidden
        // because showResults writes only a message there.
        View vResult1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View vResult2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View vResult3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);

        resultsContainer.addView(vResult1);
        resultsContainer.addView(vResult2);
        resultsContainer.addView(vResult3);
        vResult3.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);

        resultLabels = new TextView[3];
        resultLabels[0] = vResult1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = vResult2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = vResult3.findViewById(R.id.textView_sub_calc_results_type_a);

        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Resistance) + " (R)" ));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Power_Dissipated_LED) + " (P)"));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Notes)));

        resultValueViews = new TextView[3];
        resultValueViews[0] = vResult1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[1] = vResult2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValueViews[2] = vResult3.findViewById(R.id.textView_value_calc_results_type_a);

        // Only two unit spinners, so resultValueViews[2] has no matching spinner and is never
        // formatted by unit.
        resultUnitSpinners = new Spinner[2];

        resultUnitSpinners[0] = vResult1.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = vResult2.findViewById(R.id.spinner_value_calc_results_type_a);

        resultUnitSpinners[0].setAdapter(rAdapter);
        resultUnitSpinners[1].setAdapter(powerAdapter);
        resultUnitSpinners[0].setSelection(2);
        resultUnitSpinners[1].setSelection(2);

        // Each listener gets this fragment and reads its arrays when it fires, so the arrays above
        // must be assigned before this point.
        inputSpinners[3].setOnItemSelectedListener(new ToggleSecondRowListener(this));

        resultUnitSpinners[0].setOnItemSelectedListener(new RefreshResultFirstRowListener(this));


        resultUnitSpinners[1].setOnItemSelectedListener(new RefreshResultSecondRowListener(this));

    }

    /**
     * Called when the calculate button is pressed. Reads the input values and units,
     * computes the results and shows them by calling showResults().
     */
    final void calculate() {



        // Supply voltage: the field is passed to solver.multiplyInput with the factor
        // formatter.prefixScale returns for the selected unit position.
        values[0] = solver.multiplyInput(inputEditTexts[0], formatter.prefixScale(inputSpinners[0].getSelectedItemPosition()));   //Get source voltage from input 1

        // Cleared first so an LED voltage from an earlier run cannot satisfy the non-zero check
        // below.
        values[1] = 0d;   //LED voltage is set below
        values[2] = solver.multiplyInput(inputEditTexts[2], formatter.prefixScale(inputSpinners[2].getSelectedItemPosition()));   //Get led current from 7
        // The LED count is parsed without any prefix factor, since its row has no unit spinner.
        values[3] = solver.parseInput(inputEditTexts[3], false);   //Get number of LEDS /8 ===> Not scaled.

        // Supply, current and count must all be non-zero; any zero skips to the alert at the end.
        if(values[0] != 0 && values[2] != 0 && values[3] != 0){

            //Check if the voltage on the LED is obtained directly from the LED datasheet spinner
            if((inputSpinners[3].getSelectedItemPosition() != 0)){ //Does not equal user selected option
                values[1] = ledMath.getRatio(inputSpinners[3].getSelectedItemPosition());   //LED voltages are not scaled
                // After this return, the LED voltage field is not read at all, even if it holds
                // text.
                results = ledMath.calculateDivider(values);

                showResults();
                return;
            }

            //Otherwise the LED voltage comes from input 2
            values[1] = solver.multiplyInput(inputEditTexts[1], formatter.prefixScale(inputSpinners[1].getSelectedItemPosition()));

            //If LED voltage is not zero
            if(values[1] != 0d){
                results = ledMath.calculateDivider(values);
                showResults();
                return;

            }
        }

        // Reached when supply, current or count is zero, or when manual mode yields an LED voltage
        // of zero. Example: count field 0 fails the first check, so the snackbar shows and
        // updateResultValues clears results so earlier outputs do not linger.
        viewUtils.showEmptyInputAlertSnackbar();
        viewUtils.hideKeyboard();
        updateResultValues();
    }



    /**
     * This method clears the input fields and resets the unit spinners.
     */
    final void reset() {

        // Does nothing while calcType is still empty.
        switch (calcType) {

            case LED:
                //Clear the array of values
                solver.resetAmounts(values);
                //Clear input rows
                solver.clearRow(inputEditTexts[0], inputSpinners[0], 2);
                // The positions passed here must equal the defaults set in setupLedViews.
                solver.clearRow(inputEditTexts[1], inputSpinners[1], 2);
                solver.clearRow(inputEditTexts[2], inputSpinners[2], 3);
                // The count row has no spinner, so only its text is cleared; colour position 0
                // puts calculate back in manual LED voltage mode.
                inputEditTexts[3].setText("");
                inputSpinners[3].setSelection(0);

                break;

        }
    }

    /**
     * Reassigns results to what solver.resetRows returns for the two spinner rows, so showResults
     * and the unit listeners read the cleared values afterwards.
     */
    final void updateResultValues() {
        switch (calcType) {

            case LED:
                results =solver.resetRows(resultUnitSpinners, 2, resultValueViews);
                break;
        }
    }

    /**
     * Displays the calculation results in the UI, and updates the results view with the
     * calculation results for the user to see.
     */
    private void showResults() {
        // Each call pairs the value with the spinner and view of the same row, so the shown prefix
        // follows that row's selected unit.
        formatter.showPrefixUnit(0, results[0], resultUnitSpinners[0], resultValueViews[0]);  //Show resistance
        formatter.showPrefixUnit(0, results[1], resultUnitSpinners[1], resultValueViews[1]);  //Show power

        // A negative resistance from calculateDivider puts an error message in the notes row.
        if(results[0] < 0){
            resultValueViews[2].setText(getString(R.string.message_error_led));
        }
        else {
            // Cleared on a valid result so an earlier error message does not remain.
            resultValueViews[2].setText("");
        }

        // Scroll the results card into view
        viewUtils.hideKeyboard();
        viewUtils.scrollViewSmoothly(scrollView, resultsCard);

        // Must run after the values are displayed, because the summary copies the shown text of
        // the result views, not the raw results.
        buildSummary();
    }

    //Builds a plain-text summary of the inputs and results
    private void buildSummary(){




        // Each call starts from the title, so the summary never keeps lines from a previous run.
        summary = getString(R.string.string_LED);
        summary = summary + "\n" + getString(R.string.string_Inputs);

        summary = summary + "\n" + getString(R.string.string_Voltage)+ " (" + getString(R.string.string_Source) + ") : " + inputEditTexts[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
        // Same position test as calculate, so the summary names either the chosen colour item or
        // the typed LED voltage with its unit, matching the branch that produced the results.
        if((inputSpinners[3].getSelectedItemPosition() != 0)) { //Does not equal user selected option
            summary = summary + "\n" + inputSpinners[3].getSelectedItem().toString();
        }
        else{
            summary = summary + "\n" + getString(R.string.string_Voltage) +" (LED) : " + inputEditTexts[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString();
        }

        summary = summary + "\n" + getString(R.string.string_Current) +" (LED) : " + inputEditTexts[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString();

        summary = summary + "\n" + getString(R.string.string_Number_of_LEDs) +" (n) : " + inputEditTexts[3].getText().toString();
        summary = summary + "\n\n" + getString(R.string.string_Results);

        // Uses the formatted text and the selected unit item, so the summary matches what
        // showPrefixUnit displayed.
        summary = summary + "\n" + getResources().getString(R.string.string_Resistance)+ " (R) : "+ resultValueViews[0].getText().toString() + " " + resultUnitSpinners[0].getSelectedItem().toString();
        summary = summary + "\n" + getResources().getString(R.string.string_power_dissipated)+ " (P) : "+ resultValueViews[1].getText().toString() + " " + resultUnitSpinners[1].getSelectedItem().toString();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the fragment layout
        View fragView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
        // activity and context are kept for setupLedViews, which uses them for inflation and
        // adapters. If the fragment is not added or has no activity, the view is returned with no
        // listeners and no rows.
        activity = getActivity();
        context = getContext();
        if (isAdded() && activity != null) {
            // Initialize view helper
            viewUtils = new ActivityHelper(activity);

            final Toolbar toolBar = activity.findViewById(R.id.toolbar_MainActivity);
            // The activity's own toolbar is hidden while this screen is shown; this fragment has
            // its own back row and title.
            toolBar.setVisibility(View.GONE);    //Do not show the toolbar

            //SCROLL VIEW.
            scrollView = fragView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = fragView.findViewById(R.id.card_results_lyt_frag_calculator);

            //* TOOLBAR back button
            fragView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new LedBackClickListener(this));

            // * FAB_THEORY.
            fragView.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new LedPinoutsClickListener(this));

            arrowImage = (ImageView)fragView.findViewById(R.id.imageView_arrow_toolbar_calculator);

            arrowImage.setVisibility(View.GONE);

            inputsContainer = fragView.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = fragView.findViewById(R.id.lyt_results_frag_calculator);
            circuitImage = fragView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            titleView = fragView.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = fragView.findViewById(R.id.textView_description_lyt_frag_calculator);

            toolbarTitle = fragView.findViewById(R.id.lyt_textView_toolbar_calculator);
            // The toolbar title is set to the LED string before the type switch, whatever
            // paramType holds.
            toolbarTitle.setText(getString(R.string.string_LED));


            // paramType must be non-null: a switch on a null String throws NullPointerException,
            // so the fragment needs the arguments set by newInstance. Only LED fills the arrays
            // the buttons below rely on.
            switch (paramType) {

                case LED:
                    setupLedViews();  //Set up the screen for LED
                    break;

            }

            // Buttons are wired after setup, so their listeners find the arrays already assigned.
            fragView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new LedCalculateClickListener(this));

            // RESET BUTTON.
            fragView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new LedResetClickListener(this));

            // SHARE BUTTON
            fragView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new ShareActivityClickListener(this));

        }

        return fragView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFragmentInteractionListener; any other context makes attach
        // fail with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            callback = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onCreateView, so paramType is set before the switch there.
        if (getArguments() != null) paramType = getArguments().getString("param1_type");
    }

}
