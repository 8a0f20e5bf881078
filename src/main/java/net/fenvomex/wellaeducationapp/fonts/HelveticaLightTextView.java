/*
 * Text view that loads the light Helvetica Neue font from the app assets; each of the three
 * constructors applies it right after the superclass setup.
 */
package net.fenvomex.wellaeducationapp.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class HelveticaLightTextView extends TextView {

    public HelveticaLightTextView(Context context) {
        super(context);
        setFont();
    }

    public HelveticaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public HelveticaLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont();
    }

    private void setFont() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/HelveticaNeue-Light.otf");
        // Style argument 1 is Typeface.BOLD, so the face is requested in bold.
        setTypeface(tf, 1);
    }
}
