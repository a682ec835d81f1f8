/*
 * Main screen of the app: a drawer-navigation activity that shows one fragment at a time in
 * R.id.fragment_container and uses the toolbar as its action bar. onCreate builds every fragment
 * once, shows fragment_main as the home screen, and fills the drawer header with the website text
 * and the app version. onNavigationItemSelected swaps in the chosen fragment on the back stack or
 * hands the item to a helper, such as the language dialog, store, invite, privacy or update check.
 * onBackPressed closes the drawer first, asks for a second press to leave home, and otherwise
 * returns to home, stepping back through WebView history where a page has one. onActivityResult
 * reports the outcome of the invitation flow.
 */
package com.jallezo.herbert.calcparaeletronicapro;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_Functions;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_UI;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_inviteShare;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_langSetting;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_rateApp;
import com.jallezo.herbert.calcparaeletronicapro.helper.helper_remoteSettings;

public class MainCalc extends AppCompatActivity
        implements  NavigationView.OnNavigationItemSelectedListener,
                    GoogleApiClient.OnConnectionFailedListener{

    // Variaveis globais

        private static final String TAG = "MainCalc";
        /**
         * onActivityResult treats a result as an invitation result only when its request code
         * equals this value.
         */
        private static final int REQUEST_INVITE = 0;

        /**
         * The helper fields share their class names, so a call such as
         * helper_remoteSettings.startRemoteConfig goes to the instance in the field, while
         * helper_rateApp, which has no field, is called on the class.
         */
        private helper_Functions helper_Functions;
        private helper_inviteShare helper_inviteShare;
        private helper_langSetting helper_langSetting;
        private helper_UI helper_UI;
        private helper_remoteSettings helper_remoteSettings;

        /**
         * Reassigned before every swap, because a committed FragmentTransaction cannot be reused;
         * each branch begins a new one.
         */
        private FragmentTransaction fragmentTransaction;

        private FirebaseAnalytics mFirebaseAnalytics;
        /**
         * Each fragment is created once in onCreate and reused. onBackPressed checks isVisible on
         * these exact instances, so a fragment created elsewhere would not be recognised there.
         */
        private fragment_main fragment_main;
        private fragment_main_calc fragment_main_calc;
        private fragment_main_converters fragment_main_converters;
        private fragment_main_pinouts fragment_main_pinouts;
        private fragment_main_list fragment_main_list;
        private fragment_main_theory fragment_main_theory;
        private fragment_main_guides fragment_main_guides;
        private fragment_main_datasheet fragment_main_datasheet;
        private fragment_main_icpins fragment_main_icpins;
        private fragment_main_changelog fragment_main_changelog;
        private fragment_main_map fragment_main_map;
        private fragment_main_getpro fragment_main_getpro;
        private fragment_main_standards fragment_main_standards;

        /**
         * Flag for the double-back exit: set by the first back press on the home screen, cleared
         * again 3000 ms later.
         */
        private boolean exit = false;
        /**
         * Website from Remote Config. It is shown in the drawer header when not empty and passed
         * with the fallback to openURL in tvOnClick.
         */
        private String siteURL;
        /**
         * Fallback website taken from the string resources. It is used when the remote value is
         * empty.
         */
        private String sitemURL;
        PackageInfo pInfo;
        String verName;
        String ver;
        Toolbar toolbar;


    /**
     * Runs after onCreate, so helper_remoteSettings is already assigned here. It runs again each
     * time the activity comes back to the foreground, so the rate check and the Remote Config
     * fetch are repeated then too.
     */
    @Override
    protected void onStart() {

        super.onStart();

        helper_rateApp.onStart(this); // show dialog Rate APP onStart
        helper_rateApp.showRateDialogIfNeeded(this);
        FirebaseApp.initializeApp(this); // inicializar Firebase
        helper_remoteSettings.startRemoteConfig(this); // ativar a busca do Firebase Remote Config
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helper_langSetting = new helper_langSetting(); // carregar classe helper_langSetting
        helper_remoteSettings = new helper_remoteSettings(); // carregar classe helper_remoteSettings
        helper_UI = new helper_UI(); // carregar classe helper_UI

        // Kept before setContentView, so any language it applies is in place before the layout's
        // strings are inflated.
        helper_langSetting.loadLanguage(this); // define Language in this Load
        setContentView(R.layout.activity_main_calc); // carregar default layout created 

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); // Iniciar Firebase Analytics
        fragment_main = new fragment_main();
        fragment_main_calc = new fragment_main_calc();
        fragment_main_converters = new fragment_main_converters();
        fragment_main_pinouts= new fragment_main_pinouts();
        fragment_main_list = new fragment_main_list();
        fragment_main_theory = new fragment_main_theory();
        fragment_main_guides = new fragment_main_guides();
        fragment_main_datasheet = new fragment_main_datasheet();
        fragment_main_icpins = new fragment_main_icpins();
        fragment_main_changelog = new fragment_main_changelog();
        fragment_main_map = new fragment_main_map();
        fragment_main_getpro = new fragment_main_getpro();
        fragment_main_standards = new fragment_main_standards();
        helper_inviteShare = new helper_inviteShare();
        helper_Functions = new helper_Functions();
        toolbar = findViewById(R.id.toolbar_mainCalc);
        toolbar.setTitle(getTitle()); // retorna ao titulo defaut do seu layout.
        setSupportActionBar(toolbar);
        // Home goes in with replace and without addToBackStack, so it is the base screen; back on
        // it is handled by the exit logic rather than a pop.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment_main);
        fragmentTransaction.commit();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Connects the drawer to the toolbar's navigation button; syncState makes the icon match
        // whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Carregar Header Drawer icon, version, program icon, and website
        View headerView= navigationView.getHeaderView(0);
        ImageView iconView = headerView.findViewById(R.id.icon_APP_Drawer);
        TextView textViewVersion = headerView.findViewById(R.id.textView_versionAPP_Drawer);
        TextView textViewWebSite = headerView.findViewById(R.id.textView_website_Drawer);

        // Preparar texto a ser colocado no textView quando o site não for valido, atribuir endereço site padrão a x.
        // Passar pelo Firebase Remote Config.

        siteURL = helper_remoteSettings.getRemoteConfig(this,"url_website_key");
        sitemURL = getString(R.string.url_site);
        // Example: if the remote key yields "", the header shows the resource URL; any other value
        // is shown as is.
        if (siteURL.isEmpty()){ // verificar se a variavel veio vazia para colocar endereço padrão.
            textViewWebSite.setText(sitemURL); // defini no textView Web
        } else {
            textViewWebSite.setText(siteURL); // defini no textView Web
        }

        // If the package lookup throws NameNotFoundException, verName stays null and the
        // String.format below writes the text "null" after the label.
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            verName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Carregar Icon no Drawer Menu e atribuir Versão do app

        iconView.setImageResource(R.mipmap.icon); // icon do app no Drawer.

        // Joins the label resource and the version with one space; with versionName "2.1" the text
        // is the label, a space, then "2.1".
        textViewVersion.setText(String.format("%s %s", getString(R.string.string_version_pro),verName)); // escrever string + versão

        // Mostrar a política de privacidade se ainda não foi aceita
        helper_UI.checkPrivacyPolicyAccepted(this);

    }
    /**
     * Back is resolved in order: an open drawer is closed; on home, a second press within 3
     * seconds finishes; on any known fragment, control returns to home, with WebView history used
     * first; otherwise the back stack is popped.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else  if (fragment_main.isVisible()) {
            // The first press only shows the message and arms the flag, and a press while the flag
            // is still set calls finish.
            if (exit) {
                finish();

            } Snackbar.make(findViewById(R.id.mainCordinatorLayout), getString(R.string.exit_message), Snackbar.LENGTH_LONG).show();
            exit = true;
            // Trace: a press at 0 s arms the flag and the posted task clears it at 3 s. A second
            // press at 2 s finishes, but one at 4 s only shows the message again.
            new Handler().postDelayed(() -> exit = false, 3000);

        } else {
            // The language is applied again before leaving a sub-screen for home.
            helper_langSetting.loadLanguage(this); // definir idioma
            if (fragment_main_calc.isVisible()) {
                // Each sub-screen branch replaces the container with fragment_main and adds no
                // back stack entry.
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_converters.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_pinouts.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_list.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_theory.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_guides.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_datasheet.isVisible()) { // WebView volta à página anterior antes de sair do fragment
                // The WebView is looked up by id on the visible fragment's layout, and back walks
                // its page history first. Only when canGoBack is false does the screen switch to
                // home.
                WebView simpleWebView = findViewById(R.id.webView_Datasheet);
                if (simpleWebView.canGoBack()) {
                    simpleWebView.goBack();
                } else {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                    fragmentTransaction.commit();
                }
            } else if (fragment_main_icpins.isVisible()) {
                WebView simpleWebView = findViewById(R.id.webView_ICpins);
                if (simpleWebView.canGoBack()) {
                    simpleWebView.goBack();
                } else {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                    fragmentTransaction.commit();
                }
            } else if (fragment_main_changelog.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_standards.isVisible()) {
                WebView simpleWebView = findViewById(R.id.webView_standards);
                if (simpleWebView.canGoBack()) {
                    simpleWebView.goBack();
                } else {
                    fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                    fragmentTransaction.commit();
                }
            } else if (fragment_main_map.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else if (fragment_main_getpro.isVisible()) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_container, fragment_main);
                fragmentTransaction.commit();
            } else {
                // Reached when no tracked fragment is visible; popping the back stack restores
                // whatever the last navigation replaced.
                getSupportFragmentManager().popBackStack();
            }
        }
    }
    /**
     * Fragment items replace the container and add the transaction to the back stack. Language,
     * rate, share, privacy and update items call helpers instead, and every item closes the drawer
     * and returns true.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == R.id.nav_calc) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_calc);
            // An unnamed entry; onBackPressed normally returns to home by replace rather than by
            // popping this entry.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_converters) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_converters);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_pinouts) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_pinouts);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_listas) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_list);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_teoria) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_theory);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_guides) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_guides);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_datasheet) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_datasheet);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_icpins) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_icpins);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_standards) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_standards);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_language) {
            helper_langSetting.showChangeLangDialog(this); // atribuir o lang selecionado.
        } else if (id == R.id.nav_pro) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_getpro);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_rate) {
            helper_Functions.goStore(this);
        } else if (id == R.id.nav_share) {
            helper_inviteShare.invite(this);
        } else if (id == R.id.nav_map) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_map);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_changelog) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, fragment_main_changelog);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (id == R.id.nav_privacy) {
            helper_UI.showPrivacyPolicyDialog(this);
        } else if (id == R.id.nav_update){
            // The latest version string is read from Remote Config at tap time and handed to
            // checkUpdate for comparison.
            ver = helper_remoteSettings.getRemoteConfig(this,"last_version_key");
            helper_Functions.checkUpdate(this,ver);
        }

        // Closed for every item, including those that only open a dialog or leave the app.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Called when a Google API client connection fails; the result is logged and a short Snackbar
     * shows a generic Play services error.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
        Snackbar.make((ViewGroup) findViewById(R.id.mainCordinatorLayout), getString(R.string.google_play_services_error), Snackbar.LENGTH_SHORT).show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        // Only the invitation request code is handled. RESULT_OK logs each invitation id returned;
        // any other result code, including a cancel, shows the failure Snackbar.
        if (requestCode == REQUEST_INVITE) {
            if (resultCode == RESULT_OK) {
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);
                for (String id : ids) {
                    Log.d(TAG, "onActivityResult: sent invitation " + id);
                }
            } else {
                // Sending failed or it was canceled, show failure message to the user
                Snackbar.make((ViewGroup) findViewById(R.id.mainCordinatorLayout), getString(R.string.invitation_send_failed), Snackbar.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Public and taking a View, the signature an XML android:onClick attribute needs. It passes
     * both the remote and the fallback URL, so openURL can choose between them.
     */
    public void tvOnClick (View view) {
        helper_langSetting.openURL(this, siteURL,sitemURL);
    }
}
