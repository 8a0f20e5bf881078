/*
 * Text view that applies the ultra-light Helvetica Neue font from the assets; each constructor,
 * including the ones layout inflation calls with attributes, runs setFont after super.
 */
package net.fenvomex.wellaeducationapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HelveticaUltraLightTextView  extends TextView {

    public HelveticaUltraLightTextView(Context context) {
        super(context);
        setFont();
    }

    public HelveticaUltraLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public HelveticaUltraLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        // A new Typeface is created from the asset on every construction; nothing here caches it.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeue-UltraLight.otf");
        setTypeface(tf, 1);
    }
}
