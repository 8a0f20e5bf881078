/*
 * Text view that sets the ultra-light Helvetica Neue asset font in all three constructors, calling
 * setFont only once super has built the view.
 */
package net.fenvomex.wellaeducationapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class WellaEduTextView extends TextView {

    public WellaEduTextView(Context context) {
        super(context);
        setFont();
    }

    public WellaEduTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public WellaEduTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        // The path is relative to the assets folder; style 1 is Typeface.BOLD.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeue-UltraLight.otf");
        setTypeface(tf, 1);

    }
}
