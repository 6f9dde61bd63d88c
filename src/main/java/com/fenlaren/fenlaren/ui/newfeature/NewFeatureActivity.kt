/*
 * Shows the new-feature screen by setting activity_new_feature as content after the base creation
 * runs.
 */
package com.fenlaren.fenlaren.ui.newfeature

import android.os.Bundle
import ch.melvelia.uinavigation.FragmentActivity
import com.fenlaren.fenlaren.R

class NewFeatureActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_feature)
    }
}
