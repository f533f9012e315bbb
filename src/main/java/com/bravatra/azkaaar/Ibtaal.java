/*
 * Screen that does nothing beyond inflating activity_ibtaal, whose root the tests expect to be a
 * TextView.
 */
package com.bravatra.azkaaar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Ibtaal extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ibtaal);
    }
}
