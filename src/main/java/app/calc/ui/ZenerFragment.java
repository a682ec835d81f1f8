/*
 * Provides a Zener diode calculator screen with three modes, chosen by a string argument: model
 * ratings lookup, part selection by voltage and power, and a voltage regulator resistor
 * calculation. onCreateView inflates one shared layout and calls one setup method, which replaces
 * the input and result rows, rebinds the view arrays and records currentMode. Later reset, clear
 * and calculate methods index into those arrays, so they only work with the layout that the last
 * setup method built. Each successful calculation writes its results, hides the keyboard, scrolls
 * to the results card and then rebuilds shareText from the texts on screen. The fragment needs a
 * mode argument, which newInstance sets, and a host context that implements
 * OnFragmentInteractionListener.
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

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.feedback.ui.InputFormUtils;
import app.feedback.ui.LocaleManager;
import app.calc.units.UnitConverter2;
import app.calc.units.ZenerLookup;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;
import androidx.fragment.app.Fragment;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

public class ZenerFragment extends Fragment {
	/**
	 * Bundle key under which newInstance stores the mode string and onCreate reads it back into
	 * modelType.
	 */
	private static final String ARG_PARAM1 = "param1_type";
	private final LocaleManager zenerHelper = new LocaleManager();
	final InputFormUtils calculator = new InputFormUtils();
	final UnitConverter2 resultFormatter = new UnitConverter2();
	private final ZenerLookup selectionParser = new ZenerLookup();
	/**
	 * Held only between onAttach, which requires the host to implement the interface, and
	 * onDetach, which sets it back to null.
	 */
	private OnFragmentInteractionListener interactionListener;
	private ActivityHelper utilsHelper;
	/**
	 * Mode tag written by each setup method; restoreInputs and clearResults switch on it, and any
	 * value other than the three tags makes both of them do nothing.
	 */
	String currentMode = "";
	/**
	 * Mode requested through the arguments; onCreateView switches on it, so a null value there
	 * throws NullPointerException and an unknown value sets up no mode.
	 */
	private String modelType;
	/**
	 * Rebuilt from scratch by the three share-text methods after each successful calculation; it
	 * stays empty until the first one, and clearing results does not reset it.
	 */
	String shareText = "";
	/**
	 * Replaced by each setup method and sized for its mode: Models has one input spinner, Selector
	 * two, and VoltageRegulator four spinners with four edit fields and four layouts.
	 */
	private AppCompatEditText[] inputEdits;
	private TextInputLayout[] inputLayouts;
	private Spinner[] inputSpinners;
	Spinner[] resultSpinners;
	/**
	 * Values in base units; both arrays are allocated only by setupVoltageRegulatorView, so they
	 * stay null until that mode has been set up.
	 */
	private Double[] inputValues;
	Double[] outputValues;
	/**
	 * Holds three entries in Models mode and four in VoltageRegulator mode; in Selector mode it
	 * holds two, pointing at the second and third result rows.
	 */
	TextView[] resultValues;
	private TextView[] inputLabels;
	private TextView[] resultSubLabels;
	private TextView[] inputSubLabels;
	private ViewGroup resultsContainer;
	private ViewGroup inputsContainer;
	private View resultsCard;
	private ImageView circuitImage;
	private TextView titleView;
	private TextView descriptionView;
	private TextView toolbarTitleView;
	private NestedScrollView scrollView;
	Activity activity;
	private Context context;
	
	
	
	/**
	 * Method used for creating an instance of this class type,
	 * and set a bundle to it with custom argument values.
	 *
	 * @param modelType the operation mode to open.
	 * @return fragment instance.
	 */
	public static ZenerFragment newInstance(String modelType){
		ZenerFragment fragment = new ZenerFragment();
		Bundle args = new Bundle();
		// The mode travels in the arguments bundle so that onCreate can read it back into
		// modelType.
		args.putString(ARG_PARAM1, modelType);
		fragment.setArguments(args);
		return fragment;
	}
	
	
	/**
	 * Method for setup all UI components with the models operation mode.
	 */
	final void setupModelsView(){
		currentMode = "Models";
		titleView.setText(getString(R.string.string_Zener_Diode));
		descriptionView.setText(getString(R.string.instructions_ZenerModels));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_zener_selector));
		// Rows from any earlier mode are removed first; each row is inflated without attaching and
		// then added once through addView.
		inputsContainer.removeAllViews();
		View inputRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_b, inputsContainer, false);
		inputsContainer.addView(inputRow);
		inputSpinners = new Spinner[1];
		inputSpinners[0] = inputRow.findViewById(R.id.spinner_calc_inputs_type_b);
		ArrayAdapter<CharSequence> ca = ArrayAdapter.createFromResource(activity, R.array.array_calc_zener_model, android.R.layout.simple_spinner_item);
		ca.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners[0].setAdapter(ca);
		inputLabels = new TextView[1];
		inputLabels[0] = inputRow.findViewById(R.id.textView_calc_inputs_type_b);
		inputLabels[0].setHint(getString(R.string.string_Component_Model));
		resultsContainer.removeAllViews();
		View resView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resView0);
		resultsContainer.addView(resView1);
		resultsContainer.addView(resView2);
		// Results in this mode are plain text, so each row's unit spinner is hidden and
		// resultSpinners is left as it was.
		resView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resultSubLabels = new TextView[3];
		resultSubLabels[0] = resView0.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[1] = resView1.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[2] = resView2.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[0].setText(Html.fromHtml(getString(R.string.string_Component_Model)));
		resultSubLabels[1].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
		resultSubLabels[2].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));
		// Indices 0 to 2 hold model name, voltage and power, the order displayResults writes and
		// buildModelsShareText reads.
		resultValues = new TextView[3];
		resultValues[0] = resView0.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resView1.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[2] = resView2.findViewById(R.id.textView_value_calc_results_type_a);
	}
	
	
	/**
	 * Method for setup all UI components with the selector view mode.
	 */
	final void setupSelectorView(){
		currentMode = "Selector";
		titleView.setText(getString(R.string.string_Selector));
		descriptionView.setText(getString(R.string.instructions_ZenerSelector));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_zener_selector));
		inputsContainer.removeAllViews();
		// The type_d row holds two spinners with their labels, one for voltage and one for power.
		View inputRow = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_d, inputsContainer, false);
		inputsContainer.addView(inputRow);
		ArrayAdapter<CharSequence> ca0 = ArrayAdapter.createFromResource(activity, R.array.array_calc_zener_selector_voltage, android.R.layout.simple_spinner_item);
		ca0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> ca1 = ArrayAdapter.createFromResource(activity, R.array.array_calc_zener_selector_power, android.R.layout.simple_spinner_item);
		ca1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[2];
		inputSpinners[0] = inputRow.findViewById(R.id.spinner_input_1_type_d);
		inputSpinners[1] = inputRow.findViewById(R.id.spinner_input_2_type_d);
		inputSpinners[0].setAdapter(ca0);
		inputSpinners[1].setAdapter(ca1);
		inputSubLabels = new TextView[2];
		inputSubLabels[0] = inputRow.findViewById(R.id.textView_input_1_type_d);
		inputSubLabels[1] = inputRow.findViewById(R.id.textView_input_2_type_d);
		inputSubLabels[0].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (V)"));
		inputSubLabels[1].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));
		resultsContainer.removeAllViews();
		View resView0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resView1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resView2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resView0);
		resultsContainer.addView(resView1);
		resultsContainer.addView(resView2);
		resView0.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		// The first result row carries only the model heading, so its value text is hidden and it
		// gets no entry in resultValues.
		resView0.findViewById(R.id.textView_value_calc_results_type_a).setVisibility(View.GONE);
		resView1.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resView2.findViewById(R.id.spinner_value_calc_results_type_a).setVisibility(View.GONE);
		resultSubLabels = new TextView[3];
		resultSubLabels[0] = resView0.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[1] = resView1.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[2] = resView2.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[0].setText(Html.fromHtml(getString(R.string.string_Component_Model)));
		resultSubLabels[1].setText(Html.fromHtml(getString(R.string.string_Option) + " 1"));
		resultSubLabels[2].setText(Html.fromHtml(getString(R.string.string_Option) + " 2"));
		// resultValues[0] and [1] map to Option 1 and Option 2; displayOutputs and
		// buildSelectorShareText depend on this two-entry layout.
		resultValues = new TextView[2];
		resultValues[0] = resView1.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resView2.findViewById(R.id.textView_value_calc_results_type_a);
	}
	
	
	/**
	 * Method for setup all UI components with the voltage regulator view mode.
	 */
	final void setupVoltageRegulatorView(){
		currentMode = "VoltageRegulator";
		titleView.setText(getString(R.string.string_Voltage_Regulator));
		descriptionView.setText(getString(R.string.instructions_ZenerVoltageRegulator));
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_zener_voltageregulator));
		// Both arrays start at zero; calculateVoltageRegulator overwrites inputValues from the
		// fields before it checks them.
		inputValues = new Double[4];
		inputValues[0] = 0.0;
		inputValues[1] = 0.0;
		inputValues[2] = 0.0;
		inputValues[3] = 0.0;
		outputValues = new Double[4];
		outputValues[0] = 0.0;
		outputValues[1] = 0.0;
		outputValues[2] = 0.0;
		outputValues[3] = 0.0;
		inputsContainer.removeAllViews();
		View inRow0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inRow1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inRow2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		View inRow3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
		inputsContainer.addView(inRow0);
		inputsContainer.addView(inRow1);
		inputsContainer.addView(inRow2);
		inputsContainer.addView(inRow3);
		// Each input row keeps only its edit field and unit spinner; the extra label, checkbox and
		// text view are hidden.
		inRow0.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow0.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow0.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		inRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
		inRow3.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);
		ArrayAdapter<CharSequence> ca0 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_voltage, android.R.layout.simple_spinner_item);
		ca0.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> ca1 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_current, android.R.layout.simple_spinner_item);
		ca1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> ca2 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_resistance, android.R.layout.simple_spinner_item);
		ca2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<CharSequence> ca3 = ArrayAdapter.createFromResource(activity, R.array.array_spinner_units_power, android.R.layout.simple_spinner_item);
		ca3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		inputSpinners = new Spinner[4];
		inputSpinners[0] = inRow0.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[1] = inRow1.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[2] = inRow2.findViewById(R.id.spinner_calc_inputs_type_a);
		inputSpinners[3] = inRow3.findViewById(R.id.spinner_calc_inputs_type_a);
		// Rows 0 to 2 are voltages and share the voltage adapter, and row 3 is the load current;
		// the resistance and power adapters are used only by the result spinners.
		inputSpinners[0].setAdapter(ca0);
		inputSpinners[1].setAdapter(ca0);
		inputSpinners[2].setAdapter(ca0);
		inputSpinners[3].setAdapter(ca1);
		// Every unit spinner starts at position 2; restoreInputs and clearResults pass the same
		// index when they reset the spinners.
		inputSpinners[0].setSelection(2);
		inputSpinners[1].setSelection(2);
		inputSpinners[2].setSelection(2);
		inputSpinners[3].setSelection(2);
		inputEdits = new AppCompatEditText[4];
		inputEdits[0] = inRow0.findViewById(R.id.editText_calc_inputs_type_a);
		inputEdits[1] = inRow1.findViewById(R.id.editText_calc_inputs_type_a);
		inputEdits[2] = inRow2.findViewById(R.id.editText_calc_inputs_type_a);
		inputEdits[3] = inRow3.findViewById(R.id.editText_calc_inputs_type_a);
		inputEdits[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEdits[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEdits[2].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputEdits[3].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		inputLayouts = new TextInputLayout[4];
		inputLayouts[0] = inRow0.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[1] = inRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[2] = inRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		inputLayouts[3] = inRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a);
		// Hint order sets index meaning for the arrays: 0 max input voltage, 1 min input voltage,
		// 2 output voltage, 3 load current.
		inputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Max_Voltage) + " (in)"));
		inputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Min_Voltage)) + " (in)");
		inputLayouts[2].setHint(Html.fromHtml(getString(R.string.string_Voltage) + " (out)"));
		inputLayouts[3].setHint(Html.fromHtml(getString(R.string.string_Load)));
		resultsContainer.removeAllViews();
		View resRow0 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resRow1 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resRow2 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		View resRow3 = LayoutInflater.from(context).inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
		resultsContainer.addView(resRow0);
		resultsContainer.addView(resRow1);
		resultsContainer.addView(resRow2);
		resultsContainer.addView(resRow3);
		resultSubLabels = new TextView[4];
		resultSubLabels[0] = resRow0.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[1] = resRow1.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[2] = resRow2.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[3] = resRow3.findViewById(R.id.textView_sub_calc_results_type_a);
		resultSubLabels[0].setText(Html.fromHtml(getString(R.string.string_Min_value_R) + " (R1)"));
		resultSubLabels[1].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));
		resultSubLabels[2].setText(Html.fromHtml(getString(R.string.string_Voltage) + " (Vdiode)"));
		resultSubLabels[3].setText(Html.fromHtml(getString(R.string.string_Power) + " (P)"));
		resultValues = new TextView[4];
		resultValues[0] = resRow0.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[1] = resRow1.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[2] = resRow2.findViewById(R.id.textView_value_calc_results_type_a);
		resultValues[3] = resRow3.findViewById(R.id.textView_value_calc_results_type_a);
		resultSpinners = new Spinner[4];
		resultSpinners[0] = resRow0.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[1] = resRow1.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[2] = resRow2.findViewById(R.id.spinner_value_calc_results_type_a);
		resultSpinners[3] = resRow3.findViewById(R.id.spinner_value_calc_results_type_a);
		// Result units in index order: R1 resistance, R1 power, diode voltage and diode power.
		resultSpinners[0].setAdapter(ca2);
		resultSpinners[1].setAdapter(ca3);
		resultSpinners[2].setAdapter(ca0);
		resultSpinners[3].setAdapter(ca3);
		resultSpinners[0].setSelection(2);
		resultSpinners[1].setSelection(2);
		resultSpinners[2].setSelection(2);
		resultSpinners[3].setSelection(2);
		// Each result spinner gets its own selection listener built with this fragment.
		resultSpinners[0].setOnItemSelectedListener(new ZenerSelector0Listener(this));
		resultSpinners[1].setOnItemSelectedListener(new ZenerSelector1Listener(this));
		resultSpinners[2].setOnItemSelectedListener(new ZenerSelector2Listener(this));
		resultSpinners[3].setOnItemSelectedListener(new UnitSelectionListener(this));
	}
	
	
	/**
	 * Method for compose the string to share when the selector operation mode is used.
	 */
	private void buildSelectorShareText(){
		// Reads both input spinners and both option texts, so it needs the Selector layout;
		// displayOutputs calls it after filling the options.
		shareText = getString(R.string.string_Zener_Diode);
		shareText += "\n" + getString(R.string.string_Selector);
		shareText += "\n" + getString(R.string.string_Inputs);
		shareText += "\n" + getString(R.string.string_Voltage) + " (V) : " + inputSpinners[0].getSelectedItem().toString();
		shareText += "\n" + getString(R.string.string_Power) + " (P) : " + inputSpinners[1].getSelectedItem().toString();
		shareText += "\n\n" + getString(R.string.string_Results);
		shareText += "\n" + getResources().getString(R.string.string_Component_Model);
		shareText += "\n" + getResources().getString(R.string.string_Option) + " 1 : " + resultValues[0].getText().toString();
		shareText += "\n" + getResources().getString(R.string.string_Option) + " 2 : " + resultValues[1].getText().toString();
	}

	
	/**
	 * Method for compose the string to share when the voltage regulator operation mode is used.
	 */
	private void buildBatteryShareText(){
		// Each input line pairs the raw text the user typed with its spinner's unit label, not the
		// scaled number held in inputValues.
		shareText = getString(R.string.string_Zener_Diode);
		shareText += "\n" + getString(R.string.string_Voltage_Regulator);
		shareText += "\n\n" + getString(R.string.string_Inputs);
		shareText += "\n" + getString(R.string.string_Max_Voltage) + " (V) : " + inputEdits[0].getText().toString() + " " + inputSpinners[0].getSelectedItem().toString();
		shareText += "\n" + getString(R.string.string_Min_Voltage) + " (V) : " + inputEdits[1].getText().toString() + " " + inputSpinners[1].getSelectedItem().toString();
		shareText += "\n" + getString(R.string.string_Voltage) + " (V) : " + inputEdits[2].getText().toString() + " " + inputSpinners[2].getSelectedItem().toString();
		shareText += "\n" + getString(R.string.string_Load) + " (A) : " + inputEdits[3].getText().toString() + " " + inputSpinners[3].getSelectedItem().toString();
		shareText += "\n\n" + getString(R.string.string_Results);
		shareText += "\n" + getResources().getString(R.string.string_Min_value_R);
		// Each result is written next to the current label of its own result spinner.
		shareText += "\n" + getResources().getString(R.string.string_Resistance) + " (R1) : " + resultValues[0].getText().toString() + " " + resultSpinners[0].getSelectedItem().toString();
		shareText += "\n" + getResources().getString(R.string.string_Power) + " (P) : " + resultValues[1].getText().toString() + " " + resultSpinners[1].getSelectedItem().toString();
		shareText += "\n" + getResources().getString(R.string.string_Voltage) + " V(diode) : " + resultValues[2].getText().toString() + " " + resultSpinners[2].getSelectedItem().toString();
		shareText += "\n" + getResources().getString(R.string.string_Power) + " (P) : " + resultValues[3].getText().toString() + " " + resultSpinners[3].getSelectedItem().toString();
	}
	
	
	/**
	 * Method for compose the string to share when the models operation mode is used.
	 */
	private void buildModelsShareText(){
		// Reads one input spinner and three result texts, which match the Models layout;
		// displayResults calls it last.
		shareText = getString(R.string.string_Zener_Diode);
		shareText += "\n" + getString(R.string.string_Component_Model) + "\n";
		shareText += "\n" + getString(R.string.string_Inputs);
		shareText += "\n" + getString(R.string.string_Component_Model) + " : " + inputSpinners[0].getSelectedItem().toString();
		shareText += "\n\n" + getString(R.string.string_Results);
		shareText += "\n" + getResources().getString(R.string.string_Component_Model) + " : " + resultValues[0].getText().toString();
		shareText += "\n" + getResources().getString(R.string.string_Voltage) + " (V) : " + resultValues[1].getText().toString();
		shareText += "\n" + getResources().getString(R.string.string_Power) + " (P) : " + resultValues[2].getText().toString();
	}
	
	
	/**
	 * Method for clear the current input values and replace by the default values.
	 */
	final void restoreInputs(){
		// Only the fields of the current mode are reset; there is no default branch.
		switch (currentMode){
			case "Selector":
				// Both Selector spinners return to their first entry.
				calculator.setAllSelections(inputSpinners, 0);
				break;
			case "Models":
				inputSpinners[0].setSelection(0);
				break;
			case "VoltageRegulator":
				// The stored numbers are zeroed along with the visible fields, and each unit
				// spinner goes back to index 2, as in setup.
				calculator.resetAmounts(inputValues);
				calculator.clearRows(inputEdits, inputSpinners, 2);
				break;
		}
	}
	
	
	/**
	 * Method for clear the result display.
	 */
	final void clearResults(){
		switch (currentMode){
			case "VoltageRegulator":
				// resetRows returns the array that replaces outputValues; the 2 is the same index
				// that setup selects on each result spinner.
				outputValues = calculator.resetRows(resultSpinners, 2, resultValues);
				break;
			case "Selector":
			case "Models":
				// Results in Selector and Models modes are plain text, so blanking the text views
				// is enough.
				calculator.setAllTexts(resultValues, "");
				break;
		}
	}
	
	
	/**
	 * Method for display the selected model with its voltage and power ratings.
	 *
	 * @param ratings the voltage and power ratings.
	 */
	private void displayResults(String[] ratings){
		// Index 0 echoes the chosen model; ratings[0] and ratings[1] are shown with V and W
		// suffixes, so the array needs at least two entries and resultValues needs three, as in
		// the Models layout.
		resultValues[0].setText(inputSpinners[0].getSelectedItem().toString());
		resultValues[1].setText(String.format("%s V", ratings[0]));
		resultValues[2].setText(String.format("%s W", ratings[1]));
		// The keyboard is hidden and the view scrolls to the results card before the share text is
		// rebuilt from the new texts.
		utilsHelper.hideKeyboard();
		utilsHelper.scrollViewSmoothly(scrollView, resultsCard);
		buildModelsShareText();
	}
	
	/**
	 * Method for make the partnumber lookup.
	 */
	final void onModelsCalculate(){
		// findPartNumbers receives the whole input spinner array, and displayOutputs writes two
		// result views and reads inputSpinners[1], which is the two-spinner, two-result layout of
		// setupSelectorView.
		displayOutputs(selectionParser.findPartNumbers(inputSpinners));
	}
	
	
	/**
	 * Method for display the two matching part options, or a placeholder when an option is empty.
	 *
	 * @param ratings the matching part numbers.
	 */
	private void displayOutputs(String[] ratings){
		// Each option is checked on its own, so one match and one Nothing placeholder can appear
		// together.
		if (ratings[0].isEmpty())
			resultValues[0].setText(getString(R.string.string_Nothing));
		else
			resultValues[0].setText(ratings[0]);
		if (ratings[1].isEmpty())
			resultValues[1].setText(getString(R.string.string_Nothing));
		else
			resultValues[1].setText(ratings[1]);
		utilsHelper.hideKeyboard();
		utilsHelper.scrollViewSmoothly(scrollView, resultsCard);
		buildSelectorShareText();
	}
	
	
	/**
	 * Method for look up the ratings of the selected diode model.
	 */
	final void onSelectorCalculate(){
		// The selected model's text is the lookup key; displayResults writes three result views,
		// which is the layout that setupModelsView builds.
		displayResults(selectionParser.getRatings(inputSpinners[0].getSelectedItem().toString()));
	}
	
	
	/**
	 * Method for calculate the zener voltage regulator values.
	 */
	final void calculateVoltageRegulator(){
		// Each field's number is multiplied by the scale for its unit spinner's position, so all
		// four values are in base units before they are compared or combined.
		inputValues[0] = calculator.multiplyInput(inputEdits[0], resultFormatter.prefixScale(inputSpinners[0].getSelectedItemPosition()));
		inputValues[1] = calculator.multiplyInput(inputEdits[1], resultFormatter.prefixScale(inputSpinners[1].getSelectedItemPosition()));
		inputValues[2] = calculator.multiplyInput(inputEdits[2], resultFormatter.prefixScale(inputSpinners[2].getSelectedItemPosition()));
		inputValues[3] = calculator.multiplyInput(inputEdits[3], resultFormatter.prefixScale(inputSpinners[3].getSelectedItemPosition()));
		// All four inputs must be non-zero, and an empty field counts as zero here. The load
		// current and R1 are divisors below, so a zero would give an infinite or NaN result.
		if (inputValues[0] != 0 && inputValues[1] != 0 && inputValues[2] != 0 && inputValues[3] != 0){
			// The minimum input must exceed the output by at least 0.8. For example, Vout 5 with
			// Vmin 5.5 gives 5.8 > 5.5 and the error snackbar, while Vmin 12 passes. Passing this
			// check keeps Vmin - Vout at 0.8 or more, so R1 below is positive.
			if ((inputValues[2] + 0.8) > inputValues[1]){
				Snackbar.make(activity.findViewById(R.id.mainCordinatorLayout), getString(R.string.message_error_zener_vout), Snackbar.LENGTH_LONG).show();
				utilsHelper.hideKeyboard();
			}
			else{
				// R1 is sized so the load current still flows at the minimum input: with Vmin 12,
				// Vout 5 and a load of 0.1 A, (12 - 5) / 0.1 = 70.
				outputValues[0] = (inputValues[1] - inputValues[2]) / inputValues[3];
				// R1 dissipates most at the max input voltage. For example, (15 - 5)^2 / 70 ≈ 1.43.
				outputValues[1] = Math.pow(inputValues[0] - inputValues[2], 2) / outputValues[0];
				// The diode holds the output voltage, so its voltage result is Vout itself.
				outputValues[2] = inputValues[2];
				// With no load at the max input voltage, all of R1's current flows through the diode.
				// For example, Vmax 15 V and Vout 5 V give ((15 - 5) / 70) * 5 ≈ 0.71.
				outputValues[3] = ((inputValues[0] - inputValues[2]) / outputValues[0]) * inputValues[2];
				// Results are drawn only on this path; the error branch above leaves earlier
				// results and shareText on screen.
				showVoltageRegulatorResults();
			}
		}
		else{
			// Any zero or empty input shows the empty-input alert and clears the results, which
			// also replaces outputValues through clearResults.
			utilsHelper.showEmptyInputAlertSnackbar();
			utilsHelper.hideKeyboard();
			clearResults();
		}
	}
	
	
	/**
	 * Method for draw the voltage regulator results.
	 */
	private void showVoltageRegulatorResults(){
		// Each result goes to the formatter with its own unit spinner and text view, in the same
		// index order as outputValues; the first argument is 0 for all four.
		resultFormatter.showPrefixUnit(0, outputValues[0], resultSpinners[0], resultValues[0]);
		resultFormatter.showPrefixUnit(0, outputValues[1], resultSpinners[1], resultValues[1]);
		resultFormatter.showPrefixUnit(0, outputValues[2], resultSpinners[2], resultValues[2]);
		resultFormatter.showPrefixUnit(0, outputValues[3], resultSpinners[3], resultValues[3]);
		utilsHelper.hideKeyboard();
		utilsHelper.scrollViewSmoothly(scrollView, resultsCard);
		// The share text is built only after all four results are written, because it reads them
		// back from the text views.
		buildBatteryShareText();
	}
	
	
	/**
	 * Method for release the interaction listener.
	 */
	@Override
	public void onDetach(){
		// Drops the host reference so the detached fragment no longer holds the activity.
		super.onDetach();
		interactionListener = null;
	}
	
	
	/**
	 * Adds nothing to the base pause behaviour.
	 */
	@Override
	public void onPause(){
		super.onPause();
	}
	
	
	/**
	 * Creates the fragment's layout and sets up the operation mode given in the arguments.
	 *
	 * @param inflater the layout inflater.
	 * @param container the layout container.
	 * @param savedInstanceState the instance state bundle.
	 * @return the fragment view.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// activity and context are captured here, and the setup methods use them for inflating and
		// for adapters, so no setup may run before this point.
		View rootView = inflater.inflate(R.layout.layout_fragment_calculator, container, false);
		activity = getActivity();
		context = getContext();
		// If the fragment is not added or has no activity, the bare layout is returned with no
		// mode set up and no button listeners.
		if (isAdded() && activity != null){
			utilsHelper = new ActivityHelper(activity);
			Toolbar mToolbar = activity.findViewById(R.id.toolbar_MainActivity);
			// The activity's toolbar is hidden, and the layout's own back button and title take
			// its place.
			mToolbar.setVisibility(View.GONE);
			scrollView = rootView.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
			resultsCard = rootView.findViewById(R.id.card_results_lyt_frag_calculator);
			rootView.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new BackButtonListener(this));
			rootView.findViewById(R.id.fab_theory_lyt_frag_calculator).setOnClickListener(new TheoryClickListener2(this));
			inputsContainer = rootView.findViewById(R.id.lyt_inputs_frag_calculator);
			resultsContainer = rootView.findViewById(R.id.lyt_results_frag_calculator);
			circuitImage = rootView.findViewById(R.id.imageView_circuit_lyt_frag_calculator);
			titleView = rootView.findViewById(R.id.textView_title_lyt_frag_calculator);
			descriptionView = rootView.findViewById(R.id.textView_description_lyt_frag_calculator);
			toolbarTitleView = rootView.findViewById(R.id.lyt_textView_toolbar_calculator);
			toolbarTitleView.setText(getString(R.string.string_Zener_Diode));
			View viewMenu = rootView.findViewById(R.id.lyt_spinner_toolbar_calculator);
			// The popup menu is built once here and handed to the listener on the toolbar menu
			// area, which opens it.
			PopupMenu popupMenu = new PopupMenu(activity, viewMenu);
			popupMenu.getMenuInflater().inflate(R.menu.menu_battery_sub_zener_diode, popupMenu.getMenu());
			viewMenu.setOnClickListener(new ZenerMenuOpenListener(this, popupMenu));
			// At most one setup method runs; an unknown string leaves the input and result areas
			// as inflated, and a null modelType throws NullPointerException.
			switch (modelType){
				case "VoltageRegulator":
					setupVoltageRegulatorView();
					break;
				case "Selector":
					setupSelectorView();
					break;
				case "Models":
					setupModelsView();
					break;
				}
			// The calculate, reset and share buttons are wired after the mode is set up, and each
			// listener receives this fragment.
			rootView.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new ZenerModeClickListener(this));
			rootView.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new ZenerResetListener(this));
			rootView.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new ZenerShareClickListener(this));
		}
		return rootView;
	}
	
	
	/**
	 * Called when the fragment is attached; the context must implement the interaction listener.
	 *
	 * @param context the current activity context.
	 */
	@Override
	public void onAttach(Context context){
		// Runs before onCreate and onCreateView; a host that does not implement the listener fails
		// here with a RuntimeException instead of later.
		super.onAttach(context);
		if (context instanceof OnFragmentInteractionListener)
			interactionListener = (OnFragmentInteractionListener) context;
		else
			throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Without arguments modelType stays null, which the switch in onCreateView does not
		// accept; newInstance always supplies the argument.
		if (getArguments() != null){
			modelType = getArguments().getString(ARG_PARAM1);
		}
	}
}
