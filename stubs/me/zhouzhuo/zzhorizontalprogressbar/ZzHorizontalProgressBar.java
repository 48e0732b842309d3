// Stand-in for ZzHorizontalProgressBar (not the real library, which the registry does not serve).
// The app calls none of its members, so it is a plain View that layouts can inflate.
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZzHorizontalProgressBar extends View {

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
