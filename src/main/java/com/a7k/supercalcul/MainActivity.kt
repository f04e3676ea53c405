/*
 * A two-field calculator screen that adds, subtracts, multiplies or divides the numbers typed into
 * two text fields and writes the result to one text view, with banner and interstitial ads.
 * onCreate loads both ads, then registers one click listener for each operation. Each listener
 * first shows the interstitial if it has loaded, otherwise it logs, and then checks that both
 * fields are non-empty before parsing them. Addition, subtraction and multiplication parse as
 * BigDecimal and print the exact result, while division parses as Double and rounds to two
 * decimals through the format lambda.
 */
package com.a7k.supercalcul

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds

class MainActivity : AppCompatActivity() {

    /**
     * Banner view bound from the layout in onCreate; being lateinit, it must not be read before
     * that assignment.
     */
    lateinit var  mAdView : AdView
    /**
     * Shared by all four listeners: loaded once in onCreate, and every click checks isLoaded
     * before calling show.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mAdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        mInterstitialAd.loadAd(AdRequest.Builder().build())

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID")

        // Formats a number with the given count of decimals
        val format = { number: Double, digits: Int -> String.format("%." + digits + "f", number) }

        findViewById<Button>(R.id.buttonPlus).setOnClickListener {

            // The result below is computed and written whether or not the ad appears.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }

            // Only emptiness is checked, so text such as "-" passes and makes toBigDecimal throw
            // NumberFormatException, which no code here catches.
            if((TextUtils.isEmpty(findViewById<EditText>(R.id.editText1).text)==false)&&(TextUtils.isEmpty(findViewById<EditText>(R.id.editText2).text)==false)){
            var a = findViewById<EditText>(R.id.editText1).text.toString().toBigDecimal()
            var b = findViewById<EditText>(R.id.editText2).text.toString().toBigDecimal()
            // Both fields are parsed as BigDecimal, so decimals and values past the Int range are
            // summed exactly. Subtraction and multiplication do the same.
            var result = a + b
            findViewById<TextView>(R.id.textView).text = "La Somme = $result"
            }
            else{
                // If either field is empty, both fields get an error message, including the one
                // that has text.
                findViewById<EditText>(R.id.editText1).error = "1st number is required!"
                findViewById<EditText>(R.id.editText2).error = "2nd number is required!"
            }
        }



        findViewById<Button>(R.id.buttonMines).setOnClickListener {

            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }

            if ((TextUtils.isEmpty(findViewById<EditText>(R.id.editText1).text)==false)&&(TextUtils.isEmpty(findViewById<EditText>(R.id.editText2).text)==false)) {
                var a = findViewById<EditText>(R.id.editText1).text.toString().toBigDecimal()
                var b = findViewById<EditText>(R.id.editText2).text.toString().toBigDecimal()
                // BigDecimal keeps the larger scale of the two operands, so 5.00 - 1 prints 4.00
                // and 2.5 - 4 prints -1.5.
                var result = a - b
                findViewById<TextView>(R.id.textView).text = "La Subtraction =" + "$result"
            }

            else{
                findViewById<EditText>(R.id.editText1).error = "1st number is required!"
                findViewById<EditText>(R.id.editText2).error = "2nd number is required!"
            }
        }

        findViewById<Button>(R.id.buttonOn).setOnClickListener {

            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }

            if ((TextUtils.isEmpty(findViewById<EditText>(R.id.editText1).text)==false)&&(TextUtils.isEmpty(findViewById<EditText>(R.id.editText2).text)==false)) {
                // Division uses Double, so 1 / 0 yields Infinity and 0 / 0 yields NaN instead of
                // throwing, and format prints those words as they are.
                var a = findViewById<EditText>(R.id.editText1).text.toString().toDouble()
                var b = findViewById<EditText>(R.id.editText2).text.toString().toDouble()
                var result = a / b
                // format(result, 2) builds the pattern "%.2f", so 10 / 3 prints as 3.33.
                // String.format uses the default locale here, so the decimal separator may be a
                // comma.
                findViewById<TextView>(R.id.textView).text = "La Division = " + format(result, 2) + " "
            }

            else{
                findViewById<EditText>(R.id.editText1).error = "1st number is required!"
                findViewById<EditText>(R.id.editText2).error = "2nd number is required!"
            }
        }

        findViewById<Button>(R.id.buttonx).setOnClickListener {

            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.")
            }

            if ((TextUtils.isEmpty(findViewById<EditText>(R.id.editText1).text)==false)&&(TextUtils.isEmpty(findViewById<EditText>(R.id.editText2).text)==false)) {
                var a = findViewById<EditText>(R.id.editText1).text.toString().toBigDecimal()
                var b = findViewById<EditText>(R.id.editText2).text.toString().toBigDecimal()
                // BigDecimal multiplication doesn't overflow, so 100000 × 100000 shows 10000000000.
                var result = a * b
                // The product's scale is the sum of the operands' scales, so 1.5 × 2.0 prints
                // 3.00.
                findViewById<TextView>(R.id.textView).text = "La Multiplication = $result"
            }
            else{
                findViewById<EditText>(R.id.editText1).error = "1st number is required!"
                findViewById<EditText>(R.id.editText2).error = "2nd number is required!"
            }
        }

    }
}
