/*
 * Updates the parallel RLC calculator when its circuit spinner changes, with positions 0 to 3
 * choosing the RLC, RL, RC and LC circuits. Each case sets the circuit picture, a title and the
 * instructions text, and decides which of seven views are shown. After a valid choice view8 is
 * made visible and earlier results are cleared, so results for another circuit never stay on
 * screen. The eight views come from the constructor and are kept as given.
 */
package app.calc.ui;

import android.view.View;
import android.widget.AdapterView;

import com.jallezo.herbert.calcparaeletronicapro.R;

class ParallelCircuitSelectListener implements AdapterView.OnItemSelectedListener {
    final RlcCalculatorFragment fragment;
    /**
     * The views are identified only by position here; which input each one stands for is fixed by
     * whoever calls the constructor.
     */
    final View view1;
    final View view2;
    final View view3;
    final View view4;
    final View view5;
    final View view6;
    final View view7;
    final View view8;

    ParallelCircuitSelectListener(RlcCalculatorFragment fragment, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
        this.fragment = fragment;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                // The title pattern fills in the impedance string and then the parallel string, so
                // for RLC it reads as the impedance text, " RLC - ", then the parallel text.
                fragment.circuitImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcparallelrlc));
                fragment.titleView.setText(String.format("%s RLC - %s",
                        fragment.getString(R.string.string_Impedance), fragment.getString(R.string.string_Parallel)));
                // One instructions pattern serves every circuit; its two arguments are the circuit
                // letters and the parallel string.
                fragment.descriptionView.setText(String.format(fragment.getString(R.string.instructions_RLCSeriesParallel),
                        "RLC", fragment.getString(R.string.string_Parallel)));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Each case loads a different drawable and passes its letters both to the title
                // and to the instructions.
                fragment.circuitImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcparallelrl));
                fragment.titleView.setText(String.format("%s RL - %s", fragment.getString(R.string.string_Impedance),
                        fragment.getString(R.string.string_Parallel)));
                fragment.descriptionView.setText(String.format(fragment.getString(R.string.instructions_RLCSeriesParallel),
                        "RL", fragment.getString(R.string.string_Parallel)));
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                // RL drops view3 and view7; all other views stay visible.
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.GONE);
                break;
            case 2:
                fragment.circuitImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcparallelrc));
                fragment.titleView.setText(String.format("%s RC - %s", fragment.getString(R.string.string_Impedance),
                        fragment.getString(R.string.string_Parallel)));
                fragment.descriptionView.setText(String.format(fragment.getString(R.string.instructions_RLCSeriesParallel),
                        "RC", fragment.getString(R.string.string_Parallel)));
                view1.setVisibility(View.VISIBLE);
                // RC drops view2 and view6.
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.VISIBLE);
                view6.setVisibility(View.GONE);
                view7.setVisibility(View.VISIBLE);
                break;
            case 3:
                fragment.circuitImage.setImageDrawable(fragment.getResources().getDrawable(R.drawable.image_calc_circuitimage_rlcparallellc));
                fragment.titleView.setText(String.format("%s LC - %s",
                        fragment.getString(R.string.string_Impedance), fragment.getString(R.string.string_Parallel)));
                fragment.descriptionView.setText(String.format(fragment.getString(R.string.instructions_RLCSeriesParallel),
                        "LC", fragment.getString(R.string.string_Parallel)));
                // LC drops view1 and view5.
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.VISIBLE);
                // view4 stays visible in all four cases.
                view4.setVisibility(View.VISIBLE);
                view5.setVisibility(View.GONE);
                view6.setVisibility(View.VISIBLE);
                view7.setVisibility(View.VISIBLE);
                break;
            default:
                // Any other position returns here, leaving view8 and the current results
                // untouched.
                return;
        }
        // Shown for every valid circuit, after the case-specific visibility has been set.
        view8.setVisibility(View.VISIBLE);
        // Results from the previous circuit are cleared once the layout has changed.
        fragment.clearResults();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
