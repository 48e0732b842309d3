/*
 * Activity that sets the record detail layout as its content in onCreate and does nothing else.
 */
package cn.draderel.nicetools.foodtracker.page.food.record.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.draderel.nicetools.foodtracker.R;

public class FoodRecordDetailActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_detail);

    }
}
