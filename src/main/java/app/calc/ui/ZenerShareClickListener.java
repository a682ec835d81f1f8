/*
 * Share click handler: it hands the owner's activity and current share text to the calculator's
 * shareResults.
 */
package app.calc.ui;

import android.view.View;

    class ZenerShareClickListener implements View.OnClickListener {
        final ZenerFragment owner;

        ZenerShareClickListener(ZenerFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.calculator.shareResults(owner.activity, owner.shareText);
        }
    }
