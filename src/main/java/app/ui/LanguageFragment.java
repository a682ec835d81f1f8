/*
 * Builds the language screen: a ListView of the device's configured locales, each with a flag icon
 * and a "CODE, Name" label, under a header with two collapsible sections (translation help and
 * contributors) and a button that opens the translation page. Each header control gets a small
 * listener class that keeps this fragment and, at click time, reads its package-private button and
 * content fields to call toggleSection or dialogHelper. Those fields are assigned in onCreateView,
 * before any header view can be clicked.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.adapter.LanguageAdapter;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.Fragment;

import com.jallezo.herbert.calcparaeletronicapro.R;
import com.jallezo.herbert.utils.ActivityHelper;
import com.jallezo.herbert.utils.LanguageItem;
import com.jallezo.herbert.utils.ViewAnimations;
import com.jallezo.herbert.utils.ViewUtils;

import java.util.ArrayList;

public class LanguageFragment extends Fragment {

    /**
     * Starts empty and is replaced by loadSystemLanguages in onCreateView; setUpLanguageListView
     * builds its adapter from whatever this list holds.
     */
    private ArrayList<LanguageItem> languages = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    private ListView listView;
    ActivityHelper dialogHelper;

    ImageButton helpToggleButton;
    ImageButton contributorsToggleButton;

    View contributorsText;
    View helpText;

    /**
     * Maps a lowercase language code, as Locale.getLanguage returns it, to a flag drawable; a code
     * with no case, such as "ja", gets the English flag.
     */
    private int getFlagResource(String language) {
        switch (language) {
            case "en":
                return R.drawable.ic_flag_en;
            case "pt":
                return R.drawable.ic_flag_pt;
            case "ru":
                return R.drawable.ic_flag_ru;
            case "pl":
                return R.drawable.ic_flag_pl;
            case "es":
                return R.drawable.ic_flag_es;
            case "de":
                return R.drawable.ic_flag_de;
            case "fr":
                return R.drawable.ic_flag_fr;
            case "ar":
                return R.drawable.ic_flag_ar;
            case "it":
                return R.drawable.ic_flag_it;
            default:
                return R.drawable.ic_flag_en;
        }
    }

    /**
     * Reads the locale list from Resources.getSystem(), which reflects the device settings rather
     * than any configuration applied to this app's own resources. The third LanguageItem argument
     * is the list index, so values run 0..n-1 in the device's order of preference.
     */
    private ArrayList<LanguageItem> loadSystemLanguages() {

        ArrayList<LanguageItem> systemLanguages = new ArrayList<>();

        LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());

        boolean hasEnglishLanguage = false;

        for (int i = 0; i < locales.size(); i++) {

            // Label example: a pt-BR locale with English as the default display locale gives "PT,
            // Portuguese". Two English variants such as en-US and en-GB produce two separate "EN,
            // English" rows.
            systemLanguages.add(new LanguageItem(getFlagResource(locales.get(i).getLanguage()),
                    String.format("%s, %s", locales.get(i).getLanguage().toUpperCase(), locales.get(i).getDisplayLanguage()), i));

            if (locales.get(i).getLanguage().equals("en")) {
                hasEnglishLanguage = true;
            }

        }

        // English is always offered, even when the system has no English locale
        if (!hasEnglishLanguage) {
            // Using the current size as the index keeps the numbering continuous: with two system
            // locales, the added English entry gets index 2.
            systemLanguages.add(new LanguageItem(getFlagResource("en"), "EN, English", systemLanguages.size()));
        }

        return systemLanguages;

    }

    /**
     * languageAdapter is dereferenced first, so it must already exist; onCreateView creates it
     * just before the first call. When it reports items, the method returns and the current
     * adapter stays in place; otherwise a new adapter over languages is attached to listView.
     */
    private void setUpLanguageListView() {
        if (!languageAdapter.isEmpty()) {
            return;
        }
        languageAdapter = new LanguageAdapter(getContext(), languages);
        listView.setAdapter(languageAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume comes after onCreateView, so languageAdapter and listView are set by the time
        // this runs.
        setUpLanguageListView();
    }

    /**
     * Each section passes its own arrow and content view, so the help and contributors sections
     * open and close independently of each other.
     */
    void toggleSection(View toggleButton, View contents) {
        if (ViewUtils.toggleArrow(toggleButton))
            ViewAnimations.expand(contents, new ContributorsCollapseCallback(this));
        else
            ViewAnimations.collapse(contents);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_config_language, container, false);

        // Inflated without a parent because ListView.addHeaderView attaches it below.
        View listHeader = getLayoutInflater().inflate(R.layout.layout_list_language_header, null);

        // Created here so that TranslateLinkListener can open the translation link through the
        // host activity.
        dialogHelper = new ActivityHelper(getActivity());

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar_MainActivity);
        toolbar.setTitle(getString(R.string.string_Languages));
        toolbar.setVisibility(View.VISIBLE);

        // Recomputed on every view creation, so a change in the device's locales shows up when the
        // screen is rebuilt.
        languages = loadSystemLanguages();

        languageAdapter = new LanguageAdapter(getContext(), languages);
        setUpLanguageListView();

        helpToggleButton = listHeader.findViewById(R.id.bt_toggle_help_translate_frag_language);
        View helpToggleRipple = listHeader.findViewById(R.id.rippleList_help_frag_language);
        helpText = listHeader.findViewById(R.id.lyt_help_translate_expand_text_frag_language);
        // Both sections start hidden (GONE); toggleSection is what opens them.
        helpText.setVisibility(View.GONE);

        helpToggleButton.setOnClickListener(new LanguageHelpToggleListener(this));

        helpToggleRipple.setOnClickListener(new LanguageHelpRowListener(this));

        listHeader.findViewById(R.id.bt_go_help_translate_frag_language).setOnClickListener(new TranslateLinkListener(this));

        contributorsToggleButton = listHeader.findViewById(R.id.bt_toggle_contributors_frag_language);
        View contributorsToggleRipple = listHeader.findViewById(R.id.rippleList_contributors_frag_language);
        contributorsText = listHeader.findViewById(R.id.lyt_contributors_expand_text_frag_language);
        contributorsText.setVisibility(View.GONE);

        contributorsToggleButton.setOnClickListener(new ContributorsToggleListener(this));

        contributorsToggleRipple.setOnClickListener(new ContributorsRowListener(this));

        // A view keeps only one click listener, so this replaces the ContributorsToggleListener
        // set above; both call toggleSection with the contributors views.
        listHeader.findViewById(R.id.bt_toggle_contributors_frag_language).setOnClickListener(new ContributorsButtonListener(this));
        listHeader.findViewById(R.id.bt_hide_contributors_frag_language).setOnClickListener(new HideContributorsListener(this));

        listView = view.findViewById(R.id.listView_list_menu);
        // The header becomes row 0 of the ListView, so list positions are one higher than adapter
        // positions. It is added before setAdapter, which ListView required on older platform
        // releases.
        listView.addHeaderView(listHeader);
        listView.setAdapter(languageAdapter);

        return view;
    }
}
