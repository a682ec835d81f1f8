package app.calc.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.MainActivity;
import com.jallezo.herbert.calcparaeletronicapro.MainActivityTest;
import com.jallezo.herbert.calcparaeletronicapro.R;

import java.time.Duration;

/** The app started past its privacy consent; a calculator goes into its container as the calculators menu puts it there. */
class CalcScreen {

    final MainActivity activity;

    CalcScreen() {
        activity = MainActivityTest.startAccepted();
    }

    <T extends Fragment> T open(T fragment) {
        // The back stack entry lets Back return the way it does from the menu. commit is
        // asynchronous, hence the idle.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_frag_container, fragment).addToBackStack(null).commit();
        idle();
        return fragment;
    }

    static void idle() {
        // Robolectric's main looper is paused, so posted work such as commits and spinner
        // callbacks only runs here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int row) {
        // The row index is the child's position in the inputs container, so it follows the layout
        // order.
        return ((ViewGroup) activity.findViewById(R.id.lyt_inputs_frag_calculator)).getChildAt(row);
    }

    /** Types into the value field of input row i of the open calculator. */
    void type(int row, String text) {
        ((EditText) row(row).findViewById(R.id.editText_calc_inputs_type_a)).setText(text);
    }

    /** Picks position p of the unit spinner of input row i. */
    void unit(int row, int position) {
        ((Spinner) row(row).findViewById(R.id.spinner_calc_inputs_type_a)).setSelection(position);
        // Spinner selection callbacks are posted, and idling runs them before the next step reads
        // the screen.
        idle();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps share and returns the text handed to the chooser. */
    String shared() {
        click(R.id.bt_share_lyt_frag_calculator);
        // Share starts a chooser, and the actual send intent rides in its EXTRA_INTENT.
        return shadowOf(activity).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Text of the snackbar shown last, or null. Time runs on so that one left by an earlier test can slide out first. */
    String snackbar() {
        View text = null;
        // This polls in 100 ms steps for at most 2 s.
        for (int waited = 0; text == null && waited < 2000; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        }
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
