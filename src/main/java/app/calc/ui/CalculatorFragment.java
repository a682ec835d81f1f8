/*
 * Shows a frequency/wavelength converter. onCreate reads the calculation type from the arguments.
 * onCreateView hides the activity toolbar, wires the back, calculate, reset and share buttons and,
 * for the type "Wavelength", calls setupWavelength, which inflates two checkbox-enabled input
 * rows, a speed-of-light row and two result rows. Each checkbox sets mode2; calculate checks it,
 * scales the typed values by their unit spinners and passes them to the converter. showResults
 * formats the returned values into the result rows and rebuilds the share text, while mode routes
 * resetInputs and clearResults to the wavelength views.
 */
package app.calc.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;

import app.calc.units.UnitConverter2;
import app.calc.units.WavelengthConverter;
import app.feedback.ui.InputFormUtils;
import app.ui.ToolsMenuFragment.OnFragmentInteractionListener;

/**
 * Create it through newInstance so onCreate finds the calculation type, and host it in an activity
 * that implements OnFragmentInteractionListener, because onAttach throws otherwise.
 */
public class CalculatorFragment extends Fragment {

                        //****************************
                        //Variáveis para Calculadora
                        //****************************
                        // ARG_PARAM1 = TAG pro Tipo de Fragmento de Cálculo a ser apresentado.
                        private static final String ARG_PARAM1 = "param1_type";
                        // Tipo de cálculo recebido nos argumentos:
                        private String calcType;

                        //*************************
                        //Variáveis para Helpers
                        //*************************
                        //Variável para ActivityHelper:
                        private ActivityHelper helper;

                        // Activity hospedeira e contexto:
                        Activity activity;
                        /**
                         * Captured in onCreateView and used by setupWavelength to inflate the
                         * rows, while the spinner adapters and the toggle styling use activity.
                         */
                        private Context context;

                        //*******************************
                        //Variáveis para Estrutura UI
                        //*******************************
                        private NestedScrollView scrollView;
                        /**
                         * Target of the smooth scroll in showResults, so the results card comes
                         * into view after a successful calculation.
                         */
                        private View cardResults;

                        /**
                         * Set in onAttach and cleared in onDetach; no other method of this class
                         * reads it.
                         */
                        private OnFragmentInteractionListener listener;

                        // Ponteiros para os Widgets para funcionamento (não devem ser criados dentro dos métodos):
                        private ViewGroup inputsContainer, resultsContainer;

                        // Views usadas na configuração (base para setup*: alteradas dinamicamente):
                        private TextView titleView, descriptionView, toolbarTitle;

                        /**
                         * arrowImage is hidden right after lookup, and circuitImage receives the
                         * drawable of the chosen calculation.
                         */
                        private ImageView arrowImage, circuitImage;

                        // Instanciar classe(s) para importar métodos preexistentes:
                        final InputFormUtils calculator = new InputFormUtils();
                        /**
                         * Supplies the unit factors for the input spinners and writes each result,
                         * with its unit, into the result rows.
                         */
                        final UnitConverter2 formatter = new UnitConverter2();
                        /**
                         * Performs the conversion; calculate replaces resultValues with the array
                         * it returns.
                         */
                        private final WavelengthConverter solver = new WavelengthConverter();

                        // Arrays para entradas e saídas dinâmicas:
                        private Double[] inputValues;

                        /**
                         * Index 0 holds the frequency and index 1 the wavelength, matching the
                         * result rows. The spinner listeners read this field when they fire, so
                         * they see the newest array.
                         */
                        Double resultValues[];

                        /**
                         * Result value texts, in the same index order as resultValues.
                         */
                        TextView[] wavelengthOutputs;
                        /**
                         * Unit spinners of the result rows; changing one reformats only its own
                         * row.
                         */
                        Spinner[] wavelengthOutputSpinners;

                        /**
                         * Set by setupWavelength. While it still holds the initial empty string,
                         * resetInputs and clearResults do nothing.
                         */
                        String mode = "";

                        /**
                         * Rebuilt after each successful calculation and again on every share
                         * click, so it reflects the fields at that moment.
                         */
                        String shareText = "";

                        /**
                         * Holds 0 while neither input checkbox is checked and 1 when at least one
                         * is; calculate only converts when it is 1.
                         */
                        int mode2 = 0;
                        //Views dinâmicas:
                        Spinner[] unitSpinners;
                        /**
                         * In these input arrays index 0 is the frequency row and index 1 the
                         * wavelength row.
                         */
                        LinearLayout[] unitSpinnerLayouts;
                        CheckBox[] switchCheckBoxes;
                        AppCompatEditText[] inputsUserInputs;
                        TextInputLayout[] textInputLayouts;
                        /**
                         * Holds a single entry: the text view of the third input row, which shows
                         * the speed of light.
                         */
                        private TextView[] inputTextViews;
                        /**
                         * Labels of the two result rows; buildShareText reuses their text as the
                         * result names.
                         */
                        private TextView[] wavelengthResultTitles;

    // ===========================================
    // Fábrica de instância do Fragmento:
    //
    // Parâmetros: String param1_type: Tipo de cálculo a ser apresentado.
    // Retorna: A nova instância do fragmento.
    // ===========================================
    public static CalculatorFragment newInstance(String param1_type) {
        CalculatorFragment fragment = new CalculatorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1_type);
        // Arguments are kept when the fragment is recreated, so onCreate can read the type again
        // after a configuration change.
        fragment.setArguments(args);
        return fragment;
    }

    // ====================================================
    // Implementações do ciclo de Vida do Fragmento
    // ====================================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflar o layout para este fragmento:
        View v1 = inflater.inflate(R.layout.layout_fragment_calculator, container, false);

        // Dados solicitados da Activity hospedeira:
        activity = getActivity();

        // activity and context are assigned only here, so both are null until the view has been
        // created.
        context = getContext();

        // Remover Toolbar e abilitar botão Voltar e Título para Toolbar secundária:
        if (isAdded() && activity !=null){
            // The helper is bound to this activity and is later used for the snackbars, keyboard
            // hiding and scrolling.
            helper = new ActivityHelper(activity);
            Toolbar toolbar = activity.findViewById(R.id.toolbar_MainActivity);
            // The activity's main toolbar is hidden, and this layout's back row and title take its
            // place; this class never makes it visible again.
            toolbar.setVisibility(View.GONE);

            // Referências para views:
            scrollView = v1.findViewById(R.id.nested_scroll_view_lyt_frag_calculator);
            cardResults = v1.findViewById(R.id.card_results_lyt_frag_calculator);


            //=======================================================
            // Botões e ações de clique:
            //=======================================================

            // Back/ Voltar (tanto seta quanto texto):
            v1.findViewById(R.id.lyt_back_toolbar_calculator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Voltar na pilha de fragmentos ou, sem entradas, delegar à activity:
                    androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
                    // getFragmentManager returns null once the fragment is detached, and in that
                    // case the click is ignored.
                    if (fragmentManager != null) {
                        if (fragmentManager.getBackStackEntryCount() > 0) {
                            fragmentManager.popBackStack(); //goes back
                        } else {
                            // With an empty back stack the press goes to the activity, the same as
                            // the system back key.
                            activity.onBackPressed();
                        }
                    }
                }
            });

            // The theory button is hidden for this calculator and never gets a click listener.
            v1.findViewById(R.id.fab_theory_lyt_frag_calculator).setVisibility(View.GONE);
            // Ocultar a seta da toolbar:
            arrowImage = v1.findViewById(R.id.imageView_arrow_toolbar_calculator);
            arrowImage.setVisibility(View.GONE);

            inputsContainer = v1.findViewById(R.id.lyt_inputs_frag_calculator);
            resultsContainer = v1.findViewById(R.id.lyt_results_frag_calculator);

            circuitImage = v1.findViewById(R.id.imageView_circuit_lyt_frag_calculator);

            // Título principal do tipo de bloco selecionado e referência para TextView:
            titleView = v1.findViewById(R.id.textView_title_lyt_frag_calculator);
            descriptionView = v1.findViewById(R.id.textView_description_lyt_frag_calculator);

            // Referência para título na ToolBar inferior:
            toolbarTitle = v1.findViewById(R.id.lyt_textView_toolbar_calculator);
            // The toolbar title is set to the wavelength string before the type switch, whatever
            // calcType holds.
            toolbarTitle.setText(getString(R.string.string_Wavelength));

            // calcType comes from onCreate, which runs before onCreateView. Only "Wavelength"
            // builds the rows and arrays; any other value leaves them unset.
            switch (calcType) {
                // Wavelength
                case "Wavelength":
                    setupWavelength();
                    break;
            }

            //=================================================================
            // Botões e ações de clique:
            //=================================================================
            v1.findViewById(R.id.bt_calculate_lyt_frag_calculator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The calculation reads the spinner positions and checkbox states as they are
                    // at click time.
                    calculate();
                }
            });

            v1.findViewById(R.id.bt_reset_lyt_frag_calculator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Inputs are cleared before results, and both methods branch on mode.
                    resetInputs();
                    clearResults();
                }
            });


            //=================================================================
            // Campo de compartilhar cálculos:
            //=================================================================
            v1.findViewById(R.id.bt_share_lyt_frag_calculator).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Chamar construção da variável de string para compartilhar:
                    buildShareText();
                    // Compartilhar a string com outros apps:
                    Intent intentSend = new Intent(Intent.ACTION_SEND);
                    // The share text is rebuilt first, so the chooser always sends text matching
                    // the current fields, even when nothing has been calculated.
                    intentSend.setType("text/plain");
                    intentSend.putExtra(Intent.EXTRA_TEXT, shareText);
                    activity.startActivity(Intent.createChooser(intentSend, getString(R.string.string_share_header)));
                }
            });
        }
        return v1;
    }
// ================================================================
// 1) Cálculo de Wavelength
// ================================================================
private void setupWavelength() {
// mode2 starts at 0 because both checkboxes start unchecked.
mode = "Wavelength";
mode2 = 0;
// Inicializar os arrays de entradas e resultados:
inputValues = new Double[2];
// The chained assignment sets both entries to 0.0, so the formatters and listeners have numbers
// before the first calculation.
inputValues[0] = inputValues[1] = 0.0;
resultValues = new Double[2];
resultValues[0] = resultValues[1] = 0.0;

titleView.setText(getString(R.string.string_Wavelength));
descriptionView.setText(getString(R.string.instructions_Wavelength));
// Imagem de circuito a ser apresentada:
circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.image_calc_circuitimage_wavelength));

// Removing the old rows first keeps a repeated setup from stacking duplicate rows.
inputsContainer.removeAllViews();

//======================================================================
// Configuração inicial de inputs dinâmicas:
//======================================================================
// Adicionar 3 linhas de inputs (2 editáveis e 1 com a constante da velocidade da luz):
LayoutInflater inflater1 = LayoutInflater.from(context);
// The same row layout is inflated three times. Passing false for attachToRoot returns each row
// unattached, so it can be added explicitly below while keeping the container's layout params.
View inputRow1 = inflater1.inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
View inputRow2 = inflater1.inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);
View inputRow3 = inflater1.inflate(R.layout.layout_calc_inputs_type_a, inputsContainer, false);

inputsContainer.addView(inputRow1);
inputsContainer.addView(inputRow2);
inputsContainer.addView(inputRow3);

// Esconder títulos e campos não usados:
inputRow1.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
// Rows 1 and 2 hide both of their text views and keep the checkbox, the edit box and the spinner.
inputRow1.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

inputRow2.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
inputRow2.findViewById(R.id.textView_calc_inputs_type_a).setVisibility(View.GONE);

// The third row keeps only its plain text view, which shows the constant; its edit box, layout,
// checkbox and spinner are hidden.
inputRow3.findViewById(R.id.textView_sub_calc_inputs_type_a).setVisibility(View.GONE);
inputRow3.findViewById(R.id.textInputLayout_calc_inputs_type_a).setVisibility(View.GONE);
inputRow3.findViewById(R.id.editText_calc_inputs_type_a).setVisibility(View.GONE);

inputRow3.findViewById(R.id.checkBox_sub_calc_inputs_type_a).setVisibility(View.GONE);
inputRow3.findViewById(R.id.spinner_calc_inputs_type_a).setVisibility(View.GONE);


//=================================================================
// Adapters para unidades de inputs e resultados:
//=================================================================
ArrayAdapter<CharSequence> frequencyUnitAdapter = ArrayAdapter.createFromResource(activity,
R.array.array_spinner_units_frequency, android.R.layout.simple_spinner_item);

// Specify the layout to use when the list of choices appears:
frequencyUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// Distance units for the wavelength. Both adapters are shared between the input spinners and the
// result spinners.
ArrayAdapter<CharSequence> wavelengthUnitAdapter = ArrayAdapter.createFromResource(activity,
R.array.array_spinner_units_distance, android.R.layout.simple_spinner_item);
wavelengthUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// ------------------------------------------
// Inicializar os inputs e aplicar adaptadores:
// ------------------------------------------
unitSpinners = new Spinner[2];
unitSpinners[0] = inputRow1.findViewById(R.id.spinner_calc_inputs_type_a);
unitSpinners[1] = inputRow2.findViewById(R.id.spinner_calc_inputs_type_a);

unitSpinners[0].setAdapter(frequencyUnitAdapter);
unitSpinners[1].setAdapter(wavelengthUnitAdapter);
// Default unit positions are 2 for frequency and 1 for wavelength, and resetInputs restores
// exactly these.
unitSpinners[0].setSelection(2);
unitSpinners[1].setSelection(1);

unitSpinnerLayouts = new LinearLayout[2];
unitSpinnerLayouts[0] = inputRow1.findViewById(R.id.lyt_spinner_calc_inputs_type_a);
unitSpinnerLayouts[1] = inputRow2.findViewById(R.id.lyt_spinner_calc_inputs_type_a);

// CheckBoxes para habilitar cada input:
switchCheckBoxes = new CheckBox[2];
switchCheckBoxes[0] = inputRow1.findViewById(R.id.checkBox_sub_calc_inputs_type_a);
switchCheckBoxes[1] = inputRow2.findViewById(R.id.checkBox_sub_calc_inputs_type_a);

inputsUserInputs = new AppCompatEditText[2];
inputsUserInputs[0] = inputRow1.findViewById(R.id.editText_calc_inputs_type_a);
inputsUserInputs[1] = inputRow2.findViewById(R.id.editText_calc_inputs_type_a);

// Setar formato do texto:
inputsUserInputs[0].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
inputsUserInputs[1].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

textInputLayouts = new TextInputLayout[2];
textInputLayouts[0] = inputRow1.findViewById(R.id.textInputLayout_calc_inputs_type_a);
textInputLayouts[1] = inputRow2.findViewById(R.id.textInputLayout_calc_inputs_type_a);
// The localized name is passed through Html.fromHtml with the symbol appended in parentheses.
textInputLayouts[0].setHint(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
textInputLayouts[1].setHint(Html.fromHtml(getString(R.string.string_Wavelength) + " (λ)"));

// Terceira linha: exibe a constante da velocidade da luz:
inputTextViews = new TextView[1];
inputTextViews[0] = inputRow3.findViewById(R.id.textView_calc_inputs_type_a);
// The constant's text view is set to fill the row in both directions, taking the space of the
// hidden fields.
inputTextViews[0].setLayoutParams (new LinearLayout.LayoutParams(
ViewGroup.LayoutParams.MATCH_PARENT,
ViewGroup.LayoutParams.MATCH_PARENT
));
// Both the label and the value come from string resources. The value is only displayed; this class
// never reads it back for the calculation.
inputTextViews[0].setText(String.format("%s (C) : %s", getString(R.string.string_Speed_of_Light), getString(R.string.string_Cspeed_value)));

// Input 0:
calculator.applyToggleStyle(activity, "DISABLE",
inputsUserInputs[0], textInputLayouts[0], unitSpinners[0], unitSpinnerLayouts[0]);

// ==================
// Input 1:
// ==================
calculator.applyToggleStyle(activity, "DISABLE",
inputsUserInputs[1], textInputLayouts[1], unitSpinners[1], unitSpinnerLayouts[1]);


// The result container is cleared for the same reason as the inputs, so a repeated setup does not
// duplicate the result rows.
resultsContainer.removeAllViews();

// Inflar a tela de resultados dentro do container inferior a seguir:
final View outputRow1 = inflater1.inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
final View outputRow2 = inflater1.inflate(R.layout.layout_calc_results_type_a, resultsContainer, false);
resultsContainer.addView(outputRow1);
resultsContainer.addView(outputRow2);

// Inicializar os nomes de labels, spinners e textViews:
wavelengthResultTitles = new TextView[2];
wavelengthResultTitles[0] = outputRow1.findViewById(R.id.textView_sub_calc_results_type_a);
wavelengthResultTitles[1] = outputRow2.findViewById(R.id.textView_sub_calc_results_type_a);
wavelengthResultTitles[0].setText(Html.fromHtml(getString(R.string.string_Frequency) + " (ƒ)"));
wavelengthResultTitles[1].setText(Html.fromHtml(getString(R.string.string_Wavelength) + " (λ)"));

wavelengthOutputs = new TextView[2];
wavelengthOutputs[0] = outputRow1.findViewById(R.id.textView_value_calc_results_type_a);
wavelengthOutputs[1] = outputRow2.findViewById(R.id.textView_value_calc_results_type_a);

wavelengthOutputSpinners = new Spinner[2];
wavelengthOutputSpinners[0] = outputRow1.findViewById(R.id.spinner_value_calc_results_type_a);
wavelengthOutputSpinners[1] = outputRow2.findViewById(R.id.spinner_value_calc_results_type_a);

// Reusing the input adapters gives the result spinners the same unit lists as the inputs.
wavelengthOutputSpinners[0].setAdapter(frequencyUnitAdapter);
wavelengthOutputSpinners[1].setAdapter(wavelengthUnitAdapter);

// The result spinners start at positions 0 and 1, while clearResults later moves the first one to
// 2.
wavelengthOutputSpinners[0].setSelection(0);
wavelengthOutputSpinners[1].setSelection(1);

// ------------------------------------------------------------------------------------------
// Listeners para atualizar unidade de resultado também baseada em sua multiplicação na TextView:
// ------------------------------------------------------------------------------------------
wavelengthOutputSpinners[0].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
// On a unit change the stored frequency result is reformatted with first argument 1, whereas
// showResults passes 0 to the same method. The position parameter is unused; the spinner itself is
// passed in.
@Override
public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
// Show prefix w/ unit:
formatter.showPrefixUnit(1, resultValues[0], wavelengthOutputSpinners[0], wavelengthOutputs[0]);
}
@Override
public void onNothingSelected(AdapterView<?> parentView) {
}
});

wavelengthOutputSpinners[1].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
// Same handling for the wavelength row through showScaledValue, again with first argument 1.
@Override
public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
// Show prefix w/ unit:
formatter.showScaledValue(1, resultValues[1], wavelengthOutputSpinners[1], wavelengthOutputs[1]);
}
@Override
public void onNothingSelected(AdapterView<?> parentView) {
}
});


switchCheckBoxes[0].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
// Checking a box enables that row's edit box, layout and spinner through applyToggleStyle, and
// unchecking it disables them.
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// Estilo dinâmico do input e modo de cálculo:
calculator.applyToggleStyle(activity, isChecked ? "ENABLE" : "DISABLE",
inputsUserInputs[0], textInputLayouts[0], unitSpinners[0], unitSpinnerLayouts[0]);
// mode2 is recomputed from both boxes, not from isChecked alone. For example, unchecking box 0
// while box 1 stays checked keeps mode2 at 1.
mode2 = switchCheckBoxes[0].isChecked() || switchCheckBoxes[1].isChecked() ? 1 : 0;
}
});

switchCheckBoxes[1].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
// Estilo dinâmico do input e modo de cálculo:
calculator.applyToggleStyle(activity, isChecked ? "ENABLE" : "DISABLE",
inputsUserInputs[1], textInputLayouts[1], unitSpinners[1], unitSpinnerLayouts[1]);
// The same rule applies from the other box: both unchecked gives 0, and either one checked gives
// 1.
mode2 = switchCheckBoxes[0].isChecked() || switchCheckBoxes[1].isChecked() ? 1 : 0;
}
});
}
    // ====================================================================================
    // Método para calcular e apresentar:
    // ====================================================================================
    void calculate() {
        // Each typed value is multiplied by the factor for its selected unit, prefixScale for
        // frequency and bandMultiplier for wavelength. Both values are computed even when only one
        // box is checked.
        inputValues[0] = calculator.multiplyInput(inputsUserInputs[0], formatter.prefixScale(unitSpinners[0].getSelectedItemPosition()));
        inputValues[1] = calculator.multiplyInput(inputsUserInputs[1], formatter.bandMultiplier(unitSpinners[1].getSelectedItemPosition()));
        // A value of 0 means no input is enabled, so only the select-input snackbar is shown
        // before the cleanup below.
        if (mode2 == 1) {
            // When both boxes are checked the frequency branch wins, because the wavelength branch
            // is reached only with box 0 unchecked.
            if (switchCheckBoxes[0].isChecked()) {
                // Calcular a partir da frequência:
                if (inputValues[0] != 0.0) {
                    // The converter gets 1 here and 0 in the wavelength branch, with the same
                    // inputValues array both times; its returned array replaces resultValues.
                    resultValues = solver.convertFrequencyWavelength(1, inputValues);
                    showResults();
                    // Returning skips the cleanup below; showResults hides the keyboard itself.
                    return;
                }
                // A frequency that scales to exactly 0.0 gets a snackbar, then falls through to
                // hide the keyboard and clear the earlier results.
                helper.showEmptyInputAlertSnackbar();
            } else {
                // With mode2 at 1 and box 0 unchecked, box 1 is expected to be checked. If it is
                // not, the method returns without clearing anything.
                if (!switchCheckBoxes[1].isChecked()) {
                    return;
                }
                // Calcular a partir do comprimento de onda:
                if (inputValues[1] != 0.0) {
                    resultValues = solver.convertFrequencyWavelength(0, inputValues);
                    showResults();
                    return;
                }
                helper.showEmptyInputAlertSnackbar();
            }
        } else {
            helper.showSelectInputParameterSnackbar();
        }
        // The snackbar paths end here, so no stale result from an earlier calculation stays on
        // screen.
        helper.hideKeyboard();
        clearResults();
    }
//================================================================
// Método para limpar os campos de entradas:
//================================================================
void resetInputs() {
// While mode is still empty nothing is reset.
switch (mode) {
        default:
        break;
        case "Wavelength":
        // The input numbers go back to zero, the text fields are emptied and the unit spinners
        // return to their setup positions 2 and 1. The checkboxes and mode2 keep their state.
        calculator.resetAmounts( inputValues);
        calculator.clearAllTexts(inputsUserInputs);
        unitSpinners[0].setSelection(2);
        unitSpinners[1].setSelection(1);
        break;
        }
}

    //**********************************************************************************************
    // Limpar apenas os campos de resultados:
    //**********************************************************************************************
    void clearResults() {
        switch (mode) {
            default:
                break;
            case "Wavelength":
                // The first result spinner goes to position 2, not to the 0 that setupWavelength
                // chose.
                wavelengthOutputSpinners[0].setSelection(2);
                wavelengthOutputSpinners[1].setSelection(1);
                // Called with the current array, which after a calculation is the one the
                // converter returned.
                calculator.resetAmounts2(resultValues);
                calculator.setAllTexts(wavelengthOutputs, "");
                break;
        }
    }

    /**
     * Called only after a successful conversion. It writes both rows with first argument 0, while
     * the spinner listeners use 1.
     */
    private void showResults() {
        formatter.showPrefixUnit(0, resultValues[0], wavelengthOutputSpinners[0], wavelengthOutputs[0]);
        formatter.showScaledValue(0, resultValues[1], wavelengthOutputSpinners[1], wavelengthOutputs[1]);
        // Ocultar teclado:
        helper.hideKeyboard();
        // Mandar foco para layout de resultados:
        helper.scrollViewSmoothly(scrollView, cardResults);
        // The share text is refreshed so that it matches the new results.
        buildShareText();
    }

    //============================================================================
    // Inicializar variável de string para compartilhar:
    //============================================================================
    private void buildShareText() {
        // Built from the current screen: a header, one line per checked input with its typed text
        // and unit, then both result rows.
        shareText = getString(R.string.string_Wavelength);
        shareText += "\n" + getString(R.string.string_Inputs);
        if (switchCheckBoxes[0].isChecked()){
            shareText += "\n" + getString(R.string.string_Frequency) + " : " + inputsUserInputs[0].getText().toString() + " "  + unitSpinners[0].getSelectedItem().toString();
        }
        // Unchecked inputs are left out, so a frequency-only calculation shares just the frequency
        // line.
        if (switchCheckBoxes[1].isChecked()){
        shareText += "\n" + getString(R.string.string_Wavelength) + " : " + inputsUserInputs[1].getText().toString() + " "  + unitSpinners[1].getSelectedItem().toString();
        }
        shareText += "\n\n" + getString(R.string.string_Results);
        // The result value and the unit text are joined without any separator, unlike the input
        // lines, which put a space between them.
        shareText += "\n" + wavelengthResultTitles[0].getText().toString() + " : " + wavelengthOutputs[0].getText().toString()  + wavelengthOutputSpinners[0].getSelectedItem().toString();
        shareText += "\n" + wavelengthResultTitles[1].getText().toString() + " : "  +  wavelengthOutputs[1].getText().toString() + wavelengthOutputSpinners[1].getSelectedItem().toString();
    }

    // ====================================================
    // Implementações do ciclo de Vida do Fragmento
    // ====================================================
    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the fragment keeps no reference to the host once it is detached.
        listener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attachment fail at once with a
        // RuntimeException naming the context.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments calcType stays null; otherwise it receives the type stored by
        // newInstance.
        if (getArguments() != null) {
            calcType = getArguments().getString(ARG_PARAM1);
        }
    }
}
