/*
 * Shows the user's identity check with masked values: onCreate reads identityAuthentication from
 * the user info held by UserTools, shortens the name and hides the middle of the ID card number
 * before setting both text views. The back icon finishes the activity; other screens open it
 * through launch.
 */
package com.example.jalvilia6.ui.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.example.uefun6.MActivity
import com.example.jalvilia6.R
import com.jalvilia.uedata.tools.UserTools

class MyAuthenticationActivity : MActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_authentication)
        setNavTopPadding(findViewById<ConstraintLayout>(R.id.myAuthenticationNavTopCL))

        findViewById<ImageView>(R.id.myAuthenticationBackIV).setOnClickListener(this);

        // Each block below is skipped when identityAuthentication or its field is null, so that
        // text view keeps its layout text.
        val identityAuthentication = UserTools.getInstance(curContext()).getUerInfo().identityAuthentication;

        identityAuthentication?.apply {
            name?.apply {
                var newName = this
                // Names of one or two characters show whole; longer ones become the first
                // character plus one star, so a four-character name shows as two characters.
                if(newName.length > 2){
                   newName = newName.substring(0,1) + "*"
                }
                findViewById<TextView>(R.id.myAuthenticationNameRightTV).text = newName
            }
            idCardNumber?.apply {
                // Only the first and last four digits stay visible
                val str = substring(0, 4) + "***" + substring(length - 4, length)
                findViewById<TextView>(R.id.myAuthenticationCardRightTV).text = str
            }
        }
    }


    override fun onClick(v: View) {
        when(v.id){
            R.id.myAuthenticationBackIV -> finish();
        }
    }

    override fun isNavTop(): Boolean {
        return true
    }

    override fun tryStatusBarContent(): Boolean {
        return true
    }

    companion object {

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, MyAuthenticationActivity::class.java))
        }
    }
}
