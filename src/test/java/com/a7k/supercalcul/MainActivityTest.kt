/*
 * Robolectric tests that drive MainActivity through its two number fields and operator buttons,
 * then read the text of the result view. Each test goes through click, which fills both fields
 * before tapping a button. The activity is built once per test instance, so the result view still
 * holds earlier output until a later click changes it.
 */
package com.a7k.supercalcul

import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so its views exist before any
     * findViewById call.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(first: String, second: String, button: Int): String {
        activity.findViewById<EditText>(R.id.editText1).setText(first)
        activity.findViewById<EditText>(R.id.editText2).setText(second)
        // performClick runs the button's click listener at once, so the result text can be read on
        // the next line.
        activity.findViewById<TextView>(button).performClick()
        return activity.findViewById<TextView>(R.id.textView).text.toString()
    }

    @Test fun addition() {
        assertEquals("La Somme = 12", click("5", "7", R.id.buttonPlus))
        assertEquals("La Somme = 4.5", click("2.5", "2", R.id.buttonPlus))
    }

    @Test fun subtraction() {
        assertEquals("La Subtraction =6", click("10", "4", R.id.buttonMines))
        // 3000000000 is above Int.MAX_VALUE (2147483647), so this case and the multiplication one
        // expect results beyond the 32-bit range.
        assertEquals("La Subtraction =2999999999", click("3000000000", "1", R.id.buttonMines))
    }

    @Test fun multiplication() {
        assertEquals("La Multiplication = 42", click("6", "7", R.id.buttonx))
        assertEquals("La Multiplication = 9000000000", click("3000000000", "3", R.id.buttonx))
    }

    /**
     * 7 / 2 = 3.5, and the expected text shows it with two decimals and a trailing space.
     */
    @Test fun division() = assertEquals("La Division = 3.50 ", click("7", "2", R.id.buttonOn))

    @Test fun emptyFieldKeepsResultAndMarksBothFields() {
        // This click sets a known result, so the next call can check that an empty field leaves
        // that text unchanged.
        click("5", "7", R.id.buttonPlus)
        assertEquals("La Somme = 12", click("5", "", R.id.buttonx))
        assertEquals("1st number is required!", activity.findViewById<EditText>(R.id.editText1).error)
        assertEquals("2nd number is required!", activity.findViewById<EditText>(R.id.editText2).error)
    }
}
