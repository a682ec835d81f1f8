/*
 * Resets a DeltaStarFragment on click: clears its inputs, then its results, then empties its share
 * text so no stale report remains.
 */
package app.calc.ui;

import android.view.View;

class ClearReportClickListener implements View.OnClickListener {
     final DeltaStarFragment fragment;

      ClearReportClickListener(DeltaStarFragment deltaStarFragment) {
          this.fragment = deltaStarFragment;
      }

    @Override
    public void onClick(View view) {
        this.fragment.clearInputs();
        this.fragment.clearResults();
        this.fragment.shareText = "";
    }
  }
