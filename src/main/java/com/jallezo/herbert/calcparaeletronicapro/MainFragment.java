/*
 * Builds the main menu screen. onCreateView inflates the layout, titles the activity toolbar and
 * attaches a small listener object to each button. Each listener keeps a reference back to this
 * fragment and reads its package-visible fields: helper, activity and launchImage. The host
 * context must implement OnFragmentInteractionListener, or onAttach throws. The safety section
 * starts hidden and is expanded or collapsed through toggleSafety, which calls animateVisibility.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.feedback.ui.LocaleManager;

import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.ViewAnimations;
import com.jallezo.herbert.utils.ViewUtils;

public class MainFragment extends Fragment {
    /**
     * Created in onCreateView only after the isAdded and activity checks pass; until then it stays
     * null.
     */
    ActivityHelper helper;
    Activity activity;
    /**
     * Created in the constructor so that it exists before onCreate applies the locale to the
     * context.
     */
    private final LocaleManager lifecycleHelper;
    /**
     * Set in onAttach and cleared in onDetach; no other code here reads it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Holds the "param1" argument; it stays null when the fragment was not built through
     * newInstance.
     */
    private String mParam1;
    ImageView launchImage;
    ImageButton safetyToggle;
    View safetyText;

    public MainFragment() {
        lifecycleHelper = new LocaleManager();
    }

    /**
     * If ViewUtils.toggleArrow(view) returns true, view2 expands with a callback that does nothing
     * when it ends. Otherwise view2 collapses.
     */
    private void animateVisibility(final View view, final View view2) {
        if (ViewUtils.toggleArrow(view)) {
            ViewAnimations.expand(view2, new AnimationEndCallback(this));
            return;
        }
        ViewAnimations.collapse(view2);
    }

    /**
     * Static, package-visible entry point that lets other classes in this package reach the
     * private animateVisibility.
     */
    static void toggleSafety(final MainFragment mainFragment, final View view, final View view2) {
        mainFragment.animateVisibility(view, view2);
    }

    /**
     * Stores s under "param1" in the arguments bundle; onCreate reads it back under the same key.
     */
    public static MainFragment newInstance(final String s) {
        final MainFragment mainFragment = new MainFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("param1", s);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    /**
     * Writes nothing into the bundle, so no extra state from this fragment is saved here.
     */
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Any host that does not implement the interface makes attach fail with a RuntimeException
        // whose message starts with the context's toString().
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // getArguments() is null when the no-argument constructor was used directly, so the read
        // is guarded.
        if (this.getArguments() != null) {
            this.mParam1 = this.getArguments().getString("param1");
        }
        lifecycleHelper.applyLocale(this.getContext());
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_main_content, viewGroup, false);
        activity = this.getActivity();
        // Both early returns give back the bare inflated view: helper stays null and no listeners
        // are attached.
        if (!this.isAdded()) {
            return inflate;
        }
        if (activity == null) {
            return inflate;
        }
        this.helper = new ActivityHelper(activity);
        // The toolbar is looked up in the activity's views, not the inflated layout, so the host
        // activity's layout must contain toolbar_MainActivity.
        final Toolbar toolbar_MainActivity = activity.findViewById(R.id.toolbar_MainActivity);
        toolbar_MainActivity.setTitle(this.getString(R.string.app_name));
        toolbar_MainActivity.setVisibility(View.VISIBLE);

        // Kept as a field because LaunchClickListener rotates this image on each click.
        launchImage = inflate.findViewById(R.id.bt_launch);
        launchImage.setOnClickListener(new LaunchClickListener(this));

        // Each floating button opens a menu fragment through a listener that passes
        // fragment.activity and a fragment tag to FragmentNavigator.
        final View float_bt_calcs_frag_main = inflate.findViewById(R.id.float_bt_calcs_frag_main);
        float_bt_calcs_frag_main.setOnClickListener(new MenuCalculatorsClickListener(this));
        final View float_bt_conv_frag_main = inflate.findViewById(R.id.float_bt_conv_frag_main);
        float_bt_conv_frag_main.setOnClickListener(new ToolsConvertersClickListener(this));
        final View float_bt_lists_frag_main = inflate.findViewById(R.id.float_bt_lists_frag_main);
        float_bt_lists_frag_main.setOnClickListener(new ToolsListsClickListener(this));
        final View float_bt_pinouts_frag_main = inflate.findViewById(R.id.float_bt_pinouts_frag_main);
        float_bt_pinouts_frag_main.setOnClickListener(new ToolsPinoutsClickListener(this));
        final View float_bt_theory_frag_main = inflate.findViewById(R.id.float_bt_theory_frag_main);
        float_bt_theory_frag_main.setOnClickListener(new ToolsTheoryClickListener(this));
        final View float_bt_guides_frag_main = inflate.findViewById(R.id.float_bt_guides_frag_main);
        float_bt_guides_frag_main.setOnClickListener(new ToolsGuidesClickListener(this));
        final View float_bt_datasheet_frag_main = inflate.findViewById(R.id.float_bt_datasheet_frag_main);
        float_bt_datasheet_frag_main.setOnClickListener(new WebDatasheetsClickListener(this));
        final View float_bt_ic_pins_frag_main = inflate.findViewById(R.id.float_bt_ic_pins_frag_main);
        float_bt_ic_pins_frag_main.setOnClickListener(new WebIcClickListener(this));
        final View float_bt_standards_frag_main = inflate.findViewById(R.id.float_bt_standards_frag_main);
        float_bt_standards_frag_main.setOnClickListener(new WebStandardsClickListener(this));

        safetyText = inflate.findViewById(R.id.lyt_safety_expand_text_frag_main);
        // Starts as GONE, so the first toggle on the safety arrow expands the text rather than
        // collapsing it.
        safetyText.setVisibility(View.GONE);

        safetyToggle = inflate.findViewById(R.id.bt_toggle_safety_frag_main);
        safetyToggle.setOnClickListener(new FirstActionClickListener(this));

        inflate.findViewById(R.id.lyt_safety_frag_main).setOnClickListener(
                new SecondActionClickListener(this));
        inflate.findViewById(R.id.bt_go_safety_frag_main).setOnClickListener(new SafetyClickListener(this));

        // The lyt_be_pro block is always hidden and gets no listener.
        inflate.findViewById(R.id.lyt_be_pro).setVisibility(View.GONE);

        // One local variable is reused for several views; each view keeps its own listener after
        // it is reassigned.
        View configurationOption = inflate.findViewById(R.id.lyt_settings_frag_main);
        configurationOption.setOnClickListener(new ConfigListClickListener(this));
        configurationOption = inflate.findViewById(R.id.bt_toggle_settings_frag_main);
        configurationOption.setOnClickListener(new ConfigListNavClickListener(this));

        configurationOption = inflate.findViewById(R.id.lyt_rate_frag_main);
        configurationOption.setOnClickListener(new SupportClickListener(this));
        configurationOption = inflate.findViewById(R.id.bt_toggle_rate_frag_main);
        configurationOption.setOnClickListener(new ContactClickListener(this));

        // The Facebook, Google+, mail and web buttons each get their own listener. Mail and web go
        // through helper.
        View socialOption = inflate.findViewById(R.id.bt_social_fb_frag_main);
        socialOption.setOnClickListener(new FacebookClickListener(this));
        inflate.findViewById(R.id.bt_social_gp_frag_main).setOnClickListener(
                new GooglePlusClickListener(this));
        socialOption = inflate.findViewById(R.id.bt_social_mail_frag_main);
        socialOption.setOnClickListener(new MailClickListener(this));
        socialOption = inflate.findViewById(R.id.bt_social_web_frag_main);
        socialOption.setOnClickListener(new WebClickListener(this));

        return inflate;
    }

    @Override
    public void onDetach() {
        // mListener is dropped here so the fragment no longer points at the detached host.
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
    }
}
