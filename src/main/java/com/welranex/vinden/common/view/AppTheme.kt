/*
 * Picks an Android style for an activity from the AppEnvironment, with separate mappings for the
 * general app theme, the intro bar style and the range picker screen. Each function calls
 * Activity.setTheme, which only affects views inflated after the call, so it belongs before
 * setContentView.
 */
package com.welranex.vinden.common.view

import android.app.Activity
import com.welranex.vinden.R
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment

class AppTheme {
    /**
     * The functions sit in the companion object, so callers use AppTheme.setAppTheme and the
     * others without creating an instance.
     */
    companion object{
        fun setAppTheme(activity: Activity, environment: AppEnvironment) {
            when (environment) {
                AppEnvironment.production -> activity.setTheme(R.style.AppTheme)
                AppEnvironment.qa -> activity.setTheme(R.style.AppTheme_QA)
                AppEnvironment.dev -> activity.setTheme(R.style.AppTheme_DEV)
                // general shares the production style in all three mappings.
                AppEnvironment.general -> activity.setTheme(R.style.AppTheme)
                AppEnvironment.mrp -> activity.setTheme(R.style.AppTheme_MRP)
            }
        }

        fun setAppThemeBarStyle(activity: Activity, environment: AppEnvironment) {
            when (environment) {
                AppEnvironment.production -> activity.setTheme(R.style.BarStyleIntro)
                AppEnvironment.qa -> activity.setTheme(R.style.BarStyleIntroQA)
                AppEnvironment.dev -> activity.setTheme(R.style.BarStyleIntroDev)
                AppEnvironment.general -> activity.setTheme(R.style.BarStyleIntro)
                AppEnvironment.mrp -> activity.setTheme(R.style.BarStyleIntroMRP)
            }
        }
        fun setAppThemePickerRange(activity: Activity, environment: AppEnvironment) {
            when (environment) {
                AppEnvironment.production -> activity.setTheme(R.style.PickerRangeActivity)
                AppEnvironment.qa -> activity.setTheme(R.style.PickerRangeActivity_QA)
                AppEnvironment.dev -> activity.setTheme(R.style.PickerRangeActivity_DEV)
                AppEnvironment.general -> activity.setTheme(R.style.PickerRangeActivity)
                // Unlike the other two mappings, mrp has no variant of its own here and uses the
                // production picker style.
                AppEnvironment.mrp -> activity.setTheme(R.style.PickerRangeActivity)
            }
        }

    }
}
