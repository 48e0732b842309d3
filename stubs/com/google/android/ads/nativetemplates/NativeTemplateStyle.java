// Stand-in for the style of Google's native ads templates (not the real library).
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {
    public ColorDrawable callToActionBackgroundColor;

    public static class Builder {
        public final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withCallToActionBackgroundColor(ColorDrawable background) {
            style.callToActionBackgroundColor = background;
            return this;
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
