package app.reference.webview;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Back handling for the search bar's up button: pops the fragment back stack if it has entries,
 * otherwise defers to the activity's back behavior.
 */
class BackClickListener implements View.OnClickListener {

    final SearchWebFragment fragment;

    BackClickListener(SearchWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = fragment.p();
        if (manager != null) {
            if (manager.b() > 0) {
                manager.e();
            } else {
                fragment.d().onBackPressed();
            }
        }
    }

}
