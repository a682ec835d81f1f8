package com.jallezo.herbert.calcparaeletronicapro;

/**
 * When run, clears MainActivity's backPressPending flag and touches nothing else, so whoever posts
 * it decides when the flag expires.
 */
class ClearFlagRunnable implements Runnable {

        final MainActivity activity;

        ClearFlagRunnable(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.backPressPending = false;
        }
    }
