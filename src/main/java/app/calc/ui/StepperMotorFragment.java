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
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import androidx.fragment.app.Fragment;
import app.ui.ToolsMenuFragment;
import app.feedback.ui.InputFormUtils;
import app.calc.units.UnitConverter2;
import app.calc.units.CoilCalculator2;

/**
 * A simple fragment subclass.
 * Use the {@link StepperMotorFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StepperMotorFragment extends Fragment {
    //  **************** Activity Layout Widgets ********************
    Activity activity;
    private Context context;
    private View resultsCard;
    private ImageView circuitImage;
    private ImageView arrowImage;
    private TextView toolbarTitle;
    private TextView titleView, descriptionView;
    private NestedScrollView scrollView;
    private ViewGroup inputsContainer;
    private ViewGroup resultsContainer;
    //  **************** Input Objects ********************
    final InputFormUtils inputHelper = new InputFormUtils();
    private TextInputLayout[] inputLayouts;
    private AppCompatEditText[] valueInputs;
    private TextView[] resultLabels, subLabels;
    TextView[] resultValues;
    Spinner[] resultUnitSpinners;
    private Spinner[] unitSpinners;
    final UnitConverter2 unitConverter = new UnitConverter2();
    private final CoilCalculator2 resultCalculator = new CoilCalculator2();
    private ActivityHelper layoutHelper;
    //  ******************* Workflow variables ****************************
    String shareText = "";
    //  ************** Calculate Methods **************
    private Double[] results;
    Double[] computed;
    //  ******************* Type ****************************
    String type = "";
    private ToolsMenuFragment.OnFragmentInteractionListener listener;
    //  ********************************** fragment arg **************************************
    private static final String PARAM1_TYPE = "param1_type";
    private String typeArg;

    public StepperMotorFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @param pType Calculator type.
     * @return A new instance of fragment StepperMotorFragment.
     */
    public static StepperMotorFragment newInstance(String pType) {
        StepperMotorFragment fragment = new StepperMotorFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_TYPE, pType);
        // Stores the type in the fragment arguments so it is read back in c when the fragment is
        // created or recreated.
        fragment.setArguments(args);
        return fragment;
    }
    //  *****************************************************************************************
 //   ********************** layouts specific configs methods **************************
 //   *****************************************************************************************

    /**
     * Configure the stepper motor layout views.
     */
    private void setupStepperViews() {
        // This tag must match the case labels in clearInputs and resetResults; with any other
        // value both become no-ops.
        type = "StepperMotor";
        //  Instantiate the dependent results array.
        results = new Double[4];
        // Four input slots: voltage, current, inductance (all scaled to base units) and steps per
        // revolution; computed holds the three outputs.
        results[0] = 0.0; results[1] = 0.0; results[2] = 0.0; results[3] = 0.0; computed = new Double[3];
        computed[0] = 0.0; computed[1] = 0.0; computed[2] = 0.0;
        //  **************** Set the interface labels and views ********************
        titleView.setText(getString(R.string.string_Stepper_Mottor));
        descriptionView.setText(getString(R.string.instructions_StepperMotor));
        //  Changing the circuit figure
        circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_steppermotor));
        //  **************** Input values to display ********************
        // Remove all views from the container
        inputsContainer.removeAllViews();
        // Inflate and add four instances of layout_calc_inputs_type_a to the container
        View inputView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        View inputView4 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
        inputsContainer.addView(inputView1);
        inputsContainer.addView(inputView2);
        inputsContainer.addView(inputView3);
        inputsContainer.addView(inputView4);
        // Hide the static labels and checkboxes for each input view
        inputView1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputView2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        // The third input keeps its sub label visible; it is filled with the motor inductance
        // caption below.
        inputView3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

        inputView4.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView4.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
        inputView4.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
        // The fourth input is steps per revolution, a plain count, so its unit spinner is hidden
        // and only three unit spinners exist.
        inputView4.findViewById(R.id.lyt_spinner_calc_inputs_type_a).setVisibility(View.GONE);

//  Spinner of units configuration.
        ArrayAdapter<CharSequence> aCurrent = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_current,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aCurrent.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ArrayAdapter<CharSequence> aInductance = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_inductance,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aInductance.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //  Spinner of units configuration.
        ArrayAdapter<CharSequence> aVoltage = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_voltage,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aVoltage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> aSpeed = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_revolutions,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aSpeed.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> aTime = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_time,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<CharSequence> aPower = ArrayAdapter.createFromResource(activity,
                R.array.array_spinner_units_power,
                android.R.layout.simple_spinner_item);
        //  Specify the adapter layout to use when the list of choices appear.
        aPower.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //  Find the Spinner interface objects.
        unitSpinners = new Spinner[3];  unitSpinners[0] = inputView1.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[1] = inputView2.findViewById(R.id.spinner_calc_inputs_type_a);
        unitSpinners[2] = inputView3.findViewById(R.id.spinner_calc_inputs_type_a);
        //  Initiate spinners with the adapter
        unitSpinners[0].setAdapter(aVoltage); unitSpinners[1].setAdapter(aCurrent);
        unitSpinners[2].setAdapter(aInductance);
        //  Default unit selections
        unitSpinners[0].setSelection(2); unitSpinners[1].setSelection(2); unitSpinners[2].setSelection(4);

        // Four edit texts but only three unit spinners: index 3 has no spinner and is parsed
        // unscaled.
        valueInputs = new AppCompatEditText[4];  valueInputs[0] = inputView1.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[1] = inputView2.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[2] = inputView3.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[3] = inputView4.findViewById(R.id.editText_calc_inputs_type_a);
        valueInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        valueInputs[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        inputLayouts = new TextInputLayout[4];
        inputLayouts[0] = inputView1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[1] = inputView2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[2] = inputView3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[3] = inputView4.findViewById(R.id.textInputLayout_calc_inputs_type_a);
        inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
        inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Current) + " (Imax)"));
        inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Inductance) + " (L)"));
        inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Steps_per_Revolution)));

        // Only the inductance input carries a sub label, hence an array of one.
        subLabels = new TextView[1];  subLabels[0] = inputView3.findViewById(R.id.textView_sub_calc_inputs_type_a);
        subLabels[0].setText(getText(R.string.string_Motor_Inductance));
        //  ----------------------------------------------------------------------------------------------

        //  **************** Result values to display ********************
        // Remove all views from container
        resultsContainer.removeAllViews();

        // Inflate and add three instances of the layout
        View resultView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View resultView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        View resultView3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
        resultsContainer.addView(resultView1);
        resultsContainer.addView(resultView2);
        resultsContainer.addView(resultView3);

        // Find label views for each result view
        resultLabels = new TextView[3];
        resultLabels[0] = resultView1.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[1] = resultView2.findViewById(R.id.textView_sub_calc_results_type_a);
        resultLabels[2] = resultView3.findViewById(R.id.textView_sub_calc_results_type_a);

        // Set labels using strings
        resultLabels[0].setText(Html.fromHtml(getString(R.string.string_Max_Speed)));
        resultLabels[1].setText(Html.fromHtml(getString(R.string.string_Min_Time_per_Step)));
        resultLabels[2].setText(Html.fromHtml(getString(R.string.string_Max_Power)));

        // Find value and unit views for each result view
        resultValues = new TextView[3];
        resultValues[0] = resultView1.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[1] = resultView2.findViewById(R.id.textView_value_calc_results_type_a);
        resultValues[2] = resultView3.findViewById(R.id.textView_value_calc_results_type_a);
        resultUnitSpinners = new Spinner[3];
        resultUnitSpinners[0] = resultView1.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[1] = resultView2.findViewById(R.id.spinner_value_calc_results_type_a);
        resultUnitSpinners[2] = resultView3.findViewById(R.id.spinner_value_calc_results_type_a);

        resultUnitSpinners[0].setAdapter(aSpeed);
        resultUnitSpinners[1].setAdapter(aTime);
        resultUnitSpinners[2].setAdapter(aPower);
        // These defaults must stay equal to the ones restored in resetResults, or a reset leaves
        // different units than a fresh layout.
        resultUnitSpinners[0].setSelection(0); resultUnitSpinners[1].setSelection(0);
        resultUnitSpinners[2].setSelection(2);

        //  Set the listeners for changes to the sub unit.
        resultUnitSpinners[0].setOnItemSelectedListener(new StepperSelector0Listener(this));
        resultUnitSpinners[1].setOnItemSelectedListener(new StepperSelector1Listener(this));
        resultUnitSpinners[2].setOnItemSelectedListener(new StepperSelector2Listener(this));

    }

    /**
     * Get values from the interface to perform the calculation and call the calculating method.
     */
    final void calculate() {
        //  ************** Get the input values ****************
        results[0] = inputHelper.multiplyInput(valueInputs[0],
                unitConverter.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        // Each value is multiplied by the scale of its selected prefix, so results hold base units
        // regardless of the chosen display unit.
        results[1] = inputHelper.multiplyInput(valueInputs[1],
                unitConverter.prefixScale(unitSpinners[1].getSelectedItemPosition()));
        results[2] = inputHelper.multiplyInput(valueInputs[2],
                unitConverter.prefixScale(unitSpinners[2].getSelectedItemPosition()));
        // Steps per revolution takes no unit scale.
        results[3] = inputHelper.parseInput(valueInputs[3], false);

        //  ************* calculate if all non zero *************
        if (results[0] == 0.0 || results[1] == 0.0 || results[2] == 0.0 || results[3] == 0.0)
        {
            //  ***************** Nothing to do if any is zero ******************
            //  ****************** Reset the result values and arrays ***************
            layoutHelper.showEmptyInputAlertSnackbar();
            //  *************** Hide keyboard if open **********************
            layoutHelper.hideKeyboard();
            // Clearing here keeps stale results from staying on screen after a rejected input.
            resetResults();
        } else {
            // The solver receives the whole four-slot array and returns the three outputs in
            // speed, step time, power order that showResults expects.
            computed = resultCalculator.solveCoil(results);
            showResults();
        }
    }

    //  ************** Clear the current inputs **********************
    final void clearInputs() {
        switch (type) {
            case "StepperMotor":
                //  **************** Restart all amounts, clear fields **********************
                inputHelper.resetAmounts(results);
                inputHelper.clearAllTexts(valueInputs);
                break;
        }
    }

    /**
     * Resets the results interface, clean values.
     */
    final void resetResults() {
        switch (type) {
            case "StepperMotor":
                //  *********** Restore the default result units **************
                resultUnitSpinners[0].setSelection(0);
                resultUnitSpinners[1].setSelection(0);
                resultUnitSpinners[2].setSelection(2);
                //  Clear previous values.
                inputHelper.resetAmounts2(computed);
                inputHelper.setAllTexts(resultValues, "");
                break;
        }
    }

    /**
     * Configure each selected result to be displayed on the interface.
     */
    private void showResults() {
        //	************ Show the values and the correct units ***************
        //	**** Set the spinner to the first unit of the parameter ****
        unitConverter.showAngleUnit(0, computed[0], resultUnitSpinners[0], resultValues[0]);
        //  *** Set the current sub Unit and show converted value ****
        unitConverter.showSubUnit(0, computed[1], resultUnitSpinners[1], resultValues[1]);
        unitConverter.showPrefixUnit(0, computed[2], resultUnitSpinners[2], resultValues[2]);
        //  *************** Hide keyboard if open **********************
        layoutHelper.hideKeyboard();
        // Brings the results card into view after the keyboard is hidden.
        layoutHelper.scrollViewSmoothly(scrollView, resultsCard);
        //  *************** Configure the summary text for this calculation *****************
        buildShareText();
        //  ******************************************************************************
    }

    //  ************** Sharing the calculation data to a text **************************
    private void buildShareText() {
        //  *** Format a summary text of inputs and results of this calculation ***
        shareText = getString(R.string.string_Stepper_Mottor);
        //  ******************** Add each input *****************************
        shareText += "\n" + getString(R.string.string_Inputs);
        //  Input 1
        shareText += "\n" + getString(R.string.string_Voltage) + " (V) : " + valueInputs[0].getText().toString() +
                " " + unitSpinners[0].getSelectedItem().toString();
        //  Input 2
        shareText += "\n" + getString(R.string.string_Current) + " (Imax) : " + valueInputs[1].getText().toString() +
                " " + unitSpinners[1].getSelectedItem().toString();
        //  Inductance
        shareText += "\n" + getString(R.string.string_Motor_Inductance) + " (L) : " + valueInputs[2].getText().toString() +
                " " + unitSpinners[2].getSelectedItem().toString();

        // No unit is appended, matching the hidden spinner for this input.
        shareText += "\n" + getString(R.string.string_Steps_per_Revolution) + " : " + valueInputs[3].getText().toString();
        //  ******************** Format a summary of each result ****************************
        shareText += "\n\n" + getString(R.string.string_Results);
        // Result values and units are joined without a space, unlike the inputs above.
        shareText += "\n" + getResources().getString(R.string.string_Max_Speed) + " : " +
                resultValues[0].getText().toString() + resultUnitSpinners[0].getSelectedItem().toString();
        shareText += "\n" + getResources().getString(R.string.string_Min_Time_per_Step) + " : " +
                resultValues[1].getText().toString() + resultUnitSpinners[1].getSelectedItem().toString();
        shareText += "\n" + getResources().getString(R.string.string_Max_Power) + " : " +
                resultValues[2].getText().toString() + resultUnitSpinners[2].getSelectedItem().toString();
    }
    //  *****************************************************************************************
    //  *****************************************************************************************
    //  ********************************* Lifecycle methods **************************************
    //  *****************************************************************************************
    //  *****************************************************************************************

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference when detached so the fragment does not hold the activity.
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        //  Used to get the required resources.
        activity = getActivity();
        context = getContext();
        // Views are wired only under this condition; otherwise the bare inflated layout is
        // returned with no listeners.
        if (isAdded()) {
            // Without a host activity the helper and toolbar lookup cannot work, so setup stops
            // early.
            if(activity == null) return rootView;
            layoutHelper = new ActivityHelper(activity);
            //  ***************** Hide the main toolbar ***********************
            ((Toolbar) activity.findViewById(R.id.toolbar_MainActivity)).setVisibility(View.GONE);
            //  ********************** Initiate the views objects ************************
            scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
            //  *** Set the close fragment action ***
            rootView.findViewById(R.id.lyt_back_toolbar_calculator)
                    .setOnClickListener(new StepperBackButtonListener(this));
            //  Theory Fab
            rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setVisibility(View.GONE);
            //  Arrow Image
            arrowImage = rootView.findViewById(R.id.imageView_arrow_toolbar_calculator);
            arrowImage.setVisibility(View.GONE);
            //  Inputs Layout
            inputsContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
            //  Results Layout
            resultsContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);
            //  Circuit image
            circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
            //  Title of the calculator type
            titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
            //  Description of the calculator type
            descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
            //  Set the toolbar title
            toolbarTitle = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
            toolbarTitle.setText(getString(R.string.string_Stepper_Mottor));
            //  ********************** configure for the selected calculator type ****************************
            switch (typeArg) {
                case "StepperMotor":
                    // Must run after all container and title views above are found, since it
                    // writes to them.
                    setupStepperViews();
                    break;
            }
            //  ************************* Set the calculate clickListener *********************************
            rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator)
                    .setOnClickListener(new StepperMotorClickListener(this));
            //  ************************* Set the reset clickListener *********************************
            rootView.findViewById(R.id.bt_reset_lyt_frag_calculator)
                    .setOnClickListener(new StepperResetListener(this));
            //  ************************* Set the share clickListener **************************************
            rootView.findViewById(R.id.bt_share_lyt_frag_calculator)
                    .setOnClickListener(new StepperShareClickListener(this));
        }
        return rootView;
    }
    //  *************** Initiate the fragment method listener ***************************
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; attaching to any other context fails immediately.
        if (context instanceof ToolsMenuFragment.OnFragmentInteractionListener) {
            listener = (ToolsMenuFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    //  ******************** Get fragment argument ***************************
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before the view is built, because the layout setup switches on
        // typeArg.
        if (getArguments() != null) {
            typeArg = getArguments().getString(PARAM1_TYPE);
        }
    }
}
